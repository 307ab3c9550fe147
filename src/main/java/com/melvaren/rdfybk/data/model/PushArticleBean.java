/*
 * Holds the pushed-articles reply in the same nested shape as FullArticleBean: errno, errmsg and a
 * data list whose entries carry their own data list. The article rows sit at data[0].data.
 */
package com.melvaren.rdfybk.data.model;

import java.util.List;

/**
 * Articles pushed by the editors. Only the first data entry is read.
 */
public class PushArticleBean {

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
     * Outer entry. It holds no fields of its own beyond the nested list, so readers must go one
     * level deeper to reach the articles.
     */
    public static class DataBean {

        private List<DataModel> data;

        public List<DataModel> getData() {
            return data;
        }

        public void setData(List<DataModel> data) {
            this.data = data;
        }

        /**
         * One pushed article: id identifies it, title is its heading and aut is a string kept as
         * received.
         */
        public static class DataModel {

            private int id;
            private String title;
            private String aut;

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

            public String getAut() {
                return aut;
            }

            public void setAut(String aut) {
                this.aut = aut;
            }
        }
    }
}
