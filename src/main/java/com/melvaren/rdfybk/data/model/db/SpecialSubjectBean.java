/*
 * Holds a reply made of an errno, an errmsg and a list of entries, each with a list of sub-topics.
 * A sub-topic pairs a SubTitle label with a SubCode string.
 */
package com.melvaren.rdfybk.data.model.db;

import java.util.List;

/**
 * Sub-topics of one special topic. Only the first data entry is read.
 */
public class SpecialSubjectBean {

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
         * The field name is capitalised; its accessors are getListSub and setListSub, the same
         * shape as ListSub in DigitalSubjectBean.
         */
        private List<ListSubBean> ListSub;

        public List<ListSubBean> getListSub() {
            return ListSub;
        }

        public void setListSub(List<ListSubBean> ListSub) {
            this.ListSub = ListSub;
        }

        public static class ListSubBean {

            /**
             * Each sub-topic holds only these two strings, both null until set. Nothing ties a
             * code to its title except that they sit in the same object.
             */
            private String SubTitle;
            private String SubCode;

            public String getSubTitle() {
                return SubTitle;
            }

            public void setSubTitle(String SubTitle) {
                this.SubTitle = SubTitle;
            }

            public String getSubCode() {
                return SubCode;
            }

            public void setSubCode(String SubCode) {
                this.SubCode = SubCode;
            }
        }
    }
}
