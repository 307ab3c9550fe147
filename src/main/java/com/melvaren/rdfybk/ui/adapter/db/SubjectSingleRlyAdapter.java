/*
 * Binds subject entries with a name, a check marker and a white row background. Marker and text
 * use colorPrimary when the bean's isChoose is set, and color_ccc and color_1a otherwise. Taps on
 * check_view go to the adapter's item-child click listener; the adapter keeps no selection state
 * itself.
 */
package com.melvaren.rdfybk.ui.adapter.db;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.db.summary.SummarySubjectBean;

import java.util.List;

public class SubjectSingleRlyAdapter extends BaseQuickAdapter<SummarySubjectBean.DataBean, BaseViewHolder> {


    public SubjectSingleRlyAdapter(int layoutResId, List<SummarySubjectBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SummarySubjectBean.DataBean item) {
        helper.setText(R.id.text, item.getName())
                .addOnClickListener(R.id.check_view);
        if (item.isChoose()) {
            helper.setBackgroundColor(R.id.check_img, mContext.getResources().getColor(R.color.colorPrimary));
            helper.setTextColor(R.id.text, mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            helper.setBackgroundColor(R.id.check_img, mContext.getResources().getColor(R.color.color_ccc));
            helper.setTextColor(R.id.text, mContext.getResources().getColor(R.color.color_1a));
        }
        // The root is set white on every bind, whatever the choice state.
        helper.setBackgroundColor(R.id.root, Color.WHITE);
    }
}
