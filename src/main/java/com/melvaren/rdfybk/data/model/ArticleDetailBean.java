package com.melvaren.rdfybk.data.model;

import java.util.List;

/**
 * Reply of getarticlelistarticle: one home article, read at data[0].data[0]. errno 0 means
 * success.
 */
public class ArticleDetailBean {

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
     * Outer data entry; it carries its own nested data list, as in CollectBean.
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
         * A home article: filepath is shown as its source, keyword as its author, addtime
         * (yyyy-MM-dd...) as its date, description as its abstract and contents is its HTML body.
         */
        public static class DataBean {

            private int id;
            private String title;
            private String filepath;
            private String keyword;
            private String addtime;
            private String description;
            private String contents;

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

            public String getFilepath() {
                return filepath;
            }

            public void setFilepath(String filepath) {
                this.filepath = filepath;
            }

            public String getKeyword() {
                return keyword;
            }

            public void setKeyword(String keyword) {
                this.keyword = keyword;
            }

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getContents() {
                return contents;
            }

            public void setContents(String contents) {
                this.contents = contents;
            }
        }
    }
}
