/*
 * Holds a nested record tree. At the top is a status pair (errno, errmsg), two counts and a list
 * of DataBean. Each DataBean wraps one ModelBean, which groups up to eight typed sub-records, a
 * content string, one Object-typed value and a list of RArtCkBean entries. Every type here is a
 * mutable holder: each getter returns the stored value or reference unchanged, and each setter
 * overwrites it with no validation, copying or derived values. Unset references stay null and
 * unset numbers and flags stay 0 and false, so a chain such as
 * getData().get(0).getModel().getR_art().getTitle() throws NullPointerException wherever a link is
 * unset. Four nested classes are inner rather than static and can only be created through an
 * enclosing ModelBean.
 */
package com.melvaren.rdfybk.data.model.db;

import java.util.List;

/**
 * A new instance has errno, recordcount and count at 0 and errmsg and data null. Nothing in the
 * class changes one field when another is set, so they can be filled in any order.
 */
public class DbDetailBean {

    /**
     * Stored and returned as given. This class gives no value of errno a special meaning, so what
     * 0 or any other number signals is decided only by code that reads it.
     */
    private int errno;
    private String errmsg;
    /**
     * recordcount and count are separate fields, and neither is compared with the other or with
     * data.size(). For example, setCount(5) followed by setData with a two-element list still
     * leaves getCount() at 5.
     */
    private int recordcount;
    private int count;
    /**
     * The list may be null (the default), empty, or filled. Its elements may themselves be null,
     * since nothing here checks them.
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

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes what later callers of getData see.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference without copying, so changes the caller makes to that list
     * afterwards show through getData. Passing null sets the field back to its default.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be constructed without a DbDetailBean. It carries only a single
     * ModelBean, which stays null until setModel is called.
     */
    public static class DataBean {

        private ModelBean model;

        /**
         * Returns the shared ModelBean reference, so setters called on the result change the model
         * held by this DataBean.
         */
        public ModelBean getModel() {
            return model;
        }

        public void setModel(ModelBean model) {
            this.model = model;
        }

        /**
         * Static itself, but it is the required enclosing instance for the inner classes
         * RIdxDirBean, RWzBean, RWzAutBean and RIdxAllBean. Its other four nested types (RArtBean,
         * RArtAutBean, RAbsBean, RArtCkBean) are static and can be created on their own.
         */
        public static class ModelBean {

            /**
             * Each of these r_ fields holds at most one sub-record. They are independent of one
             * another, so any combination of them may be null while others are set.
             */
            private RIdxDirBean r_idxDir;
            private RArtBean r_art;
            private RAbsBean r_abs;
            private RWzBean r_wz;
            /**
             * Typed Object, so whatever is stored comes back with the same runtime type. Readers
             * must test it with instanceof before casting, or risk ClassCastException.
             */
            private Object r_wzabs;
            private RWzAutBean r_wzAut;
            private RIdxAllBean r_idxAll;
            /**
             * Kept exactly as given. No trimming, decoding or length check happens in this class,
             * and null is allowed.
             */
            private String content;
            /**
             * Object-typed, unlike its neighbour RArtCk, which is a List of RArtCkBean. Code that
             * handles the two alike must first check what was actually stored here.
             */
            private Object RWzCk;
            private RArtAutBean r_artAut;
            /**
             * A list held by reference. Null and empty are distinct states, and a reader must
             * handle both before iterating.
             */
            private List<RArtCkBean> RArtCk;

            /**
             * Returns the stored RIdxDirBean reference, or null while the field holds none.
             */
            public RIdxDirBean getR_idxDir() {
                return r_idxDir;
            }

            /**
             * Returns the live RArtBean rather than a copy, so changes made through it are visible
             * from this model.
             */
            public RArtBean getR_art() {
                return r_art;
            }

            public void setR_art(RArtBean r_art) {
                this.r_art = r_art;
            }

            public RArtAutBean getR_artAut() {
                return r_artAut;
            }

            public void setR_artAut(RArtAutBean r_artAut) {
                this.r_artAut = r_artAut;
            }

            public RAbsBean getR_abs() {
                return r_abs;
            }

            public void setR_abs(RAbsBean r_abs) {
                this.r_abs = r_abs;
            }

            public RWzBean getR_wz() {
                return r_wz;
            }

            public void setR_wz(RWzBean r_wz) {
                this.r_wz = r_wz;
            }

            /**
             * Returns the stored Object unconverted, possibly null.
             */
            public Object getR_wzabs() {
                return r_wzabs;
            }

