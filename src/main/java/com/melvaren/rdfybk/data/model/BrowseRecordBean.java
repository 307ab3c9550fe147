package com.melvaren.rdfybk.data.model;

import java.util.List;

/**
 * Reply of gethis: one page of the user's browse history. errno 0 means success.
 */
public class BrowseRecordBean {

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
     * One browse record: id is the record's own id (used to delete it), aid the article id,
     * libType the library code ("01" full text, "03"/"05" index, "04" summary, "20" home article).
     */
    public static class DataBean {

        private int id;
        private int aid;
        private String libType;
        private String title;
        private String addtime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getAid() {
            return aid;
        }

        public void setAid(int aid) {
            this.aid = aid;
        }

        public String getLibType() {
            return libType;
        }

        public void setLibType(String libType) {
            this.libType = libType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }
    }
}
