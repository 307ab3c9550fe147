/*
 * Holds an outer record of int status fields, a message and a list of DataBean, where each
 * DataBean carries mostly String fields plus two Object fields. Getters return fields as last set
 * and setters store arguments unchecked, so the data list is shared with the caller. Both levels
 * override toString, the outer one printing data through List.toString, which calls each
 * DataBean's toString in turn.
 */
package com.melvaren.rdfybk.data.model.db;

import java.util.List;

public class FullDataBean {

    private int errno;
    private String errmsg;
    private int recordcount;
    private int count;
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

    @Override
    public String toString() {
        // A null errmsg prints as 'null' inside quotes, while a null data list prints as a bare
        // null.
        return "FullDataBean{" +
                "errno=" + errno +
                ", errmsg='" + errmsg + '\'' +
                ", recordcount=" + recordcount +
                ", count=" + count +
                ", data=" + data +
                '}';
    }

    public static class DataBean {

        /**
         * Id is a String here, so ids are compared with equals rather than ==, which would compare
         * references.
         */
        private String Id;
        private String TitleShow;
        private String Title;
        private String AuthorShow;
        private String Author;
        private String PdcYear;
        private String PdcCode;
        private String PdcNo;
        private String ClassName;
        /**
         * Abstracts and Abstract are two separate fields read by getAbstracts and getAbstract;
         * setting one leaves the other unchanged, so callers must pick the accessor by its exact
         * name.
         */
        private String Abstracts;
        private String Abstract;
        private String KeyWords;
        private String PdcName;
        private String OrgName;
        private String OrgYear;
        /**
         * ArtRight and clicks are Object, so callers must check their runtime type before casting
         * or doing arithmetic.
         */
        private Object ArtRight;
        private String EAbstracts;
        private Object clicks;

        /**
         * DbCode starts as an empty String rather than null, so getDbCode returns non-null until
         * setDbCode(null) is called; it is the only field here with an initializer.
         */
        private String DbCode = "";

        public String getAbstract() {
            return Abstract;
        }

        /**
         * The parameter is named anAbstract, distinct from the field Abstract, so the unqualified
         * assignment writes the field.
         */
        public void setAbstract(String anAbstract) {
            Abstract = anAbstract;
        }

        public String getDbCode() {
            return DbCode;
        }

        public void setDbCode(String dbCode) {
            DbCode = dbCode;
        }

        public String getId() {
            return Id;
        }

        /**
         * The parameter shares the field's name, so this. is needed here and in the other setters
         * whose parameter matches their field.
         */
        public void setId(String Id) {
            this.Id = Id;
        }

        public String getTitleShow() {
            return TitleShow;
        }

        public void setTitleShow(String TitleShow) {
            this.TitleShow = TitleShow;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getAuthorShow() {
            return AuthorShow;
        }

        public void setAuthorShow(String AuthorShow) {
            this.AuthorShow = AuthorShow;
        }

        public String getAuthor() {
            return Author;
        }

        public void setAuthor(String Author) {
            this.Author = Author;
        }

        public String getPdcYear() {
            return PdcYear;
        }

        public void setPdcYear(String PdcYear) {
            this.PdcYear = PdcYear;
        }

        public String getPdcCode() {
            return PdcCode;
        }

        public void setPdcCode(String PdcCode) {
            this.PdcCode = PdcCode;
        }

        public String getPdcNo() {
            return PdcNo;
        }

        public void setPdcNo(String PdcNo) {
            this.PdcNo = PdcNo;
        }

        public String getClassName() {
            return ClassName;
        }

        public void setClassName(String ClassName) {
            this.ClassName = ClassName;
        }

        public String getAbstracts() {
            return Abstracts;
        }

        public void setAbstracts(String Abstracts) {
            this.Abstracts = Abstracts;
        }

        public String getKeyWords() {
            return KeyWords;
        }

        public void setKeyWords(String KeyWords) {
            this.KeyWords = KeyWords;
        }

        public String getPdcName() {
            return PdcName;
        }

        public void setPdcName(String PdcName) {
            this.PdcName = PdcName;
        }

        public String getOrgName() {
            return OrgName;
        }

        public void setOrgName(String OrgName) {
            this.OrgName = OrgName;
        }

        public String getOrgYear() {
            return OrgYear;
        }

        public void setOrgYear(String OrgYear) {
            this.OrgYear = OrgYear;
        }

        public Object getArtRight() {
            return ArtRight;
        }

        public void setArtRight(Object ArtRight) {
            this.ArtRight = ArtRight;
        }

        /**
         * getEAbstracts reads EAbstracts, a third field separate from Abstract and Abstracts.
         */
        public String getEAbstracts() {
            return EAbstracts;
        }

        public void setEAbstracts(String EAbstracts) {
            this.EAbstracts = EAbstracts;
        }

        public Object getClicks() {
            return clicks;
        }

        public void setClicks(Object clicks) {
            this.clicks = clicks;
        }

        @Override
        public String toString() {
            // Fields print in declaration order with DbCode last; String fields are quoted while
            // the Object fields ArtRight and clicks print bare, so a null Title shows Title='null'
            // and a null clicks shows clicks=null.
            return "DataBean{" +
                    "Id='" + Id + '\'' +
                    ", TitleShow='" + TitleShow + '\'' +
                    ", Title='" + Title + '\'' +
                    ", AuthorShow='" + AuthorShow + '\'' +
                    ", Author='" + Author + '\'' +
                    ", PdcYear='" + PdcYear + '\'' +
                    ", PdcCode='" + PdcCode + '\'' +
                    ", PdcNo='" + PdcNo + '\'' +
                    ", ClassName='" + ClassName + '\'' +
                    ", Abstracts='" + Abstracts + '\'' +
                    ", Abstract='" + Abstract + '\'' +
                    ", KeyWords='" + KeyWords + '\'' +
                    ", PdcName='" + PdcName + '\'' +
                    ", OrgName='" + OrgName + '\'' +
                    ", OrgYear='" + OrgYear + '\'' +
                    ", ArtRight=" + ArtRight +
                    ", EAbstracts='" + EAbstracts + '\'' +
                    ", clicks=" + clicks +
                    ", DbCode='" + DbCode + '\'' +
                    '}';
        }
    }
}
