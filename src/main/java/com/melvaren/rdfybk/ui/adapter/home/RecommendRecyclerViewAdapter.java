/*
 * Shows the recommendation feed as a multi-type list. Only the database type is registered, with
 * item_db_layout. For that row, binding builds a nested grid of DbItemRecyclerViewAdapter cells,
 * picks its column count from the number of items, and gives each cell a 17dp bottom gap.
 */
package com.melvaren.rdfybk.ui.adapter.home;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.DbItemBean;
import com.melvaren.rdfybk.data.model.RecommendItemBean;
import com.melvaren.rdfybk.utils.DisplayUtils;

import java.util.List;

public class RecommendRecyclerViewAdapter extends BaseMultiItemQuickAdapter<RecommendItemBean, BaseViewHolder> {

    public RecommendRecyclerViewAdapter(List<RecommendItemBean> data) {
        super(data);
        // Items must report RecommendItemBean.DB as their type to get this layout. No other type
        // is registered here.
        addItemType(RecommendItemBean.DB, R.layout.item_db_layout);

    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendItemBean item) {
        if (helper.getItemViewType() == RecommendItemBean.DB) {
            RecyclerView recyclerView = helper.getView(R.id.recycler_view);
            // The list must not be null, because its size is read right away.
            List<DbItemBean> dbItemBeans = item.getDbItemBeans();
            // More than four items gives three columns, and up to four gives four. For example, 5
            // items lay out as 3 plus 2, while 4 items fill one row.
            if (dbItemBeans.size() > 4) {
                recyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
            } else {
                recyclerView.setLayoutManager(new GridLayoutManager(mContext,4));
            }
            // A new layout manager and child adapter are created on each bind, replacing whatever
            // the recycled holder had.
            recyclerView.setAdapter(new DbItemRecyclerViewAdapter(R.layout.item_db_child, dbItemBeans));
            // the holder may be rebound; add the spacing decoration only once
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        // Each child gets only a bottom offset, converted from 17dp to pixels with
                        // the adapter's context.
                        outRect.set(0, 0, 0, DisplayUtils.dp2px(mContext, 17));
                    }
                });
            }
        }


    }
}
