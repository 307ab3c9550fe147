/*
 * Binds collection rows with a title and the add time, forwarding taps on the "right" and
 * "content" views as item child clicks.
 */
package com.melvaren.rdfybk.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.CollectBean;

import java.util.List;

public class CollectRlvAdapter extends BaseQuickAdapter<CollectBean.DataBeanX.DataBean, BaseViewHolder> {
    public CollectRlvAdapter(int layoutResId, List<CollectBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // The add time goes into the view with id tv_number.
        helper.setText(R.id.tv_number, item.getAddtime());
        helper.addOnClickListener(R.id.right).addOnClickListener(R.id.content);
    }
}
