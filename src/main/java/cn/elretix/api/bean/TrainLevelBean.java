/*
 * Training level reply from MyTrainLevel: avatar, nickname, and an integer level and time.
 */
package cn.elretix.api.bean;

public class TrainLevelBean {

    public String headurl;
    public String nickname;
    public int train_level;
    public int train_time;

}
