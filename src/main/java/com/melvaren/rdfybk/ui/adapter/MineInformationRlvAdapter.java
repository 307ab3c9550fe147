/*
 * Shows key-value pairs as two labels per row. The arrow is hidden on the first row and shown on
 * every other row.
 */
package com.melvaren.rdfybk.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.KeyValueBean;

import java.util.List;

public class MineInformationRlvAdapter extends BaseQuickAdapter<KeyValueBean, BaseViewHolder> {
    public MineInformationRlvAdapter(int layoutResId, List<KeyValueBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KeyValueBean item) {
        helper.setText(R.id.tv_first, item.getKey());
        helper.setText(R.id.tv_second, item.getValue());
        // Visibility is set in both branches because rows are recycled. Setting it only for
        // position 0 would leave a hidden arrow on a reused row.
        if (helper.getAdapterPosition() == 0) {
            helper.setVisible(R.id.img_arrow_account, false);
        } else {
            helper.setVisible(R.id.img_arrow_account, true);
        }
    }
}
