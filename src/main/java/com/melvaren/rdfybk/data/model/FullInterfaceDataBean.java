/*
 * Holds a search request made of database and tree codes, a year range, an order string, page size
 * and index, an IsBuy flag and a list of search conditions. Each condition has a keyword, type,
 * accuracy flag and relationship. Values are only stored, with no defaults beyond Java's own.
 */
package com.melvaren.rdfybk.data.model;

import java.util.List;

public class FullInterfaceDataBean {

    /**
     * Field names start with capitals. Top-level setters can assign without this because their
     * lowercase parameter differs in case, but setListSearchCondition needs this because its
     * parameter shares the field's name. Under Gson's default naming these exact names would
     * become the JSON keys.
     */
    private String DbCode;
    private String TreeCode;
    /**
     * Years are strings, so the range is passed through as text with no check that StartYear comes
     * before EndYear.
     */
    private String StartYear;
    private String EndYear;
    private String Order;
    /**
     * PageSize, PageIndex and IsBuy default to 0 until set.
     */
    private int PageSize;
    private int PageIndex;
    private int IsBuy;
    /**
     * Null until setListSearchCondition is called, not an empty list.
     */
    private List<ListSearchConditionBean> ListSearchCondition;

    public String getDbCode() {
        return DbCode;
    }

    public void setDbCode(String dbCode) {
        DbCode = dbCode;
    }

    public String getTreeCode() {
        return TreeCode;
    }

    public void setTreeCode(String treeCode) {
        TreeCode = treeCode;
    }

    public String getStartYear() {
        return StartYear;
    }

    public void setStartYear(String startYear) {
        StartYear = startYear;
    }

    public String getEndYear() {
        return EndYear;
    }

    public void setEndYear(String endYear) {
        EndYear = endYear;
    }

    public String getOrder() {
        return Order;
    }

    public void setOrder(String order) {
        Order = order;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public int getIsBuy() {
        return IsBuy;
    }

    public void setIsBuy(int isBuy) {
        IsBuy = isBuy;
    }

    public List<ListSearchConditionBean> getListSearchCondition() {
        return ListSearchCondition;
    }

    public void setListSearchCondition(List<ListSearchConditionBean> ListSearchCondition) {
        this.ListSearchCondition = ListSearchCondition;
    }

    public static class ListSearchConditionBean {

        /**
         * IsAccurate is a string rather than a boolean, and RelationShip is another free string;
         * nothing here restricts their values.
         */
        private String IsAccurate;
        private String Type;
        private String KeyWord;
        private String RelationShip;

        public String getIsAccurate() {
            return IsAccurate;
        }

        public void setIsAccurate(String IsAccurate) {
            this.IsAccurate = IsAccurate;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public String getKeyWord() {
            return KeyWord;
        }

        public void setKeyWord(String KeyWord) {
            this.KeyWord = KeyWord;
        }

        public String getRelationShip() {
            return RelationShip;
        }

        public void setRelationShip(String RelationShip) {
            this.RelationShip = RelationShip;
        }
    }
}
