/*
 * Binds one checkbox-style row per subject, with the look taken from the item's isChoose flag. A
 * chosen item gets the primary color on both the check square and the name; otherwise the square
 * is grey and the text dark. setSelectPosition stores an index and redraws all rows, but the row
 * colors here depend only on the flags.
 */
package com.melvaren.rdfybk.ui.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.SubjectBean;

import java.util.List;

//单期选择
public class SingleSubjectRlyAdapter extends BaseQuickAdapter<SubjectBean, BaseViewHolder> {

    private int selectPosition = 0;

    public SingleSubjectRlyAdapter(int layoutResId, @Nullable List<SubjectBean> data) {
        super(layoutResId, data);

    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();

    }

    @Override
    protected void convert(BaseViewHolder helper, SubjectBean item) {
        helper.setText(R.id.text, item.getName());
        if (item.isChoose() == true) {
            helper.setBackgroundColor(R.id.check_img, mContext.getResources().getColor(R.color.colorPrimary));
            helper.setTextColor(R.id.text, mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            helper.setBackgroundColor(R.id.check_img, mContext.getResources().getColor(R.color.color_ccc));
            helper.setTextColor(R.id.text, mContext.getResources().getColor(R.color.color_1a));
        }
        // The root background is forced to white on every bind so no recycled row keeps another
        // color.
        helper.setBackgroundColor(R.id.root, Color.WHITE);
    }


}
