/*
 * Wraps one row of a multi-type list for the adapter library's MultiItemEntity. The constructor
 * fixes a type code and a list of DbItemBean entries, and getItemType returns the code.
 */
package com.melvaren.rdfybk.data.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class RecommendItemBean implements MultiItemEntity {
    /**
     * Candidate type codes; the constructor accepts any int without checking it against these.
     */
    public static final int BANNER = 1;
    public static final int DB = 2;
    public static final int NEWS = 3;


    private int mItemType;
    /**
     * The constructor always replaces this empty list, so passing null leaves it null.
     */
    private List<DbItemBean> mDbItemBeans = new ArrayList<>();

    public RecommendItemBean(int itemType, List<DbItemBean> dbItemBeans) {
        mItemType = itemType;
        mDbItemBeans = dbItemBeans;
    }

    @Override
    public int getItemType() {
        return mItemType;
    }


    public List<DbItemBean> getDbItemBeans() {
        return mDbItemBeans;
    }

    public void setDbItemBeans(List<DbItemBean> dbItemBeans) {
        this.mDbItemBeans = dbItemBeans;
    }
}
