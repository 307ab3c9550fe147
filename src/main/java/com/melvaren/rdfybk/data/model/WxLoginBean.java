/*
 * Mirrors a reply nested four levels deep: a list of entries, each with a reStr object, whose data
 * object holds the User. Every level is null until set. A reader must therefore check the list,
 * the first entry, reStr, its data and user in turn before using the User.
 */
package com.melvaren.rdfybk.data.model;

import java.util.List;

/**
 * Reply to the WeChat login: the user sits at data[0].reStr.data.user.
 */
public class WxLoginBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Each entry carries only reStr. Unlike the entries of UserBean, it has no errno or errmsg of
     * its own.
     */
    public static class DataBean {

        private ReStrBean reStr;

        public ReStrBean getReStr() {
            return reStr;
        }

        public void setReStr(ReStrBean reStr) {
            this.reStr = reStr;
        }

        public static class ReStrBean {

            private DataBeanX data;

            public DataBeanX getData() {
                return data;
            }

            public void setData(DataBeanX data) {
                this.data = data;
            }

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
}
