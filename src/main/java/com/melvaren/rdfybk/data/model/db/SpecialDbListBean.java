/*
 * Holds a tree of plain data objects with no logic of its own, only fields and matching get/set
 * pairs. A top-level object carries errno, errmsg, two counters and a list of DataBean; each
 * DataBean holds three single beans of identical shape, three title strings and a list of
 * ZTCollectionBean, which in turn holds one info bean and two lists. No method validates, copies
 * or converts anything, so whatever a caller or a deserializer sets is exactly what later getters
 * return. Unset primitives read as 0 or false and unset references read as null, so readers must
 * null-check each level before walking down the tree.
 */
package com.melvaren.rdfybk.data.model.db;

import java.util.List;

/**
 * Root of the tree; every value reaches the rest of the program through its getters, and nothing
 * here checks that errno, errmsg and data agree with one another.
 */
public class SpecialDbListBean {

    /**
     * A primitive int, so an object whose errno was never set reads 0, which cannot be told apart
     * from an explicit 0.
     */
    private int errno;
    /**
     * Null until set; no default message is supplied.
     */
    private String errmsg;
    /**
     * Kept separately from count and from the size of data; no code here computes one from
     * another.
     */
    private int recordcount;
    /**
     * Not derived from data.size(): if data holds 3 entries and count was set to 10, getCount
     * still returns 10 and the list still has 3 elements.
     */
    private int count;
    /**
     * Null until setData is called, so getData().size() on a fresh object throws
     * NullPointerException.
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
     * result changes this object's contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's reference as given, including null; later changes the caller makes to
     * that list show through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One entry of the root's data list; its three single beans, three title strings and
     * collection list are stored side by side, and nothing ties a title string to any of the
     * beans.
     */
    public static class DataBean {

        /**
         * The three bean fields are named with a capital letter while their accessors are
         * getRecommend, getNewest and getHot, so tooling that matches by field name and tooling
         * that matches by accessor name see different spellings.
         */
        private RecommendBean Recommend;
        private NewestBean Newest;
        private HotBean Hot;
        /**
         * All three titles are plain strings, null until set; the leading underscore is carried
         * into the accessor names get_rTitle, get_nTitle and get_hTitle.
         */
        private String _rTitle;
        private String _nTitle;
        private String _hTitle;
        /**
         * Null until set, like the root's data list; the getter hands back the same list instance.
         */
        private List<ZTCollectionBean> ZTCollection;

        public RecommendBean getRecommend() {
            return Recommend;
        }

        public void setRecommend(RecommendBean Recommend) {
            this.Recommend = Recommend;
        }

        public NewestBean getNewest() {
            return Newest;
        }

        public void setNewest(NewestBean Newest) {
            this.Newest = Newest;
        }

        public HotBean getHot() {
            return Hot;
        }

        public void setHot(HotBean Hot) {
            this.Hot = Hot;
        }

        /**
         * Accessor names keep the field's underscore, so renaming the field without renaming these
         * methods breaks the get/set pairing.
         */
        public String get_rTitle() {
            return _rTitle;
        }

        public void set_rTitle(String _rTitle) {
            this._rTitle = _rTitle;
        }

        public String get_nTitle() {
            return _nTitle;
        }

        public void set_nTitle(String _nTitle) {
            this._nTitle = _nTitle;
        }

        public String get_hTitle() {
            return _hTitle;
        }

        public void set_hTitle(String _hTitle) {
            this._hTitle = _hTitle;
        }

        /**
         * Returns the live list; iterating it while another holder of the same reference modifies
         * it can throw ConcurrentModificationException.
         */
        public List<ZTCollectionBean> getZTCollection() {
            return ZTCollection;
        }

        public void setZTCollection(List<ZTCollectionBean> ZTCollection) {
            this.ZTCollection = ZTCollection;
        }

        /**
         * Has the same eight fields with the same types as NewestBean and HotBean, but the three
         * share no supertype or interface, so code handling one cannot accept another without a
         * conversion or separate overloads.
         */
        public static class RecommendBean {

            private int ID;
            private String subCode;
            private String subTitle;
            private String inputDate;
            /**
             * Only stored; nothing in this class orders anything by this value.
             */
            private int sort;
            /**
             * Typed as Object, so the getter returns whatever was set; a caller must check the
             * runtime type before casting, and a cast to String fails with ClassCastException if
             * something else was stored.
             */
            private Object description;
            private String subPic;
            /**
             * Primitive int, reading 0 when never set.
             */
            private int mirstatus;

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getSubCode() {
                return subCode;
            }

