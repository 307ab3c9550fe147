/*
 * Lists periodical years, showing each bean's pdcyear and coloring the row at selectPosition with
 * colorPrimary and every other row with color999. The first selection comes from the constructor;
 * setSelectPosition replaces it and rebinds every row, so the old highlight is cleared.
 */
package com.melvaren.rdfybk.ui.adapter.db;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.db.PeriodicalTimeBean;

import java.util.List;

public class PeriodicalTimeAdapter extends BaseQuickAdapter<PeriodicalTimeBean.DataBeanX.DataBean, BaseViewHolder> {

    private int selectPosition;

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public PeriodicalTimeAdapter(int layoutResId, List<PeriodicalTimeBean.DataBeanX.DataBean> data, int selectPosition) {
        super(layoutResId, data);
        this.selectPosition = selectPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, PeriodicalTimeBean.DataBeanX.DataBean item) {
        helper.setText(R.id.text_view, item.getPdcyear());
        // The comparison uses the holder's adapter position, so a selection value must be given in
        // those same terms.
        if (selectPosition == helper.getAdapterPosition()) {
            helper.setTextColor(R.id.text_view, mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            helper.setTextColor(R.id.text_view, mContext.getResources().getColor(R.color.color999));
        }
    }
}
