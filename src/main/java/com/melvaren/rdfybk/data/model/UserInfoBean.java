/*
 * Holds the reply's list of entries, each with an errno, an errmsg and a DataBeanX wrapper whose
 * only field is a User. Reaching the user takes three steps: the list, then the entry's data, then
 * user. Any of them can be null, because nothing here sets a default.
 */
package com.melvaren.rdfybk.data.model;

import java.util.List;

/**
 * Reply to the phone login. The first data entry carries its own errno/errmsg and data.user.
 */
public class UserInfoBean {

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
         * One level deeper than UserBean's entry: the User sits in DataBeanX.user, not in this
         * field.
         */
        private DataBeanX data;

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

        public DataBeanX getData() {
            return data;
        }

        public void setData(DataBeanX data) {
            this.data = data;
        }

        /**
         * A wrapper whose only content is the user object. It adds no state of its own.
         */
        public static class DataBeanX {

            private User user;

            public User getUser() {
                return user;
            }

            public void setUser(User user) {
                this.user = user;
            }
        }
    }
}
