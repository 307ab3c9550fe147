/*
 * Displays a two-level expandable list. Level-0 rows are headers that expand or collapse when
 * tapped, and level-1 rows use item_issue_lv1 but get no data bound here. Expansion state is read
 * from the IssueLevel0Item itself. The base adapter's expand and collapse insert or remove the
 * header's child rows.
 */
package com.melvaren.rdfybk.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.IssueLevel0Item;
import com.melvaren.rdfybk.data.model.IssueLevel1Item;

import java.util.List;

public class IssueRlvAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Each item's getItemType must return one of these values so it matches a layout registered in
     * the constructor.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    public IssueRlvAdapter(List<MultiItemEntity> list) {
        super(list);
        addItemType(TYPE_LEVEL_0, R.layout.item_expandable_lv0);
        addItemType(TYPE_LEVEL_1, R.layout.item_issue_lv1);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                final IssueLevel0Item lv0 = (IssueLevel0Item) item;
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time instead of being captured at bind
                        // time, because expanding or collapsing rows above shifts it.
                        int pos = helper.getAdapterPosition();
                        if (lv0.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                // The arrow points down while the header is expanded and right while it is
                // collapsed.
                helper.setText(R.id.tv, lv0.getString())
                        .setImageResource(R.id.iv, lv0.isExpanded() ? R.mipmap.sel_down : R.mipmap.ico_arrow_r_grey);
                break;
            // Level-1 items are cast, but no view is filled for them.
            case TYPE_LEVEL_1:
                final IssueLevel1Item lv1 = (IssueLevel1Item) item;
                break;
        }
    }
}
