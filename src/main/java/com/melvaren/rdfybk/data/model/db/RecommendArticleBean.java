/*
 * Holds a reply made of an errno, an errmsg and a list of article entries. Each entry has an int
 * id, two title strings, a first author, a periodical name, a year and an issue number; all but
 * the id are strings. Fields keep their defaults until set, so either title may be null.
 */
package com.melvaren.rdfybk.data.model.db;

import java.util.List;

/**
 * Related articles of one article.
 */
public class RecommendArticleBean {

    private int errno;
    private String errmsg;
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

    /**
     * title and titles are separate keys; the adapter shows titles for database code "3" and
     * title otherwise.
     */
    public static class DataBean {

        /**
         * An int that defaults to 0 when it is never set.
         */
        private int id;
        /**
         * The two title fields are independent, and setting one never fills the other. A reader
         * that picks one must cope with it being null even when the other is filled.
         */
        private String title;
        private String titles;
        private String fstAut;
        private String pdcName;
        /**
         * pdcYear and pdcNo are strings. A reader that needs numbers must parse them, and
         * Integer.parseInt throws on a value that is not numeric.
         */
        private String pdcYear;
        private String pdcNo;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitles() {
            return titles;
        }

        public void setTitles(String titles) {
            this.titles = titles;
        }

        public String getFstAut() {
            return fstAut;
        }

        public void setFstAut(String fstAut) {
            this.fstAut = fstAut;
        }

        public String getPdcName() {
            return pdcName;
        }

        public void setPdcName(String pdcName) {
            this.pdcName = pdcName;
        }

        public String getPdcYear() {
            return pdcYear;
        }

        public void setPdcYear(String pdcYear) {
            this.pdcYear = pdcYear;
        }

        public String getPdcNo() {
            return pdcNo;
        }

        public void setPdcNo(String pdcNo) {
            this.pdcNo = pdcNo;
        }
    }
}
