/*
 * Holds a reply made of an errno, an errmsg and a list of entries. Each entry has two lists of
 * key/count groups, one by year and one by subject code. Every field starts at its Java default
 * (0, null or false) and changes only through its setter, so a list stays null until it is set and
 * readers must check it before walking it. Callers flip the isSelect flags of both group types, so
 * the same objects carry the counts and what the user has ticked.
 */
package com.melvaren.rdfybk.data.model;

import java.util.List;

/**
 * Counts of the reprinted articles of a search, grouped by year and by subject code. Only the first
 * data entry is read.
 */
public class ReprintCountBean {

    private int errno;
    private String errmsg;
    /**
     * Null until setData is called. The setter stores the reference it is given and the getter
     * returns that same list, so a change made through either is seen by both.
     */
    private List<DataBean> data;

    public int getErrno() {
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The year list and the subject list are independent. Nothing here ties their lengths or
         * their keys to each other.
         */
        private List<YearGroupBean> yearGroup;
        private List<TreeCodeGroupBean> treeCodeGroup;

        public List<YearGroupBean> getYearGroup() {
            return yearGroup;
        }

        public void setYearGroup(List<YearGroupBean> yearGroup) {
            this.yearGroup = yearGroup;
        }

        public List<TreeCodeGroupBean> getTreeCodeGroup() {
            return treeCodeGroup;
        }

        public void setTreeCodeGroup(List<TreeCodeGroupBean> treeCodeGroup) {
            this.treeCodeGroup = treeCodeGroup;
        }

        /**
         * key is a year, count the number of articles in it. isSelect is screen state.
         */
        public static class YearGroupBean {

            private String key;
            private int count;
            /**
             * Starts false for each new group. setSelect overwrites only this object's flag, so
             * selecting one group never clears another; a single-choice screen must clear the
             * others itself.
             */
            private boolean isSelect = false;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }
        }

        /**
         * key is a subject code, count the number of articles in it. isSelect is screen state.
         */
        public static class TreeCodeGroupBean {

            private String key;
            private int count;
            /**
             * Same rule as the year groups: it defaults to false and is changed only by setSelect
             * on this object.
             */
            private boolean isSelect = false;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }
        }
    }
}
