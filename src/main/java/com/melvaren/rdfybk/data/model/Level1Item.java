package com.melvaren.rdfybk.data.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Body row of the two-level expandable list of AboutRlvAdapter, a sub item of an
 * Level0Item: string is its HTML text. Item type 1 is AboutRlvAdapter.TYPE_LEVEL_1.
 */
public class Level1Item implements MultiItemEntity {

    private String string;

    public Level1Item(String string) {
        this.string = string;
    }

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
