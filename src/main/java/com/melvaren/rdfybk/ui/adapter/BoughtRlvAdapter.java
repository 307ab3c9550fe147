/*
 * Binds purchased-article rows: a row number starting at 1, the price with a 元 suffix, the title
 * and the time. Taps on the "right" and "content" views are forwarded as item child clicks.
 */
package com.melvaren.rdfybk.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.BuyArticleBean;

import java.util.List;

public class BoughtRlvAdapter extends BaseQuickAdapter<BuyArticleBean.DataBean, BaseViewHolder> {
    public BoughtRlvAdapter(int layoutResId, List<BuyArticleBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyArticleBean.DataBean item) {
        TextView textView = helper.getView(R.id.text_view_number);
        // The 0-based adapter position is shifted by one, so the first row shows "1".
        textView.setText("" + (helper.getAdapterPosition() + 1));
        // A price of 2.5 is shown as "2.5元".
        helper.setText(R.id.text_view_price, item.getPrice() + "元");
        helper.setText(R.id.text_view_content, item.getTitle());
        helper.setText(R.id.text_view_time, item.getAddtime());
        // Registering both views lets a child-click listener tell the "right" view apart from the
        // row's main content.
        helper.addOnClickListener(R.id.right);
        helper.addOnClickListener(R.id.content);
    }
}
