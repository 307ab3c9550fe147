/*
 * Binds second-level subject entries into list rows, showing each entry's name and painting its
 * check marker and text in one of two color pairs according to the bean's isChoose flag. The
 * adapter holds no selection state of its own, so toggling a row means changing the bean and
 * rebinding it.
 */
package com.melvaren.rdfybk.ui.adapter.db;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.db.FullSubjectBean;

import java.util.List;

public class FullSubjectChildRlyAdapter extends BaseQuickAdapter<FullSubjectBean.DataBean.ListtreeSecondBean, BaseViewHolder> {


    public FullSubjectChildRlyAdapter(int layoutResId, List<FullSubjectBean.DataBean.ListtreeSecondBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FullSubjectBean.DataBean.ListtreeSecondBean item) {
        helper.setText(R.id.text, item.getName());
        // Every child row gets the same color_f1 background, whether chosen or not.
        helper.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.color_f1));
        if (item.isChoose()) {
            helper.setBackgroundColor(R.id.check_img, mContext.getResources().getColor(R.color.colorPrimary));
            helper.setTextColor(R.id.text, mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            helper.setBackgroundColor(R.id.check_img, mContext.getResources().getColor(R.color.color_ccc));
            helper.setTextColor(R.id.text, mContext.getResources().getColor(R.color.color_1a));
        }
    }
}
