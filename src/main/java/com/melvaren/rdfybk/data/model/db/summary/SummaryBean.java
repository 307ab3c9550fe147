/*
 * Holds a summary reply as nested getter/setter objects: status fields (an error number, a message
 * and two counts) plus a list of DataBean entries, each pairing a CountBean with a list of
 * ListArticleBean article records. The classes only store whatever is assigned to them and never
 * validate, convert or link fields to each other. For example, the int recordcount at the top and
 * the String RecordCount inside CountBean are kept apart, and neither is checked against the size
 * of any list.
 */
package com.melvaren.rdfybk.data.model.db.summary;

import java.util.List;

public class SummaryBean {

    /**
     * errno and errmsg carry the reply status; nothing here inspects them, so callers must test
     * errno themselves before relying on data.
     */
    private int errno;
    private String errmsg;
    /**
     * Both counts are plain ints that read 0 when never set, so an unset count cannot be told
     * apart from a real zero.
     */
    private int recordcount;
    private int count;
    /**
     * Stays null until setData is called; getData hands back the stored list reference itself, so
     * changes made through it show up in this bean.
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
     * Groups one count with one article list; both fields start as null, and neither setter checks
     * its argument.
     */
    public static class DataBean {

        /**
         * These field names keep their capital first letter; any mapping that matches by field
         * name depends on that exact spelling.
         */
        private CountBean Count;
        private List<ListArticleBean> ListArticle;

        public CountBean getCount() {
            return Count;
        }

        public void setCount(CountBean Count) {
            this.Count = Count;
        }

        public List<ListArticleBean> getListArticle() {
            return ListArticle;
        }

        public void setListArticle(List<ListArticleBean> ListArticle) {
            this.ListArticle = ListArticle;
        }

        public static class CountBean {

            /**
             * The record count is held as text, so code that needs a number must parse it and
             * handle null or non-numeric values.
             */
            private String RecordCount;

            public String getRecordCount() {
                return RecordCount;
            }

            public void setRecordCount(String RecordCount) {
                this.RecordCount = RecordCount;
            }
        }

        /**
         * One article record whose fields all start as null; nothing fills one field from another.
         */
        public static class ListArticleBean {

            private String Id;
            /**
             * TitleShow and Title, like AuthorShow and Author, are separate fields, so setting one
             * leaves its partner unchanged.
             */
            private String TitleShow;
            private String Title;
            private String AuthorShow;
            private String Author;
            /**
             * Year fields such as PdcYear and OrgYear are Strings, so sorting or comparing them
             * compares text, not numbers.
             */
            private String PdcYear;
            private String PdcCode;
            private String PdcNo;
            private String ClassName;
            private String Abstracts;
            private String KeyWords;
            private String PdcName;
            private String OrgName;
            private String OrgYear;
            /**
             * ArtRight and clicks are typed Object, so their runtime type is whatever was
             * assigned, and callers must check it before casting.
             */
            private Object ArtRight;
            /**
             * EAbstracts is stored separately from Abstracts and is never derived from it.
             */
            private String EAbstracts;
            private Object clicks;

            public String getId() {
                return Id;
            }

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
        }
    }
}
