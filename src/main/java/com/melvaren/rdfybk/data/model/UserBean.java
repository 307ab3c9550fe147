/*
 * Holds the reply's list of entries, each pairing an errno and errmsg with a User. The list and
 * each entry's user stay null until set, so a reader must check both before using the User.
 */
package com.melvaren.rdfybk.data.model;

import java.util.List;

/**
 * Reply to the password login. The first data entry carries its own errno/errmsg and the user.
 */
public class UserBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int errno;
        private String errmsg;
        /**
         * Null until setData is called. The entry's errno and errmsg sit beside this object, not
         * inside the User.
         */
        private User data;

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

        public User getData() {
            return data;
        }

        public void setData(User data) {
            this.data = data;
        }
    }
}
