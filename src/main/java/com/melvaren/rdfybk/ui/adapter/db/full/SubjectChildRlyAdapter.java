/*
 * Binds child subject entries into rows with a fixed light background. The boolean isCityID of
 * each item picks between the selected colours (colorPrimary for the check mark and the text) and
 * the unselected ones (color_ccc and color_1a).
 */
package com.melvaren.rdfybk.ui.adapter.db.full;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.SubjectSelectBean;

import java.util.List;

public class SubjectChildRlyAdapter extends BaseQuickAdapter<SubjectSelectBean.ListArrBean, BaseViewHolder> {
    public SubjectChildRlyAdapter(int layoutResId, @Nullable List<SubjectSelectBean.ListArrBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubjectSelectBean.ListArrBean item) {
        helper.setText(R.id.text, item.getCityName());
        // The row background is applied on every bind, whatever the item's state.
        helper.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.color_f1));

        // Both branches set both colours, because a recycled row would otherwise keep the previous
        // item's check and text colours.
        if(item.isCityID()){
            helper.setBackgroundColor(R.id.check_img,mContext.getResources().getColor(R.color.colorPrimary));
            helper.setTextColor(R.id.text,mContext.getResources().getColor(R.color.colorPrimary));

        }else{
            helper.setBackgroundColor(R.id.check_img,mContext.getResources().getColor(R.color.color_ccc));
            helper.setTextColor(R.id.text,mContext.getResources().getColor(R.color.color_1a));
        }
    }
}
