/*
 * Binds parent subject rows and tracks a single highlighted row by position. Each item's
 * isAllChose flag colours its check mark and text. Clicks on check_view are routed to the
 * adapter's child-click listener, and setSelectPosition moves the grey highlight by redrawing the
 * whole list.
 */
package com.melvaren.rdfybk.ui.adapter.db.full;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.SubjectSelectBean;

import java.util.List;

public class SubjectRlyAdapter extends BaseQuickAdapter<SubjectSelectBean, BaseViewHolder> {
    /**
     * Compared with each holder's adapter position, so callers must pass the position in the same
     * terms. Row 0 is highlighted until setSelectPosition is called.
     */
    private int selectPosition = 0;

    public SubjectRlyAdapter(int layoutResId, @Nullable List<SubjectSelectBean> data) {
        super(layoutResId, data);
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // A full refresh is needed because the previously highlighted row, wherever it is, must be
        // redrawn white.
        notifyDataSetChanged();
    }
    @Override
    protected void convert(BaseViewHolder helper, SubjectSelectBean item) {
        helper.setText(R.id.text,item.getFirsttitle())
                .addOnClickListener(R.id.check_view);
        if(item.isAllChose()){
            helper.setBackgroundColor(R.id.check_img,mContext.getResources().getColor(R.color.colorPrimary));
            helper.setTextColor(R.id.text,mContext.getResources().getColor(R.color.colorPrimary));

        }else{
            helper.setBackgroundColor(R.id.check_img,mContext.getResources().getColor(R.color.color_ccc));
            helper.setTextColor(R.id.text,mContext.getResources().getColor(R.color.color_1a));
        }

       // The root is reset to white first, so a recycled view that last showed the selected row
       // loses the highlight. For example, after setSelectPosition(2) only adapter position 2 is
       // painted color_f1.
       helper.setBackgroundColor(R.id.root,Color.WHITE);
        if(selectPosition==helper.getAdapterPosition()){
            helper.setBackgroundColor(R.id.root,mContext.getResources().getColor(R.color.color_f1));
        }

    }
}
