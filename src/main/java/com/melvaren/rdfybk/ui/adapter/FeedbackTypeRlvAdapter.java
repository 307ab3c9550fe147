/*
 * Shows each string option in text_view, coloring the row whose adapter position equals
 * selectPosition with colorPrimary and every other row with color333.
 */
package com.melvaren.rdfybk.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;

import java.util.List;

public class FeedbackTypeRlvAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int selectPosition;

    /**
     * notifyDataSetChanged rebinds all rows, so the old highlighted row goes back to color333
     * while the new one turns primary. A position matching no row highlights nothing.
     */
    public void setSelectPosition(int position) {
        selectPosition = position;
        notifyDataSetChanged();
    }

    public FeedbackTypeRlvAdapter(int layoutResId, List<String> data, int selectPosition) {
        super(layoutResId, data);
        this.selectPosition = selectPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.text_view, item);
        if (selectPosition == helper.getAdapterPosition()) {
            helper.setTextColor(R.id.text_view, mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            helper.setTextColor(R.id.text_view, mContext.getResources().getColor(R.color.color333));
        }
    }

}
