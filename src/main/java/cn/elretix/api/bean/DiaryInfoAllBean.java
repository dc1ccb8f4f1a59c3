/*
 * One page of diary entries from DiaryInfoAll, plus an integer count.
 */
package cn.elretix.api.bean;

import java.util.List;

public class DiaryInfoAllBean {

    public int count;
    public List<DiaryBean> data;

}