            public void setR_wzabs(Object r_wzabs) {
                this.r_wzabs = r_wzabs;
            }

            public RWzAutBean getR_wzAut() {
                return r_wzAut;
            }

            public void setR_wzAut(RWzAutBean r_wzAut) {
                this.r_wzAut = r_wzAut;
            }

            public RIdxAllBean getR_idxAll() {
                return r_idxAll;
            }

            public void setR_idxAll(RIdxAllBean r_idxAll) {
                this.r_idxAll = r_idxAll;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            /**
             * The getter and setter names follow the capitalised field RWzCk rather than the r_
             * pattern used by most other fields here.
             */
            public Object getRWzCk() {
                return RWzCk;
            }

            public void setRWzCk(Object RWzCk) {
                this.RWzCk = RWzCk;
            }

            /**
             * Returns the list itself, so removing an entry through the result removes it from
             * this model too.
             */
            public List<RArtCkBean> getRArtCk() {
                return RArtCk;
            }

            public void setRArtCk(List<RArtCkBean> RArtCk) {
                this.RArtCk = RArtCk;
            }

            /**
             * Non-static inner class: an instance can only be created through a ModelBean, as in
             * model.new RIdxDirBean(), and it keeps a reference to that model. Its fields match
             * RIdxAllBean's in name and type, but without the five extra fields RIdxAllBean adds.
             */
            public class RIdxDirBean {

                /**
                 * Defaults to 0 until setID is called, and the class cannot tell that default
                 * apart from an assigned 0.
                 */
                private int ID;
                private String pdcCode;
                private String pdcName;
                private String treeCode;
                private String sortCode;
                private String sortName;
                private String title;
                private String subTitle;
                private String aut;
                private String translator;
                private String orgAddr;
                private String orgPdcYear;
                private String orgPdcNo;
                /**
                 * The int counters here (quotes, downs, clicks) accept any value the setter is
                 * given, negatives included. Nothing bounds them or increments them.
                 */
                private int quotes;
                /**
                 * Defaults to false. It is read through isIsIndex, not isIndex.
                 */
                private boolean isIndex;

                private String orgPdc;
                private String orgPage;
                private String pdcYear;
                private String pdcNo;
                private String othAut;
                /**
                 * int here, while RArtBean and RWzBean declare downs and clicks as Object. Copying
                 * values between those classes therefore needs an explicit conversion.
                 */
                private int downs;
                private int clicks;
                /**
                 * Kept as text with no parsing or format check. Comparing two values with
                 * compareTo compares characters, not dates.
                 */
                private String inputDate;

                public int getID() {
                    return ID;
                }

                /**
                 * Overwrites the id unconditionally, so duplicate ids across instances are not
                 * prevented.
                 */
                public void setID(int ID) {
                    this.ID = ID;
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

                public String getTreeCode() {
                    return treeCode;
                }

                public void setTreeCode(String treeCode) {
                    this.treeCode = treeCode;
                }

                public String getSortCode() {
                    return sortCode;
                }

                public void setSortCode(String sortCode) {
                    this.sortCode = sortCode;
                }

                public String getSortName() {
                    return sortName;
                }

                public void setSortName(String sortName) {
                    this.sortName = sortName;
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

                public String getAut() {
                    return aut;
                }

                public void setAut(String aut) {
                    this.aut = aut;
                }

                public String getTranslator() {
                    return translator;
                }

                public void setTranslator(String translator) {
                    this.translator = translator;
                }

                public String getOthAut() {
                    return othAut;
                }

                public void setOthAut(String othAut) {
                    this.othAut = othAut;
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

                /**
                 * The boolean accessor pair is isIsIndex and setIsIndex. The same naming appears
                 * in RArtBean, RWzBean and RIdxAllBean.
                 */
                public boolean isIsIndex() {
                    return isIndex;
                }

                public void setIsIndex(boolean isIndex) {
                    this.isIndex = isIndex;
                }

                public String getInputDate() {
                    return inputDate;
                }

                public void setInputDate(String inputDate) {
                    this.inputDate = inputDate;
                }
            }

            /**
             * Static nested, so it can be built without a ModelBean. RWzBean shares most of its
             * fields, but RWzBean has no firstcode, sencodcode, threecode or isSub, declares
             * keyword as Object, and exposes inputDate instead of inputdate.
             */
            public static class RArtBean {

                /**
                 * ID and issueID are plain ints that default to 0. Nothing links issueID to any
                 * other record in this file.
                 */
                private int ID;
                private int issueID;
                private String orgPdc;
                private String orgAddr;
                private String orgPdcYear;
                private String orgPdcNo;
                private String orgPage;
                /**
                 * Object-typed, so the stored value's type is not fixed by this class. Readers
                 * must check it before use.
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
                 * A String here, but the keyword field in RWzBean is Object. Assigning RWzBean's
                 * value to this setter therefore needs a cast, which throws ClassCastException
                 * when the stored object is not a String.
                 */
                private String keyword;
                private String treeCode;
                private String sortCode;
                /**
                 * Object rather than int, so a number stored here comes back unconverted and may
                 * be any wrapper type or null. The index classes RIdxDirBean and RIdxAllBean use
                 * int for the same names.
                 */
                private Object downs;
                private Object clicks;
                private int quotes;
                /**
                 * Three independent strings, and nothing checks how they relate. RIdxAllBean has
                 * similar slots under getFirstCode, getSecondCode and getThirdCode, so copying
                 * between the two classes means pairing getFirstcode, getSencodcode and
                 * getThreecode to those by hand.
                 */
                private String firstcode;
                private String sencodcode;
                private String threecode;
                private boolean isIndex;
                /**
                 * Object-typed and defaults to null, unlike the boolean isIndex beside it. A
                 * reader cannot rely on it being a Boolean.
                 */
                private Object isSub;
                private String pdcdate;
                /**
                 * Its accessors are getInputdate and setInputdate, with a lowercase d.
                 * RIdxDirBean, RWzBean and RIdxAllBean use getInputDate for the same kind of
                 * field.
                 */
                private String inputdate;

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
                 * The accessor for eTitle is spelled getETitle and setETitle, with a capital E.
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

                public String getSortCode() {
                    return sortCode;
                }

                public void setSortCode(String sortCode) {
                    this.sortCode = sortCode;
                }

                /**
                 * Returns the stored Object as is, so callers that need a number must check its
                 * type first.
                 */
                public Object getDowns() {
                    return downs;
                }

                public void setDowns(Object downs) {
                    this.downs = downs;
                }

                public Object getClicks() {
                    return clicks;
                }

                public void setClicks(Object clicks) {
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

                public String getSencodcode() {
                    return sencodcode;
                }

                public void setSencodcode(String sencodcode) {
                    this.sencodcode = sencodcode;
                }

                public String getThreecode() {
                    return threecode;
                }

                public void setThreecode(String threecode) {
                    this.threecode = threecode;
                }

                public boolean isIsIndex() {
                    return isIndex;
                }

                public void setIsIndex(boolean isIndex) {
                    this.isIndex = isIndex;
                }

                /**
                 * May return null even when isIsIndex returns a value, because the two fields are
                 * set separately.
                 */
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
            }

            /**
             * Static counterpart of RWzAutBean, with the same field set and the same accessor
             * names. The one difference is that the author text lives in a field named Aut, with a
             * capital A, here and aut there.
             */
            public static class RArtAutBean {

                private int artID;
                /**
                 * The field name is capitalised, unlike every other field in this class. Reach it
                 * through getAut and setAut.
                 */
                private String Aut;
                private String eAut;
                /**
                 * Object-typed and null until set, so check it before casting.
                 */
                private Object autOrg;
                private String autIntro;
                private String translator;

                public int getArtID() {
                    return artID;
                }

                public void setArtID(int artID) {
                    this.artID = artID;
                }

                public String getAut() {
                    return Aut;
                }

                /**
                 * Writes the capitalised Aut field, which getAut reads back, so a set followed by
                 * a get returns the same string.
                 */
                public void setAut(String aut) {
                    this.Aut = aut;
                }

                public String getEAut() {
                    return eAut;
                }

                public void setEAut(String eAut) {
                    this.eAut = eAut;
                }

                public Object getAutOrg() {
                    return autOrg;
                }

                public void setAutOrg(Object autOrg) {
                    this.autOrg = autOrg;
                }

                public String getAutIntro() {
                    return autIntro;
                }

                public void setAutIntro(String autIntro) {
                    this.autIntro = autIntro;
                }

                public String getTranslator() {
                    return translator;
                }

                public void setTranslator(String translator) {
                    this.translator = translator;
                }
            }

            /**
             * Static holder with two independent text fields and an artID. Nothing here checks
             * that artID matches any RArtBean's ID, so pairing an abstract with its record is left
             * to the reader.
             */
            public static class RAbsBean {

                private int artID;
                /**
                 * eAbstract and abstracts are stored separately. Either may be null while the
                 * other is set.
                 */
                private String eAbstract;
                private String abstracts;

                public int getArtID() {
                    return artID;
                }

                public void setArtID(int artID) {
                    this.artID = artID;
                }

                public String getEAbstract() {
                    return eAbstract;
                }

                public void setEAbstract(String eAbstract) {
                    this.eAbstract = eAbstract;
                }

                public String getAbstracts() {
                    return abstracts;
                }

                public void setAbstracts(String abstracts) {
                    this.abstracts = abstracts;
                }
            }

            /**
             * Inner class: it can only be created through a ModelBean (model.new RWzBean()) and it
             * holds a reference to that model. It carries most of RArtBean's fields, but its field
             * types differ in places, as noted there.
             */
            public class RWzBean {

                private int ID;
                private String pdcCode;
                private String pdcName;
                private String treeCode;
                private String sortCode;
                private String title;
                private String subTitle;
                /**
                 * Object, as in RArtBean, so the value comes back in whatever form it was stored
                 * in.
                 */
                private Object downs;
                private Object clicks;
                private int quotes;
                private boolean isIndex;
                private String inputDate;
                private int issueID;
                private String orgPdc;
                private String orgAddr;
                private String orgPdcYear;
                private String orgPdcNo;
                private String orgPage;
                private Object clc;
                private String pdcYear;
                private String pdcNo;
                private String eTitle;
                private String fstAut;
                private String titleNote;
                /**
                 * Object here, unlike RArtBean's String keyword, so a reader must check the type
                 * before treating it as text.
                 */
                private Object keyword;
                /**
                 * pdcdate and inputDate are both plain strings with no parsing. Their relation, if
                 * any, is not enforced here.
                 */
                private String pdcdate;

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
                 * Accessor spelled getETitle for the field eTitle, matching RArtBean.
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

                public Object getKeyword() {
                    return keyword;
                }

                public void setKeyword(Object keyword) {
                    this.keyword = keyword;
                }

                public String getTreeCode() {
                    return treeCode;
                }

                public void setTreeCode(String treeCode) {
                    this.treeCode = treeCode;
                }

                public String getSortCode() {
                    return sortCode;
                }

                public void setSortCode(String sortCode) {
                    this.sortCode = sortCode;
                }

                public Object getDowns() {
                    return downs;
                }

                public void setDowns(Object downs) {
                    this.downs = downs;
                }

                public Object getClicks() {
                    return clicks;
                }

                public void setClicks(Object clicks) {
                    this.clicks = clicks;
                }

                public int getQuotes() {
                    return quotes;
                }

                public void setQuotes(int quotes) {
                    this.quotes = quotes;
                }

                public boolean isIsIndex() {
                    return isIndex;
                }

                public void setIsIndex(boolean isIndex) {
                    this.isIndex = isIndex;
                }

                public String getInputDate() {
                    return inputDate;
                }

                public void setInputDate(String inputDate) {
                    this.inputDate = inputDate;
                }

                public String getPdcdate() {
                    return pdcdate;
                }

                public void setPdcdate(String pdcdate) {
                    this.pdcdate = pdcdate;
                }
            }

            /**
             * Inner class, so it needs an enclosing ModelBean to be created. Its fields and
             * accessors mirror RArtAutBean, except that the author field is the lowercase aut.
             */
            public class RWzAutBean {

                private int artID;
                private String aut;
                private String eAut;
                /**
                 * Object-typed, as in RArtAutBean. A reader must test its type before use.
                 */
                private Object autOrg;
                private String autIntro;
                private String translator;

                public int getArtID() {
                    return artID;
                }

                public void setArtID(int artID) {
                    this.artID = artID;
                }

                public String getAut() {
                    return aut;
                }

                public void setAut(String aut) {
                    this.aut = aut;
                }

                public String getEAut() {
                    return eAut;
                }

                public void setEAut(String eAut) {
                    this.eAut = eAut;
                }

                public Object getAutOrg() {
                    return autOrg;
                }

                public void setAutOrg(Object autOrg) {
                    this.autOrg = autOrg;
                }

                public String getAutIntro() {
                    return autIntro;
                }

                public void setAutIntro(String autIntro) {
                    this.autIntro = autIntro;
                }

                public String getTranslator() {
                    return translator;
                }

                public void setTranslator(String translator) {
                    this.translator = translator;
                }
            }

            /**
             * Inner class that needs an enclosing ModelBean. It has every field of RIdxDirBean
             * under the same names and types, plus firstCode, secondCode, thirdCode, wzflag and
             * qwflag. There is no copy constructor, so moving data from an RIdxDirBean means
             * calling each setter.
             */
            public class RIdxAllBean {

                private int ID;
                private String pdcCode;
                private String pdcName;
                private String treeCode;
                private String sortCode;
                private String sortName;
                private String title;
                private String subTitle;
                private String aut;
                private String translator;
                /**
                 * int counters, like those in RIdxDirBean, not Object as in RArtBean and RWzBean.
                 */
                private int downs;
                private int clicks;
                private int quotes;
                private boolean isIndex;
                private String inputDate;

                private String orgPdc;
                private String orgAddr;
                private String orgPdcYear;

                private String orgPdcNo;
                private String orgPage;
                private String pdcYear;
                private String pdcNo;
                private String othAut;

                /**
                 * Three independent strings with no check between them. Their accessors are
                 * spelled differently from RArtBean's firstcode, sencodcode and threecode.
                 */
                private String firstCode;
                private String secondCode;
                private String thirdCode;

                /**
                 * Both flags default to false and are never derived from other fields here. They
                 * change only when setWzflag or setQwflag is called.
                 */
                private boolean wzflag;
                private boolean qwflag;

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

                public String getPdcName() {
                    return pdcName;
                }

                public void setPdcName(String pdcName) {
                    this.pdcName = pdcName;
                }

                public String getTreeCode() {
                    return treeCode;
                }

                public void setTreeCode(String treeCode) {
                    this.treeCode = treeCode;
                }

                public String getSortCode() {
                    return sortCode;
                }

                public void setSortCode(String sortCode) {
                    this.sortCode = sortCode;
                }

                public String getSortName() {
                    return sortName;
                }

                public void setSortName(String sortName) {
                    this.sortName = sortName;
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

                public String getAut() {
                    return aut;
                }

                public void setAut(String aut) {
                    this.aut = aut;
                }

                public String getTranslator() {
                    return translator;
                }

                public void setTranslator(String translator) {
                    this.translator = translator;
                }

                public String getOthAut() {
                    return othAut;
                }

                public void setOthAut(String othAut) {
                    this.othAut = othAut;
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

                public String getFirstCode() {
                    return firstCode;
                }

                public void setFirstCode(String firstCode) {
                    this.firstCode = firstCode;
                }

                public String getSecondCode() {
                    return secondCode;
                }

                public void setSecondCode(String secondCode) {
                    this.secondCode = secondCode;
                }

                public String getThirdCode() {
                    return thirdCode;
                }

                public void setThirdCode(String thirdCode) {
                    this.thirdCode = thirdCode;
                }

                public boolean isIsIndex() {
                    return isIndex;
                }

                public void setIsIndex(boolean isIndex) {
                    this.isIndex = isIndex;
                }

                public String getInputDate() {
                    return inputDate;
                }

                public void setInputDate(String inputDate) {
                    this.inputDate = inputDate;
                }

                /**
                 * Returns only the stored flag. It is not computed from any other field.
                 */
                public boolean isQwflag() {
                    return qwflag;
                }

                public void setQwflag(boolean qwflag) {
                    this.qwflag = qwflag;
                }

                public boolean isWzflag() {
                    return wzflag;
                }

                public void setWzflag(boolean wzflag) {
                    this.wzflag = wzflag;
                }
            }

            /**
             * Static entry type for ModelBean's RArtCk list, so entries can be built without a
             * ModelBean. ID and artID are independent ints, and nothing checks that artID matches
             * any other record's ID.
             */
            public static class RArtCkBean {

                private int ID;
                private int artID;
                /**
                 * title and year are Object-typed and default to null, so their runtime types are
                 * whatever was stored. Only CK is fixed as a String.
                 */
                private Object title;
                /**
                 * The field and its accessors are all upper case, getCK and setCK, unlike the
                 * camel-case names elsewhere in this file.
                 */
                private String CK;
                private Object year;

                public int getID() {
                    return ID;
                }

                public void setID(int ID) {
                    this.ID = ID;
                }

                public int getArtID() {
                    return artID;
                }

                public void setArtID(int artID) {
                    this.artID = artID;
                }

                public String getCK() {
                    return CK;
                }

                public void setCK(String CK) {
                    this.CK = CK;
                }

                public Object getTitle() {
                    return title;
                }

                public void setTitle(Object title) {
                    this.title = title;
                }

                public Object getYear() {
                    return year;
                }

                public void setYear(Object year) {
                    this.year = year;
                }
            }
        }
    }
}
