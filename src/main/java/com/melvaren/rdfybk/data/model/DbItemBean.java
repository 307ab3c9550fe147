package com.melvaren.rdfybk.data.model;

/**
 * A database entry (home grid) or a subject of the advanced search. res is the icon's drawable
 * resource id, des the text shown, dbCode the database or subject code.
 */
public class DbItemBean {

    private int res;
    private String des;
    private String dbCode;

    public DbItemBean(int res, String des, String dbCode) {
        this.res = res;
        this.des = des;
        this.dbCode = dbCode;
    }

    /**
     * Leaves res at 0; used for subjects, which have no icon.
     */
    public DbItemBean(String des, String dbCode) {
        this.des = des;
        this.dbCode = dbCode;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getDbCode() {
        return dbCode;
    }

    public void setDbCode(String dbCode) {
        this.dbCode = dbCode;
    }
}
