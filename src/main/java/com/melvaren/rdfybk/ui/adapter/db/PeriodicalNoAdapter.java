/*
 * Shows issue numbers held as plain strings, appending 期 to each, and highlights one chosen row
 * with white text on the primary-color drawable. All other rows use color333 text on the
 * bg_fff_slim drawable.
 */
package com.melvaren.rdfybk.ui.adapter.db;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;

import java.util.List;

public class PeriodicalNoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Starts at -1, which matches no row index in the list, so nothing is highlighted until
     * setSelectPosition is called.
     */
    private int selectPosition = -1;

    public PeriodicalNoAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.text_view, item + "期");
        if (selectPosition == helper.getAdapterPosition()) {
            helper.setTextColor(R.id.text_view, Color.WHITE);
            helper.getView(R.id.text_view).setBackgroundResource(R.drawable.background_primary_color);
        } else {
            helper.setTextColor(R.id.text_view, mContext.getResources().getColor(R.color.color333));
            helper.getView(R.id.text_view).setBackgroundResource(R.drawable.bg_fff_slim);
        }
    }
}
