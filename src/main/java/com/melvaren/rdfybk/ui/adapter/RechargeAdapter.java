/*
 * Shows string options as selectable chips. The chip at mSelectPosition gets primary text on an
 * outlined background, and every other chip gets grey text on a slim outlined background.
 */
package com.melvaren.rdfybk.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;

import java.util.List;

public class RechargeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts at 0, so the first option is highlighted before any selection is made.
     */
    private int mSelectPosition = 0;
    public RechargeAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    /**
     * Rebinds every row, so the previously selected chip returns to the unselected style.
     */
    public void setSelectPosition(int position){
        mSelectPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.text_view, item);
            TextView textView = helper.getView(R.id.text_view);
            if (helper.getAdapterPosition() == mSelectPosition){
                textView.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                textView.setBackgroundResource(R.drawable.background_stroke_primary);
            }else{
                textView.setTextColor(mContext.getResources().getColor(R.color.color333));
                textView.setBackgroundResource(R.drawable.background_fff_2radius_slim_stroke);
            }
    }

}
