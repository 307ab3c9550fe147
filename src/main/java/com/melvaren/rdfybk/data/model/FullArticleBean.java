package com.melvaren.rdfybk.data.model;

import java.util.List;

/**
 * Reply of getarticlelist: a page of home articles at data[0].data. errno 0 means success.
 */
public class FullArticleBean {

    private int errno;
    private String errmsg;
    private List<DataBeanX> data;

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

    public List<DataBeanX> getData() {
        return data;
    }

    public void setData(List<DataBeanX> data) {
        this.data = data;
    }

    /**
     * Outer data entry; its nested data list is one page of articles.
     */
    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One article of the home list. picture is typed Object (the adapter casts it to
         * String), so any JSON shape parses; a missing picture stays null.
         */
        public static class DataBean {

            private int id;
            private String title;
            private String description;
            private Object picture;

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

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public Object getPicture() {
                return picture;
            }

            public void setPicture(Object picture) {
                this.picture = picture;
            }
        }
    }
}
