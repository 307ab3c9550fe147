/*
 * Models a paged response carrying article records: a status code and message, two integer counts,
 * a string num and a list of DataBean entries. DataBean holds one article's publication, title,
 * author, classification and counter fields, with plain getters and setters and a toString that
 * prints every field. Nothing converts or validates values, and several loosely shaped fields are
 * typed Object for the caller to interpret. Most field names mirror CommonBean's RArtBean, but
 * keyword, sortCode, sencodcode, isIndex and isSub have different types here, so the two classes
 * are not interchangeable.
 */
package com.melvaren.rdfybk.data.model;

import java.util.List;

public class CustomDataBean {

    private int errno;
    private String errmsg;
    /**
     * recordcount and count are ints that default to 0 when missing. num is a string, so any
     * arithmetic on it needs a parse first.
     */
    private int recordcount;
    private int count;
    private String num;
    /**
     * Null, not empty, when the data key is absent.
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

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested so it can be created on its own; each element of data becomes one instance.
     */
    public static class DataBean {

        /**
         * ID is matched by exact case under Gson's default naming, so a key spelled id would not
         * fill it.
         */
        private int ID;
        private int issueID;
        private String orgPdc;
        private String orgAddr;
        /**
         * Publication year, number and page are strings, so they keep their text exactly and
         * compare as text. For example, "10" sorts before "9".
         */
        private String orgPdcYear;
        private String orgPdcNo;
        private String orgPage;
        /**
         * clc is typed Object. If parsed by Gson it arrives as a map, list, String, Double,
         * Boolean or null, so callers of getClc must test the type before casting.
         */
        private Object clc;
        private String pdcCode;
        private String pdcName;
        private String pdcYear;
        private String pdcNo;
        private String title;
        private String subTitle;
        private String eTitle;
        private String fstAut;
        private String titleNote;
        /**
         * keyword is a String here, though the matching field in CommonBean's RArtBean is Object.
         */
        private String keyword;
        private String treeCode;
        /**
         * sortCode, sencodcode, isIndex and isSub are Object for the same reason as clc. isIndex
         * and isSub are not booleans, so under Gson a JSON true comes back as Boolean and a 1 as
         * Double.
         */
        private Object sortCode;
        /**
         * Counters are ints and read as 0 when absent.
         */
        private int downs;
        private int clicks;
        private int quotes;
        private String firstcode;
        private Object sencodcode;
        private String threecode;
        private Object isIndex;
        private Object isSub;
        private String pdcdate;
        private String inputdate;
        /**
         * autIntro has no counterpart in CommonBean's RArtBean, where author text sits in
         * RArtAutBean instead.
         */
        private String autIntro;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getIssueID() {
            return issueID;
        }

        public void setIssueID(int issueID) {
            this.issueID = issueID;
        }

        public String getOrgPdc() {
            return orgPdc;
        }

        public void setOrgPdc(String orgPdc) {
            this.orgPdc = orgPdc;
        }

        public String getOrgAddr() {
            return orgAddr;
        }

        public void setOrgAddr(String orgAddr) {
            this.orgAddr = orgAddr;
        }

        public String getOrgPdcYear() {
            return orgPdcYear;
        }

        public void setOrgPdcYear(String orgPdcYear) {
            this.orgPdcYear = orgPdcYear;
        }

        public String getOrgPdcNo() {
            return orgPdcNo;
        }

        public void setOrgPdcNo(String orgPdcNo) {
            this.orgPdcNo = orgPdcNo;
        }

        public String getOrgPage() {
            return orgPage;
        }

        public void setOrgPage(String orgPage) {
            this.orgPage = orgPage;
        }

        public Object getClc() {
            return clc;
        }

        public void setClc(Object clc) {
            this.clc = clc;
        }

        public String getPdcCode() {
            return pdcCode;
        }

