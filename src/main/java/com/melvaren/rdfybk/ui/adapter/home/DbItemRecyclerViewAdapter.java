/*
 * Shows a grid cell of an icon resource and a caption for each item.
 */
package com.melvaren.rdfybk.ui.adapter.home;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.DbItemBean;

import java.util.List;

public class DbItemRecyclerViewAdapter extends BaseQuickAdapter<DbItemBean, BaseViewHolder> {

    public DbItemRecyclerViewAdapter(int layoutResId, @Nullable List<DbItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DbItemBean item) {
        helper.setText(R.id.text, item.getDes());
        // getRes is used as a drawable resource id, not a URL.
        helper.setImageResource(R.id.img, item.getRes());
    }
}
