/*
 * Lists plain strings and highlights one row, tracked as an index. setSelectPosition stores the
 * index and redraws all rows so the old highlight is cleared.
 */
package com.melvaren.rdfybk.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;

import java.util.List;

public class SearchSelectRecyclerViewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    /**
     * Starts at 0, so the first row is highlighted before any call; -1 highlights no row.
     */
    private int mSelectPosition = 0;

    public SearchSelectRecyclerViewAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);

    }

    public void setSelectPosition(int selectPosition) {
        mSelectPosition = selectPosition;
        notifyDataSetChanged();

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.text_view, item);
        // Every row is reset to the normal color first because a recycled view may still carry the
        // highlight.
        helper.setTextColor(R.id.text_view, mContext.getResources().getColor(R.color.color_1a));
        if (mSelectPosition != -1 && mSelectPosition == helper.getAdapterPosition()) {
            helper.setTextColor(R.id.text_view, mContext.getResources().getColor(R.color.colorPrimary));
        }
    }


}
