package com.melvaren.rdfybk.data.model;

import java.util.List;

/**
 * Reply of getar: the account balance and a page of its records, in the first data entry.
 * errno 0 means success.
 */
public class AccountInfoBean {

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
     * Account of the user: balance (a String, as in LoginCheckBean) and one page of records.
     */
    public static class DataBean {

        private String balance;
        private List<RtnlistBean> rtnlist;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public List<RtnlistBean> getRtnlist() {
            return rtnlist;
        }

        public void setRtnlist(List<RtnlistBean> rtnlist) {
            this.rtnlist = rtnlist;
        }

        /**
         * One account record (a recharge for type 1): when, what for, and the amount in yuan.
         */
        public static class RtnlistBean {

            private String addtime;
            private String source;
            private double price;

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }
        }
    }
}
