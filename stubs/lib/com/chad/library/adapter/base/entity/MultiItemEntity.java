// Small working replacement of BaseRecyclerViewAdapterHelper 2.x's MultiItemEntity for this project;
// only the members the app calls.
package com.chad.library.adapter.base.entity;

/** An item of a BaseMultiItemQuickAdapter; its type picks the layout registered by addItemType. */
public interface MultiItemEntity {
    int getItemType();
}
