/*
 * Shows each string of the list as the text of a single-text row.
 */
package com.melvaren.rdfybk.ui.adapter.home;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;

import java.util.List;

public class HomeItemRecyclerViewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HomeItemRecyclerViewAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The item is used as is, with no formatting.
        helper.setText(R.id.text_view, item);
    }
}