        public void setPdcCode(String pdcCode) {
            this.pdcCode = pdcCode;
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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        /**
         * The accessor names capitalize the e, so a bean-property tool would see a property named
         * ETitle rather than eTitle.
         */
        public String getETitle() {
            return eTitle;
        }

        public void setETitle(String eTitle) {
            this.eTitle = eTitle;
        }

        public String getFstAut() {
            return fstAut;
        }

        public void setFstAut(String fstAut) {
            this.fstAut = fstAut;
        }

        public String getTitleNote() {
            return titleNote;
        }

        public void setTitleNote(String titleNote) {
            this.titleNote = titleNote;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public String getTreeCode() {
            return treeCode;
        }

        public void setTreeCode(String treeCode) {
            this.treeCode = treeCode;
        }

        /**
         * Object getters return the stored value uncast, leaving any type check to the caller.
         */
        public Object getSortCode() {
            return sortCode;
        }

        public void setSortCode(Object sortCode) {
            this.sortCode = sortCode;
        }

        public int getDowns() {
            return downs;
        }

        public void setDowns(int downs) {
            this.downs = downs;
        }

        public int getClicks() {
            return clicks;
        }

        public void setClicks(int clicks) {
            this.clicks = clicks;
        }

        public int getQuotes() {
            return quotes;
        }

        public void setQuotes(int quotes) {
            this.quotes = quotes;
        }

        public String getFirstcode() {
            return firstcode;
        }

        public void setFirstcode(String firstcode) {
            this.firstcode = firstcode;
        }

        public Object getSencodcode() {
            return sencodcode;
        }

        public void setSencodcode(Object sencodcode) {
            this.sencodcode = sencodcode;
        }

        public String getThreecode() {
            return threecode;
        }

        public void setThreecode(String threecode) {
            this.threecode = threecode;
        }

        public Object getIsIndex() {
            return isIndex;
        }

        public void setIsIndex(Object isIndex) {
            this.isIndex = isIndex;
        }

        public Object getIsSub() {
            return isSub;
        }

        public void setIsSub(Object isSub) {
            this.isSub = isSub;
        }

        public String getPdcdate() {
            return pdcdate;
        }

        public void setPdcdate(String pdcdate) {
            this.pdcdate = pdcdate;
        }

        public String getInputdate() {
            return inputdate;
        }

        public void setInputdate(String inputdate) {
            this.inputdate = inputdate;
        }

        public String getAutIntro() {
            return autIntro;
        }

        public void setAutIntro(String autIntro) {
            this.autIntro = autIntro;
        }

        /**
         * Prints every field in declaration order. String fields are wrapped in single quotes
         * while int and Object fields are not, so a null title prints title='null' and a null clc
         * prints clc=null.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "ID=" + ID +
                    ", issueID=" + issueID +
                    ", orgPdc='" + orgPdc + '\'' +
                    ", orgAddr='" + orgAddr + '\'' +
                    ", orgPdcYear='" + orgPdcYear + '\'' +
                    ", orgPdcNo='" + orgPdcNo + '\'' +
                    ", orgPage='" + orgPage + '\'' +
                    ", clc=" + clc +
                    ", pdcCode='" + pdcCode + '\'' +
                    ", pdcName='" + pdcName + '\'' +
                    ", pdcYear='" + pdcYear + '\'' +
                    ", pdcNo='" + pdcNo + '\'' +
                    ", title='" + title + '\'' +
                    ", subTitle='" + subTitle + '\'' +
                    ", eTitle='" + eTitle + '\'' +
                    ", fstAut='" + fstAut + '\'' +
                    ", titleNote='" + titleNote + '\'' +
                    ", keyword='" + keyword + '\'' +
                    ", treeCode='" + treeCode + '\'' +
                    ", sortCode=" + sortCode +
                    ", downs=" + downs +
                    ", clicks=" + clicks +
                    ", quotes=" + quotes +
                    ", firstcode='" + firstcode + '\'' +
                    ", sencodcode=" + sencodcode +
                    ", threecode='" + threecode + '\'' +
                    ", isIndex=" + isIndex +
                    ", isSub=" + isSub +
                    ", pdcdate='" + pdcdate + '\'' +
                    ", inputdate='" + inputdate + '\'' +
                    ", autIntro='" + autIntro + '\'' +
                    '}';
        }
    }
}
