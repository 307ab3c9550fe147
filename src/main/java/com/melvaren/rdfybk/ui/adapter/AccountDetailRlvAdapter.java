/*
 * Binds account detail rows: time, source, price, and a row number starting at 1.
 */
package com.melvaren.rdfybk.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.AccountInfoBean;

import java.util.List;

public class AccountDetailRlvAdapter extends BaseQuickAdapter<AccountInfoBean.DataBean.RtnlistBean, BaseViewHolder> {
    public AccountDetailRlvAdapter(int layoutResId, List<AccountInfoBean.DataBean.RtnlistBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountInfoBean.DataBean.RtnlistBean item) {
        helper.setText(R.id.text_view_time, item.getAddtime());
        helper.setText(R.id.text_view_content, item.getSource());
        helper.setText(R.id.text_view_price, "" + item.getPrice());
        // The adapter position is 0-based, so the first row shows "1"; concatenating with ""
        // passes a string rather than an int that setText could read as a string resource id.
        helper.setText(R.id.text_view_number, "" + (helper.getAdapterPosition() + 1));
    }
}
