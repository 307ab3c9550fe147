/*
 * Holds a nested, mutable data tree with no logic of its own: an outer record of status ints, a
 * message and a list of DataBean, each DataBean holding one PdcinfoBean and a list of NewpdcBean,
 * and each PdcinfoBean holding a list of ListPdcInfoBean. Every getter returns its field as last
 * set, and every setter stores its argument unchecked, so lists are shared by reference with
 * whoever passed them in. Fields never set keep Java defaults: 0 for int, false for boolean, and
 * null for String, Object and List. No toString is overridden anywhere here, so printing an
 * instance gives Object's class-name-and-hash form.
 */
package com.melvaren.rdfybk.data.model.db;

import java.util.List;

public class DigitalContentBean {

    /**
     * errno, recordcount and count default to 0, so a reader cannot tell a stored 0 from a value
     * that was never set.
     */
    private int errno;
    private String errmsg;
    private int recordcount;
    private int count;
    /**
     * Null until setData is called; the list is not copied, so adding to the caller's list later
     * also changes what getData returns.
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
     * Groups one PdcinfoBean with a list of NewpdcBean; nothing here ties the two together or
     * checks that either is non-null.
     */
    public static class DataBean {

        private PdcinfoBean pdcinfo;
        private List<NewpdcBean> newpdc;

        public PdcinfoBean getPdcinfo() {
            return pdcinfo;
        }

        public void setPdcinfo(PdcinfoBean pdcinfo) {
            this.pdcinfo = pdcinfo;
        }

        public List<NewpdcBean> getNewpdc() {
            return newpdc;
        }

        public void setNewpdc(List<NewpdcBean> newpdc) {
            this.newpdc = newpdc;
        }

        public static class PdcinfoBean {

            /**
             * Typed Object, unlike the outer int count, so it holds whatever was assigned and
             * callers must check its runtime type before casting.
             */
            private Object Count;
            private List<ListPdcInfoBean> ListPdcInfo;

            public Object getCount() {
                return Count;
            }

            /**
             * The parameter count and the field Count differ only in case; Java names are
             * case-sensitive, so this plain assignment writes the field without needing this.
             */
            public void setCount(Object count) {
                Count = count;
            }

            public List<ListPdcInfoBean> getListPdcInfo() {
                return ListPdcInfo;
            }

            public void setListPdcInfo(List<ListPdcInfoBean> ListPdcInfo) {
                // Here the parameter has the field's exact name, so this. is required; dropping it
                // would assign the parameter to itself and leave the field unchanged.
                this.ListPdcInfo = ListPdcInfo;
            }

            public static class ListPdcInfoBean {

                private String PdcName;
                private String PdcCode;
                /**
                 * CoverPath, PdcYear, PdcNumber and LatestPdc are Object, while the name, code and
                 * Period fields are String, so only the String ones can be used as text without a
                 * type check.
                 */
                private Object CoverPath;
                private Object PdcYear;
                private Object PdcNumber;
                /**
                 * ShowType is an int and reads 0 until setShowType is called; the showType field
                 * in NewpdcBean is a separate lowercase field of another class.
                 */
                private int ShowType;
                private String Period;
                private Object LatestPdc;

                public String getPdcName() {
                    return PdcName;
                }

                public void setPdcName(String PdcName) {
                    this.PdcName = PdcName;
                }

                public String getPdcCode() {
                    return PdcCode;
                }

                public void setPdcCode(String PdcCode) {
                    this.PdcCode = PdcCode;
                }

                public Object getCoverPath() {
                    return CoverPath;
                }

                public void setCoverPath(Object CoverPath) {
                    this.CoverPath = CoverPath;
                }

                public Object getPdcYear() {
                    return PdcYear;
                }

                public void setPdcYear(Object PdcYear) {
                    this.PdcYear = PdcYear;
                }

                public Object getPdcNumber() {
                    return PdcNumber;
                }

                public void setPdcNumber(Object PdcNumber) {
                    this.PdcNumber = PdcNumber;
                }

                public int getShowType() {
                    return ShowType;
                }

                public void setShowType(int ShowType) {
                    this.ShowType = ShowType;
                }

                public String getPeriod() {
                    return Period;
                }

                public void setPeriod(String Period) {
                    this.Period = Period;
                }

                public Object getLatestPdc() {
                    return LatestPdc;
                }

                public void setLatestPdc(Object LatestPdc) {
                    this.LatestPdc = LatestPdc;
                }
            }
        }

        /**
         * Holds one entry of DataBean's newpdc list: mostly String and int values, two Object
         * values, and the two boolean flags isLoading and isFocus declared at the end.
         */
        public static class NewpdcBean {

            private int ID;
            private String Period;
            private String pdcCode;
            private String treeCode;
            private String pdcName;
            /**
             * pdcYear is a String here, whereas ListPdcInfoBean's PdcYear is an Object, so moving
             * a value between the two needs a conversion or cast.
             */
            private String pdcYear;
            private String pdcNo;
            private String cover150;
            private String cover300;
            private String inputDate;
            private int clicks;
            private int artNum;
            /**
             * quotes and downs are Object while clicks and artNum are int, so only the latter two
             * can be compared or summed directly.
             */
            private Object quotes;
            private Object downs;
            private String pdcdate;
            private int showType;
            private int mirstatus;
            /**
             * isLoading and isFocus start false and change only through setLoading and setFocus;
             * nothing in this class updates them from the other fields.
             */
            private boolean isLoading;
            private boolean isFocus;

            public boolean isLoading() {
                return isLoading;
            }

            /**
             * The parameter is named loading, not isLoading, so the unqualified assignment reaches
             * the field; the same holds for setFocus.
             */
            public void setLoading(boolean loading) {
                isLoading = loading;
            }

            public boolean isFocus() {
                return isFocus;
            }

            public void setFocus(boolean focus) {
                isFocus = focus;
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getPeriod() {
                return Period;
            }

            public void setPeriod(String Period) {
                this.Period = Period;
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
        }
    }
}
