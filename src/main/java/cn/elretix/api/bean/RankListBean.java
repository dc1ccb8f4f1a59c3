package cn.elretix.api.bean;

import java.util.List;

/**
 * Ranking payload; myInfo reuses MyInfoBean, including its rank and praise fields.
 */
public class RankListBean {

    public int running;//是否正在运动 1:是  0：否
    public int count;//累计参与人数
    public MyInfoBean myInfo;
    public List<RankingBean> dayRank;//日排名
    public List<RankingBean> monthRank;//月排名
}
