/*
 * Supplies an item type to a multi-item list adapter through MultiItemEntity.
 */
package com.melvaren.rdfybk.data.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AboutMultiItem implements MultiItemEntity {
    private int mItemType;

    @Override
    public int getItemType() {
        return mItemType;

    }

}
