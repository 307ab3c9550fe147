/*
 * Holds a reply made of an errno, an errmsg and a list of outer entries, each with its own list of
 * year entries. A year entry pairs a pdcyear string with a list of issue-number strings.
 */
package com.melvaren.rdfybk.data.model.db;

import java.util.List;

/**
 * Issues of one periodical grouped by year: data[0].data holds one entry per year with that
 * year's issue numbers.
 */
public class PeriodicalTimeBean {

    private int errno;
    private String errmsg;
    /**
     * Both the outer and the inner classes keep their entries in a list named data. DataBeanX is
     * the outer entry and DataBean the year entry.
     */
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

    public static class DataBeanX {

        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String pdcyear;
            /**
             * Issue numbers are strings, so sorting them as text puts "10" before "2". This class
             * keeps them in the order they were set.
             */
            private List<String> pdcnos;

            public String getPdcyear() {
                return pdcyear;
            }

            public void setPdcyear(String pdcyear) {
                this.pdcyear = pdcyear;
            }

            public List<String> getPdcnos() {
                return pdcnos;
            }

            public void setPdcnos(List<String> pdcnos) {
                this.pdcnos = pdcnos;
            }
        }
    }
}
