/*
 * Holds a reply made of an errno, an errmsg and a list of entries. Each entry has an int id, a
 * moving text and an addtime string. All fields start at their Java defaults and change only
 * through setters.
 */
package com.melvaren.rdfybk.data.model;

import java.util.List;

/**
 * Version notices, newest first. id is the version code of the release, moving its notes.
 */
public class VersionBean {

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

        /**
         * An int, so comparisons with another version code are numeric. For example, 12 ranks
         * above 9, which a text comparison of "12" and "9" would not give.
         */
        private int id;
        private String moving;
        /**
         * Kept as the text received. Nothing here parses it into a date.
         */
        private String addtime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMoving() {
            return moving;
        }

        public void setMoving(String moving) {
            this.moving = moving;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }
    }
}
