/*
 * Lists followed keywords and tracks one selected row. The selected row's text is coloured
 * colorPrimary and the rest color999, and clicks on img_del go to the adapter's child-click
 * listener.
 */
package com.melvaren.rdfybk.ui.adapter.home;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.CommonDataBean;

import java.util.List;

public class FocusWordRlvAdapter extends BaseQuickAdapter<CommonDataBean.DataBean, BaseViewHolder> {
    private int selectPosition = 0;

    public FocusWordRlvAdapter(int layoutResId, @Nullable List<CommonDataBean.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * Only the new and old rows are rebound. For example, a move from 1 to 4 redraws rows 4 and 1
     * only. When the position is unchanged, the same row is notified twice.
     */
    public void setSelectPosition(int selectPosition) {
        int oldPosition=this.selectPosition;
        this.selectPosition = selectPosition;
        notifyItemChanged(selectPosition);
        notifyItemChanged(oldPosition);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonDataBean.DataBean item) {
        helper.setText(R.id.tv,item.getKeyword());
        // Rows are matched by the holder's adapter position, so the stored index must use the same
        // numbering.
        if(selectPosition==helper.getAdapterPosition()){
            helper.setTextColor(R.id.tv,mContext.getResources().getColor(R.color.colorPrimary));
        }else {
            helper.setTextColor(R.id.tv,mContext.getResources().getColor(R.color.color999));
        }
        helper.addOnClickListener(R.id.img_del);
    }
}
