/*
 * Binds year rows of the catalog journal categories and shows two states at once. The check square
 * and text show through isAllChoose whether the whole year is chosen, and the row at the stored
 * index gets a light grey background. setSelectPosition updates that index and redraws all rows.
 */
package com.melvaren.rdfybk.ui.adapter.db;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.db.ContentsSubjectBean;

import java.util.List;

//目录期刊分类
public class ContentsSubjectRlyAdapter extends BaseQuickAdapter<ContentsSubjectBean.DataBean.YlistBean, BaseViewHolder> {

    private int selectPosition = 0;

    public ContentsSubjectRlyAdapter(int layoutResId, @Nullable List<ContentsSubjectBean.DataBean.YlistBean> data) {
        super(layoutResId, data);

    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();

    }

    @Override
    protected void convert(BaseViewHolder helper, ContentsSubjectBean.DataBean.YlistBean item) {
        // The root is reset to white before the index check so only the selected row stays grey.
        // The check_view tap is registered as a child click, separate from a tap on the row.
        helper.setText(R.id.text, item.getYear()).setBackgroundColor(R.id.root, Color.WHITE).addOnClickListener(R.id.check_view);
        if (item.isAllChoose() == true) {
            helper.setBackgroundColor(R.id.check_img, mContext.getResources().getColor(R.color.colorPrimary));
            helper.setTextColor(R.id.text, mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            helper.setBackgroundColor(R.id.check_img, mContext.getResources().getColor(R.color.color_ccc));
            helper.setTextColor(R.id.text, mContext.getResources().getColor(R.color.color_1a));
        }
        // The stored index is compared to the holder's adapter position; with the default 0, the
        // first row is shaded before any call.
        if (selectPosition == helper.getAdapterPosition()) {
            helper.setBackgroundColor(R.id.root, mContext.getResources().getColor(R.color.color_f1));
        }
    }




}
