/*
 * Lists subject names and highlights the row at the stored index in primary color, with the others
 * in dark grey. setSelectPosition updates the index and redraws every row.
 */
package com.melvaren.rdfybk.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.SubjectBean;

import java.util.List;

//双期列表
public class SubjectListRlvAdapter extends BaseQuickAdapter<SubjectBean, BaseViewHolder> {


    /**
     * At 0 the first row is highlighted before any selection is made.
     */
    private int mSelectPosition = 0;

    public SubjectListRlvAdapter(int layoutResId, @Nullable List<SubjectBean> data) {
        super(layoutResId, data);
    }

    public void setSelectPosition(int selectPosition) {
        mSelectPosition = selectPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, SubjectBean item) {
        helper.setText(R.id.text_view, item.getName());
        // The normal color is set first so a recycled view does not keep an earlier highlight.
        helper.setTextColor(R.id.text_view, mContext.getResources().getColor(R.color.color333));
        if (helper.getAdapterPosition() == mSelectPosition) {
            helper.setTextColor(R.id.text_view, mContext.getResources().getColor(R.color.colorPrimary));
        }
    }

}
