/*
 * Binds form rows that show each key as a label and each value as the hint of an empty text field.
 */
package com.melvaren.rdfybk.ui.adapter;

import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.KeyValueBean;

import java.util.List;

public class ApplyRlvAdapter extends BaseQuickAdapter<KeyValueBean, BaseViewHolder> {
    public ApplyRlvAdapter(int layoutResId, List<KeyValueBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KeyValueBean item) {
        // The value is set only as a hint, so the field starts empty and shows the value as
        // placeholder text.
        helper.setText(R.id.tv, item.getKey());
        ((EditText) helper.getView(R.id.edit)).setHint(item.getValue());
    }
}
