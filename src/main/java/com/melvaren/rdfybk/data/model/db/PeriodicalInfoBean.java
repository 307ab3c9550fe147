/*
 * Holds an outer record of int status fields, a message and a list of DataBean, where each
 * DataBean carries one item's descriptive fields as Strings, ints and two Object values. Getters
 * return fields as last set and setters store arguments unchecked, so the data list is shared with
 * the caller. Neither class overrides toString, so printing gives Object's class-name-and-hash
 * form.
 */
package com.melvaren.rdfybk.data.model.db;

import java.util.List;

public class PeriodicalInfoBean {

    private int errno;
    private String errmsg;
    private int recordcount;
    private int count;
    /**
     * Null until setData is called; the list reference is kept as passed, not copied.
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

        private String pdcName;
        private String pbOrg;
        /**
         * Period alone is capitalized among these mostly lowercase fields; getPeriod and setPeriod
         * still use the usual capitalized accessor form.
         */
        private String Period;
        private String director;
        private String sponsor;
        private String chiefEditor;
        private String dutyEditor;
        /**
         * postNo and CN are Object, so callers must check their runtime type before using them as
         * text or numbers.
         */
        private Object postNo;
        /**
         * pageNum and artNum are int and read 0 when never set, which looks the same as a stored
         * 0.
         */
        private int pageNum;
        private String ISSN;
        private Object CN;
        private int artNum;
        private String cover150;
        private String fcode;

        public String getPdcName() {
            return pdcName;
        }

        public void setPdcName(String pdcName) {
            this.pdcName = pdcName;
        }

        public String getPbOrg() {
            return pbOrg;
        }

        public void setPbOrg(String pbOrg) {
            this.pbOrg = pbOrg;
        }

        public String getPeriod() {
            return Period;
        }

        public void setPeriod(String Period) {
            this.Period = Period;
        }

        public String getDirector() {
            return director;
        }

        public void setDirector(String director) {
            this.director = director;
        }

        public String getSponsor() {
            return sponsor;
        }

        public void setSponsor(String sponsor) {
            this.sponsor = sponsor;
        }

        public String getChiefEditor() {
            return chiefEditor;
        }

        public void setChiefEditor(String chiefEditor) {
            this.chiefEditor = chiefEditor;
        }

        public String getDutyEditor() {
            return dutyEditor;
        }

        public void setDutyEditor(String dutyEditor) {
            this.dutyEditor = dutyEditor;
        }

        public Object getPostNo() {
            return postNo;
        }

        public void setPostNo(Object postNo) {
            this.postNo = postNo;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public String getISSN() {
            return ISSN;
        }

        /**
         * The parameter shares the field's name ISSN, so this. is needed to write the field
         * instead of the parameter.
         */
        public void setISSN(String ISSN) {
            this.ISSN = ISSN;
        }

        public Object getCN() {
            return CN;
        }

        public void setCN(Object CN) {
            this.CN = CN;
        }

        public int getArtNum() {
            return artNum;
        }

        public void setArtNum(int artNum) {
            this.artNum = artNum;
        }

        public String getCover150() {
            return cover150;
        }

        public void setCover150(String cover150) {
            this.cover150 = cover150;
        }

        public String getFcode() {
            return fcode;
        }

        public void setFcode(String fcode) {
            this.fcode = fcode;
        }
    }
}
