/*
 * Holds a status code and message, two counts and a list of DataBean entries; each entry pairs a
 * map of integer-keyed BeeBean lists with a list of YlistBean entries. Every class is a plain
 * mutable holder with no logic: getters return the stored reference and setters replace it, so
 * changing a returned list or map changes the holder itself.
 */
package com.melvaren.rdfybk.data.model.db;

import java.util.List;
import java.util.Map;

public class ContentsSubjectBean {

    /**
     * Until set, errno and the two counts read 0 and errmsg reads null.
     */
    private int errno;
    private String errmsg;
    private int recordcount;
    private int count;
    /**
     * Stays null until setData is called, because getData never creates an empty list.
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

    public static class DataBean {

        /**
         * The holder never checks that a key matches anything in its BeeBean entries; it keeps
         * whatever map it is given, including null.
         */
        private Map<Integer, List<BeeBean>> clist;

        private List<YlistBean> ylist;

        public Map<Integer, List<BeeBean>> getClist() {
            return clist;
        }

        public void setClist(Map<Integer, List<BeeBean>> clist) {
            this.clist = clist;
        }

        public List<YlistBean> getYlist() {
            return ylist;
        }

        public void setYlist(List<YlistBean> ylist) {
            this.ylist = ylist;
        }

        public static class YlistBean {
            /**
             * The two flags start false and are independent, so setting one never changes the
             * other.
             */
            private boolean isChoose = false;
            private boolean isAllChoose = false;

            public boolean isChoose() {
                return isChoose;
            }

            public void setChoose(boolean choose) {
                isChoose = choose;
            }

            public boolean isAllChoose() {
                return isAllChoose;
            }

            public void setAllChoose(boolean allChoose) {
                isAllChoose = allChoose;
            }

            /**
             * The setter writes to this capitalised field, so getYear returns exactly what setYear
             * stored, or null if it was never set.
             */
            private String Year;

            public String getYear() {
                return Year;
            }

            public void setYear(String year) {
                Year = year;
            }
        }

        public static class BeeBean {
            /**
             * This selection flag starts false and is separate from the data fields below; only
             * setChoose changes it.
             */
            private boolean isChoose = false;

            public boolean isChoose() {
                return isChoose;
            }

            public void setChoose(boolean choose) {
                isChoose = choose;
            }

            /**
             * Because ID is a primitive int it reads 0 when never set, while the string fields
             * read null.
             */
            private int ID;
            private String idxYear;
            private String pdcCode;
            private String treeCode;
            private String pdcName;

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getIdxYear() {
                return idxYear;
            }

            public void setIdxYear(String idxYear) {
                this.idxYear = idxYear;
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
        }
    }
}
