/*
 * Models one selectable group: a title, a group-level AllChose flag, a separate isChose flag and a
 * list of ListArrBean items, each with its own flag. Nothing here keeps the group flags and the
 * item flags in step, so callers that toggle one must update the others themselves.
 */
package com.melvaren.rdfybk.data.model;

import java.util.List;

public class SubjectSelectBean {

    /**
     * AllChose : true
     * firsttitle : 港台
     * ListArr : [{"cityID":true,"cityName":"香港"},{"cityID":false,"cityName":"台湾13"},{"cityID":false,"cityName":"台湾132"}]
     */

    private boolean AllChose; //团体是否选中
    private String firsttitle;//团体
    /**
     * Reached through two getter and setter pairs, isChose/setChose and isIsChose/setIsChose,
     * which read and write this same field.
     */
    private boolean isChose;
    private List<ListArrBean> ListArr;//团体内细项

    public boolean isChose() {
        return isChose;
    }

    public void setChose(boolean chose) {
        isChose = chose;
    }

    public boolean isAllChose() {
        return AllChose;
    }

    public void setAllChose(boolean allChose) {
        AllChose = allChose;
    }

    public boolean isIsChose() {
        return isChose;
    }

    public void setIsChose(boolean isChose) {
        this.isChose = isChose;
    }

    public String getFirsttitle() {
        return firsttitle;
    }

    public void setFirsttitle(String firsttitle) {
        this.firsttitle = firsttitle;
    }

    public List<ListArrBean> getListArr() {
        return ListArr;
    }

    public void setListArr(List<ListArrBean> ListArr) {
        this.ListArr = ListArr;
    }

    /**
     * One item within a group; static, so it can be created on its own.
     */
    public static class ListArrBean {
        /**
         * cityID : true
         * cityName : 香港
         */

        private boolean cityID;//选中状态
        /**
         * Stored as given; null until set.
         */
        private String cityName;

        public boolean isCityID() {
            return cityID;
        }

        public void setCityID(boolean cityID) {
            this.cityID = cityID;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }
    }
}
