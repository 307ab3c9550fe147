/*
 * Holds a reply made of an errno, an errmsg and a list of entries. Each entry carries an id, a
 * keyword, a des string and the raw paras query string. Every field stays at its default until
 * set, so data and the strings may be null.
 */
package com.melvaren.rdfybk.data.model;

import java.util.List;

/**
 * Search history and hot words. paras is the query string of the search, e.g. "s0=qw&..."; the
 * screen reads s0 out of it.
 */
public class SearchHistoryBean {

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

    public static class DataBean {

        private int id;
        private String keyword;
        private String des;
        /**
         * Stored whole as one string. Nothing in this class splits it, so taking s0 or any other
         * key out of a string such as "s0=qw&..." is left to the reader.
         */
        private String paras;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getParas() {
            return paras;
        }

        public void setParas(String paras) {
            this.paras = paras;
        }
    }
}
