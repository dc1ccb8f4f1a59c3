/*
 * Club search reply that splits clubs into joined and owned lists.
 */
package cn.elretix.api.bean;

import java.util.List;

public class ClubSearchBean {
    public List<ClubBean> joins;
    public List<ClubBean> owns;
}
