/*
 * Lists special-topic subtitles, drawing the selected row's text in colorPrimary and the rest in
 * color333. The constructor sets the starting selection, and setSelectPosition changes it and
 * rebinds every row through notifyDataSetChanged.
 */
package com.melvaren.rdfybk.ui.adapter.db;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.db.SpecialSubjectBean;

import java.util.List;

public class SpecialSubjectRlvAdapter extends BaseQuickAdapter<SpecialSubjectBean.DataBean.ListSubBean, BaseViewHolder> {
    private int mSelectPosition;

    public SpecialSubjectRlvAdapter(int layoutResId, List<SpecialSubjectBean.DataBean.ListSubBean> data, int selectPosition) {
        super(layoutResId, data);
        mSelectPosition = selectPosition;
    }

    public void setSelectPosition(int mSelectPosition) {
        this.mSelectPosition = mSelectPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialSubjectBean.DataBean.ListSubBean item) {
        helper.setText(R.id.text_view, item.getSubTitle());
        // The default color is applied first on every bind, so a recycled holder that was once
        // selected reverts before the position check.
        helper.setTextColor(R.id.text_view, mContext.getResources().getColor(R.color.color333));

        if (helper.getAdapterPosition() == mSelectPosition) {
            helper.setTextColor(R.id.text_view, mContext.getResources().getColor(R.color.colorPrimary));
        }

    }
}
