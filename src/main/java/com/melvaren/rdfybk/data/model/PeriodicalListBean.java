/*
 * Holds a paged-list response of periodical items: an envelope with errno, errmsg, two counters
 * and a list of DataBean entries, each also carrying two view-state flags. Values are only stored
 * and returned; nothing is computed or validated, and unset fields keep Java defaults. The
 * envelope declares no toString, so printing it gives Object's class-and-hash text, while each
 * DataBean prints its fields.
 */
package com.melvaren.rdfybk.data.model;

import java.util.List;

/**
 * 期刊列表
 */

public class PeriodicalListBean {

    /**
     * Defaults to 0 until set.
     */
    private int errno;
    private String errmsg;
    /**
     * recordcount and count are stored as given and never derived from data, so they need not
     * equal data.size().
     */
    private int recordcount;
    private int count;
    /**
     * Null until set, and setData keeps the caller's list reference rather than copying it, so
     * outside changes show through getData.
     */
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

    public int getRecordcount() {
        return recordcount;
    }

    public void setRecordcount(int recordcount) {
        this.recordcount = recordcount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One periodical entry; static, so it can be created without a PeriodicalListBean instance.
     */
    public static class DataBean {

        /**
         * The upper-case field name gives the accessors getID and setID.
         */
        private int ID;
        private String pdcCode;
        private String treeCode;
        private String pdcName;
        private String pdcYear;
        private String pdcNo;
        /**
         * cover150 and cover300 are two separate Strings, stored as given with no check that
         * either is set.
         */
        private String cover150;
        private String cover300;
        private String inputDate;
        private int clicks;
        private int artNum;
        /**
         * quotes and downs are Object while clicks and artNum are int, so their runtime type
         * depends on the deserializer and must be checked before casting.
         */
        private Object quotes;
        private Object downs;
        private String pdcdate;
        private int showType;
        private int mirstatus;
        /**
         * isLoading and isFocus start false and change only through setLoading and setFocus;
         * because of the is prefix, JavaBeans introspection names these properties loading and
         * focus, not isLoading and isFocus.
         */
        private boolean isLoading;
        private boolean isFocus;

        /**
         * This getter pair reads and writes the isFocus field under the property name focus.
         */
        public boolean isFocus() {
            return isFocus;
        }

        public void setFocus(boolean focus) {
            isFocus = focus;
        }

        public boolean isLoading() {
            return isLoading;
        }

        public void setLoading(boolean loading) {
            isLoading = loading;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getPdcCode() {
            return pdcCode;
        }

        public void setPdcCode(String pdcCode) {
            this.pdcCode = pdcCode;
        }

        public String getTreeCode() {
            return treeCode;
        }

        public void setTreeCode(String treeCode) {
            this.treeCode = treeCode;
        }

        public String getPdcName() {
            return pdcName;
        }

        public void setPdcName(String pdcName) {
            this.pdcName = pdcName;
        }

        public String getPdcYear() {
            return pdcYear;
        }

        public void setPdcYear(String pdcYear) {
            this.pdcYear = pdcYear;
        }

        public String getPdcNo() {
            return pdcNo;
        }

        public void setPdcNo(String pdcNo) {
            this.pdcNo = pdcNo;
        }

        public String getCover150() {
            return cover150;
        }

        public void setCover150(String cover150) {
            this.cover150 = cover150;
        }

        public String getCover300() {
            return cover300;
        }

        public void setCover300(String cover300) {
            this.cover300 = cover300;
        }

        public String getInputDate() {
            return inputDate;
        }

        public void setInputDate(String inputDate) {
            this.inputDate = inputDate;
        }

        public int getClicks() {
            return clicks;
        }

        public void setClicks(int clicks) {
            this.clicks = clicks;
        }

        public int getArtNum() {
            return artNum;
        }

        public void setArtNum(int artNum) {
            this.artNum = artNum;
        }

        public Object getQuotes() {
            return quotes;
        }

        public void setQuotes(Object quotes) {
            this.quotes = quotes;
        }

        public Object getDowns() {
            return downs;
        }

        public void setDowns(Object downs) {
            this.downs = downs;
        }

        public String getPdcdate() {
            return pdcdate;
        }

        public void setPdcdate(String pdcdate) {
            this.pdcdate = pdcdate;
        }

        public int getShowType() {
            return showType;
        }

        public void setShowType(int showType) {
            this.showType = showType;
        }

        public int getMirstatus() {
            return mirstatus;
        }

        public void setMirstatus(int mirstatus) {
            this.mirstatus = mirstatus;
        }

        /**
         * Prints every field, including the two flags, in declaration order; Strings are quoted,
         * so a null pdcName appears as pdcName='null'.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "ID=" + ID +
                    ", pdcCode='" + pdcCode + '\'' +
                    ", treeCode='" + treeCode + '\'' +
                    ", pdcName='" + pdcName + '\'' +
                    ", pdcYear='" + pdcYear + '\'' +
                    ", pdcNo='" + pdcNo + '\'' +
                    ", cover150='" + cover150 + '\'' +
                    ", cover300='" + cover300 + '\'' +
                    ", inputDate='" + inputDate + '\'' +
                    ", clicks=" + clicks +
                    ", artNum=" + artNum +
                    ", quotes=" + quotes +
                    ", downs=" + downs +
                    ", pdcdate='" + pdcdate + '\'' +
                    ", showType=" + showType +
                    ", mirstatus=" + mirstatus +
                    ", isLoading=" + isLoading +
                    ", isFocus=" + isFocus +
                    '}';
        }
    }
}
