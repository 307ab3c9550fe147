// Small working replacement of BaseRecyclerViewAdapterHelper 2.x's IExpandable for this project;
// only the members the app calls.
package com.chad.library.adapter.base.entity;

import java.util.List;

/** An item whose sub items BaseQuickAdapter.expand / collapse insert after it or remove. */
public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();
}
