/*
 * Shows each version record as a message row with its add time as given.
 */
package com.melvaren.rdfybk.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.VersionBean;

import java.util.List;

public class MessageRlvAdapter extends BaseQuickAdapter<VersionBean.DataBean, BaseViewHolder> {
    public MessageRlvAdapter(int layoutResId, List<VersionBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VersionBean.DataBean item) {
        helper.setText(R.id.tv_time,item.getAddtime());
        // The content ignores the item, so every row shows the same upgrade notice.
        helper.setText(R.id.tv_content,"系统已升级，快去更新");
    }
}