            public void setSubCode(String subCode) {
                this.subCode = subCode;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public String getInputDate() {
                return inputDate;
            }

            public void setInputDate(String inputDate) {
                this.inputDate = inputDate;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public Object getDescription() {
                return description;
            }

            public void setDescription(Object description) {
                this.description = description;
            }

            public String getSubPic() {
                return subPic;
            }

            public void setSubPic(String subPic) {
                this.subPic = subPic;
            }

            public int getMirstatus() {
                return mirstatus;
            }

            public void setMirstatus(int mirstatus) {
                this.mirstatus = mirstatus;
            }
        }

        /**
         * A copy of RecommendBean's layout under another name; a field added to one must be added
         * to the others separately to keep them alike.
         */
        public static class NewestBean {

            private int ID;
            private String subCode;
            private String subTitle;
            private String inputDate;
            private int sort;
            /**
             * Object here as in RecommendBean and HotBean, unlike the String description in
             * ZtInfoBean.
             */
            private Object description;
            private String subPic;
            private int mirstatus;

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getSubCode() {
                return subCode;
            }

            public void setSubCode(String subCode) {
                this.subCode = subCode;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public String getInputDate() {
                return inputDate;
            }

            public void setInputDate(String inputDate) {
                this.inputDate = inputDate;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public Object getDescription() {
                return description;
            }

            public void setDescription(Object description) {
                this.description = description;
            }

            public String getSubPic() {
                return subPic;
            }

            public void setSubPic(String subPic) {
                this.subPic = subPic;
            }

            public int getMirstatus() {
                return mirstatus;
            }

            public void setMirstatus(int mirstatus) {
                this.mirstatus = mirstatus;
            }
        }

        /**
         * Third copy of the same eight-field layout; nothing checks that it matches the other two.
         */
        public static class HotBean {

            private int ID;
            private String subCode;
            private String subTitle;
            private String inputDate;
            private int sort;
            /**
             * Same Object typing as the two sibling beans, with the same need for a runtime type
             * check before any cast.
             */
            private Object description;
            private String subPic;
            private int mirstatus;

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getSubCode() {
                return subCode;
            }

            public void setSubCode(String subCode) {
                this.subCode = subCode;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public String getInputDate() {
                return inputDate;
            }

            public void setInputDate(String inputDate) {
                this.inputDate = inputDate;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public Object getDescription() {
                return description;
            }

            public void setDescription(Object description) {
                this.description = description;
            }

            public String getSubPic() {
                return subPic;
            }

            public void setSubPic(String subPic) {
                this.subPic = subPic;
            }

            public int getMirstatus() {
                return mirstatus;
            }

            public void setMirstatus(int mirstatus) {
                this.mirstatus = mirstatus;
            }
        }

        /**
         * Groups one info bean with two lists; any of the three may be null independently, since
         * each is set by its own setter.
         */
        public static class ZTCollectionBean {

            private ZtInfoBean zt_info;
            private List<RArtListBean> r_art_list;
            /**
             * The field, getter and setter spellings all use secend_sub_title_list, and they must
             * stay identical for the pairing to hold.
             */
            private List<SecendSubTitleListBean> secend_sub_title_list;

            public ZtInfoBean getZt_info() {
                return zt_info;
            }

            public void setZt_info(ZtInfoBean zt_info) {
                this.zt_info = zt_info;
            }

            public List<RArtListBean> getR_art_list() {
                return r_art_list;
            }

            public void setR_art_list(List<RArtListBean> r_art_list) {
                this.r_art_list = r_art_list;
            }

            /**
             * Returns the stored list reference; a null here means it was never set, not that it
             * is empty.
             */
            public List<SecendSubTitleListBean> getSecend_sub_title_list() {
                return secend_sub_title_list;
            }

            public void setSecend_sub_title_list(List<SecendSubTitleListBean> secend_sub_title_list) {
                this.secend_sub_title_list = secend_sub_title_list;
            }

            /**
             * Same fields as RecommendBean but declared in a different order, with description
             * typed as String rather than Object.
             */
            public static class ZtInfoBean {

                private int ID;
                private String subCode;
                private String subTitle;
                /**
                 * String, so getDescription can be used as text without a cast, unlike the Object
                 * description in the sibling beans.
                 */
                private String description;
                private String inputDate;
                private int sort;
                /**
                 * A String here, whereas SecendSubTitleListBean declares subPic as Object.
                 */
                private String subPic;
                private int mirstatus;

                public int getID() {
                    return ID;
                }

                public void setID(int ID) {
                    this.ID = ID;
                }

                public String getSubCode() {
                    return subCode;
                }

                public void setSubCode(String subCode) {
                    this.subCode = subCode;
                }

                public String getSubTitle() {
                    return subTitle;
                }

                public void setSubTitle(String subTitle) {
                    this.subTitle = subTitle;
                }

                public String getInputDate() {
                    return inputDate;
                }

                public void setInputDate(String inputDate) {
                    this.inputDate = inputDate;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public String getDescription() {
                    return description;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public String getSubPic() {
                    return subPic;
                }

                public void setSubPic(String subPic) {
                    this.subPic = subPic;
                }

                public int getMirstatus() {
                    return mirstatus;
                }

                public void setMirstatus(int mirstatus) {
                    this.mirstatus = mirstatus;
                }
            }

            /**
             * A flat record of thirty fields; its getters and setters appear in a different order
             * from the field declarations, but each pairs with its field by name.
             */
            public static class RArtListBean {

                private int ID;
                /**
                 * Primitive int, so a missing value reads 0.
                 */
                private int issueID;
                private String title;
                private String subTitle;
                private String eTitle;
                private String fstAut;
                private String orgPdc;
                /**
                 * Year and issue-number fields are Strings, so comparison is lexical:
                 * "9".compareTo("10") is positive, placing "9" after "10" unless the caller parses
                 * them to numbers first.
                 */
                private String orgPdcYear;
                private String orgPdcNo;
                private String orgPage;
                private String orgAddr;
                private String pdcCode;
                private String pdcName;
                /**
                 * Same String typing as orgPdcYear; no conversion to a numeric year happens here.
                 */
                private String pdcYear;
                private String pdcNo;
                /**
                 * Three independent strings; setting one does not touch the others, and any of
                 * them may be null.
                 */
                private String firstcode;
                private String sencodcode;
                private String threecode;
                /**
                 * These three counters are plain ints, limited to 2,147,483,647 and reading 0 when
                 * unset; no arithmetic is done on them here.
                 */
                private int quotes;
                private int downs;
                private int clicks;
                /**
                 * Object-typed, so its runtime type depends entirely on what was set.
                 */
                private Object clc;
                private String titleNote;
                private String keyword;
                private String treeCode;
                private String sortCode;
                /**
                 * The getter for this boolean is isIsIndex, not isIndex, because the accessor name
                 * adds "is" to the field name; its default is false.
                 */
                private boolean isIndex;
                /**
                 * Unlike isIndex, this is an Object, so it can be null or hold a non-boolean
                 * value; check its type before treating it as a flag.
                 */
                private Object isSub;
                /**
                 * Both date fields are unparsed strings; the lowercase d in pdcdate and inputdate
                 * differs from inputDate in the sibling beans, and each accessor follows its own
                 * field's spelling.
                 */
                private String pdcdate;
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
                 * Accessor for eTitle; the capital E comes from the method name only, while the
                 * field stays eTitle.
                 */
                public String getETitle() {
                    return eTitle;
                }

                /**
                 * Stores the given string as is, including null.
                 */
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

                /**
                 * Returns the primitive, so it cannot report an unset state; false and never set
                 * look the same.
                 */
                public boolean isIsIndex() {
                    return isIndex;
                }

                public void setIsIndex(boolean isIndex) {
                    this.isIndex = isIndex;
                }

                /**
                 * May return null when never set, unlike isIsIndex, which always yields true or
                 * false.
                 */
                public Object getIsSub() {
                    return isSub;
                }

                public void setIsSub(Object isSub) {
                    this.isSub = isSub;
                }

                /**
                 * Returns the stored text unchanged; any date parsing is up to the caller.
                 */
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
             * Same eight fields as ZtInfoBean, but description and subPic are both Object-typed
             * here.
             */
            public static class SecendSubTitleListBean {

                private int ID;
                private String subCode;
                private String subTitle;
                /**
                 * Object, so callers expecting text must check the type first.
                 */
                private Object description;
                private String inputDate;
                private int sort;
                /**
                 * Object, unlike the String subPic in every other bean in this file, so passing
                 * the result where a String is needed requires a check and a cast.
                 */
                private Object subPic;
                private int mirstatus;

                public int getID() {
                    return ID;
                }

                public void setID(int ID) {
                    this.ID = ID;
                }

                public String getSubCode() {
                    return subCode;
                }

                public void setSubCode(String subCode) {
                    this.subCode = subCode;
                }

                public String getSubTitle() {
                    return subTitle;
                }

                public void setSubTitle(String subTitle) {
                    this.subTitle = subTitle;
                }

                public String getInputDate() {
                    return inputDate;
                }

                public void setInputDate(String inputDate) {
                    this.inputDate = inputDate;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public Object getDescription() {
                    return description;
                }

                public void setDescription(Object description) {
                    this.description = description;
                }

                /**
                 * Returns the stored Object as is; it may be null or any type that was set.
                 */
                public Object getSubPic() {
                    return subPic;
                }

                public void setSubPic(Object subPic) {
                    this.subPic = subPic;
                }

                /**
                 * Reads 0 when never set, matching the mirstatus fields of the other beans.
                 */
                public int getMirstatus() {
                    return mirstatus;
                }

                public void setMirstatus(int mirstatus) {
                    this.mirstatus = mirstatus;
                }
            }
        }
    }
}
