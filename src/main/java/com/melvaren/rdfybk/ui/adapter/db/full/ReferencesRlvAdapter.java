/*
 * Shows each reference entry of a detail record as one line of text, taken from its getCK value.
 */
package com.melvaren.rdfybk.ui.adapter.db.full;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.db.DbDetailBean;

import java.util.List;

public class ReferencesRlvAdapter extends BaseQuickAdapter<DbDetailBean.DataBean.ModelBean.RArtCkBean, BaseViewHolder> {

    public ReferencesRlvAdapter(int layoutResId, @Nullable List<DbDetailBean.DataBean.ModelBean.RArtCkBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DbDetailBean.DataBean.ModelBean.RArtCkBean item) {
        // The row has a single text view, so binding has no other state to reset.
        helper.setText(R.id.text, item.getCK());
    }
}
