package com.melvaren.rdfybk.data.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Header row of the two-level expandable list of IssueRlvAdapter: string is the header text, the
 * sub items are the IssueLevel1Item rows shown while it is expanded. Item type 0 is
 * IssueRlvAdapter.TYPE_LEVEL_0.
 */
public class IssueLevel0Item extends AbstractExpandableItem<IssueLevel1Item>
        implements MultiItemEntity {

    private String string;

    public IssueLevel0Item(String string) {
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
        return 0;
    }

    /**
     * Depth in the expandable list: headers are the top level.
     */
    public int getLevel() {
        return 0;
    }
}
