/*
 * Lists digital journal categories by their getClassNum text and highlights the row at the stored
 * index in primary color. setSelectPosition updates the index and redraws all rows.
 */
package com.melvaren.rdfybk.ui.adapter.db;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.db.DigitalSubjectBean;

import java.util.List;

//数字期刊分类
public class DigitalSubjectRlyAdapter extends BaseQuickAdapter<DigitalSubjectBean.DataBean.ListSubBean, BaseViewHolder> {


    /**
     * Starts at 0, which highlights the first category.
     */
    private int mSelectPosition = 0;

    public DigitalSubjectRlyAdapter(int layoutResId, @Nullable List<DigitalSubjectBean.DataBean.ListSubBean> data) {
        super(layoutResId, data);
    }

    public void setSelectPosition(int selectPosition) {
        mSelectPosition = selectPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, DigitalSubjectBean.DataBean.ListSubBean item) {
        helper.setText(R.id.text_view, item.getClassNum());
        // The normal color is set first since a recycled view may still carry the highlight.
        helper.setTextColor(R.id.text_view, mContext.getResources().getColor(R.color.color_1a));
        if (mSelectPosition == helper.getAdapterPosition()) {
            helper.setTextColor(R.id.text_view, mContext.getResources().getColor(R.color.colorPrimary));
        }
    }

}
