/*
 * Binds top-level double-issue category rows. The check square and text show through isAllChoose
 * whether all of a category is chosen, and the row at the stored index is shaded light grey.
 * setSelectPosition changes that index and redraws all rows, and taps on check_view arrive as
 * child clicks.
 */
package com.melvaren.rdfybk.ui.adapter.db;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.db.DoubleSubjectBean;

import java.util.List;

//双期期刊分类
public class DoubleSubjectRlyAdapter extends BaseQuickAdapter<DoubleSubjectBean.DataBean.GetAllBuyClassStringBean, BaseViewHolder> {

    private int selectPosition = 0;

    public DoubleSubjectRlyAdapter(int layoutResId, @Nullable List<DoubleSubjectBean.DataBean.GetAllBuyClassStringBean> data) {
        super(layoutResId, data);

    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();

    }

    @Override
    protected void convert(BaseViewHolder helper, DoubleSubjectBean.DataBean.GetAllBuyClassStringBean item) {
        // White is set before the index test so a recycled view that was the selected row loses
        // its grey.
        helper.setText(R.id.text, item.getName()).setBackgroundColor(R.id.root, Color.WHITE).addOnClickListener(R.id.check_view);
        if (item.isAllChoose() == true) {
            helper.setBackgroundColor(R.id.check_img, mContext.getResources().getColor(R.color.colorPrimary));
            helper.setTextColor(R.id.text, mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            helper.setBackgroundColor(R.id.check_img, mContext.getResources().getColor(R.color.color_ccc));
            helper.setTextColor(R.id.text, mContext.getResources().getColor(R.color.color_1a));
        }
        // The index is compared to the holder's adapter position; with the default 0, the first
        // row is shaded before any call.
        if (selectPosition == helper.getAdapterPosition()) {
            helper.setBackgroundColor(R.id.root, mContext.getResources().getColor(R.color.color_f1));
        }
    }




}
