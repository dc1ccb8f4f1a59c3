/*
 * Gson fills this model by field name, so every field name must equal its JSON key. getList
 * returns null when the reply has no list.
 */
package cn.elretix.api.bean;

import java.util.List;

/**
 * One page of training records, newest first.
 */
public class DataRecordBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Only cal and date have setters besides viewType. viewType is transient, so Gson neither
     * reads nor writes it, and every parsed record starts at 0.
     */
    public static class ListBean {
        private float cal;
        private int cost_time;
        private float dis;
        private String creat_time;
        private String date;
        /**
         * Set by the list only: 0 a record, 1 a month's title.
         */
        private transient int viewType;

        public float getCal() {
            return cal;
        }

        public void setCal(float cal) {
            this.cal = cal;
        }

        public int getCost_time() {
            return cost_time;
        }

        public float getDis() {
            return dis;
        }

        public String getCreat_time() {
            return creat_time;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }
    }
}
