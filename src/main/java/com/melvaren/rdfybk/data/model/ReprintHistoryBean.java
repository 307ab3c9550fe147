/*
 * Holds a reply made of an errno, an errmsg and a list of history entries. Each entry has an id, a
 * numeric search-field code, the searched words and a time string. Fields keep their Java defaults
 * until their setters run, so the list and the strings may be null and the ints 0.
 */
package com.melvaren.rdfybk.data.model;

import java.util.List;

/**
 * Reprint query history of the institution.
 */
public class ReprintHistoryBean {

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
     * Stype is the search field code, Kwords the words searched, Stime the time as
     * "yyyy-MM-ddTHH:mm:ss".
     */
    public static class DataBean {

        /**
         * The capitalised names are used as they stand, and their accessors (getID, getStype and
         * the rest) only copy values in and out.
         */
        private int ID;
        private int Stype;
        private String Kwords;
        /**
         * Kept as text. Nothing here parses it, so a caller that needs a date must parse the
         * stored format itself.
         */
        private String Stime;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getStype() {
            return Stype;
        }

        public void setStype(int Stype) {
            this.Stype = Stype;
        }

        public String getKwords() {
            return Kwords;
        }

        public void setKwords(String Kwords) {
            this.Kwords = Kwords;
        }

        public String getStime() {
            return Stime;
        }

        public void setStime(String Stime) {
            this.Stime = Stime;
        }
    }
}
