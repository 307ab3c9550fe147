/*
 * Binds first-level subject groups into a list that shows two independent states at once. The
 * check marker and text color follow each bean's isAllChoose flag, while a single highlighted row
 * is tracked by selectPosition in the adapter. Taps on the check_view child go to the adapter's
 * item-child click listener.
 */
package com.melvaren.rdfybk.ui.adapter.db;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.db.FullSubjectBean;

import java.util.List;

public class FullSubjectRlyAdapter extends BaseQuickAdapter<FullSubjectBean.DataBean, BaseViewHolder> {

    /**
     * Index of the highlighted row; it starts at 0, so the first row is highlighted before any
     * selection is made.
     */
    private int selectPosition = 0;

    public FullSubjectRlyAdapter(int layoutResId, List<FullSubjectBean.DataBean> data) {
        super(layoutResId, data);
    }

    public void setSelectPosition(int position) {
        this.selectPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, FullSubjectBean.DataBean item) {
        // The root is reset to white before the selection check, so a recycled holder loses an
        // earlier highlight.
        helper.setText(R.id.text, item.getName()).
                setBackgroundColor(R.id.root, Color.WHITE).addOnClickListener(R.id.check_view);
        if (item.isAllChoose()) {
            helper.setBackgroundColor(R.id.check_img, mContext.getResources().getColor(R.color.colorPrimary));
            helper.setTextColor(R.id.text, mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            helper.setBackgroundColor(R.id.check_img, mContext.getResources().getColor(R.color.color_ccc));
            helper.setTextColor(R.id.text, mContext.getResources().getColor(R.color.color_1a));
        }
        if (selectPosition == helper.getAdapterPosition()) {
            helper.setBackgroundColor(R.id.root, mContext.getResources().getColor(R.color.color_f1));
        }
    }
}
