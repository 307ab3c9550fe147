/*
 * Binds second-level rows of the double-issue categories on a light grey background, coloring the
 * check square and name by the item's isAllChoose flag. There is no selection index here, so a row
 * changes look only when its flag changes and the adapter is refreshed.
 */
package com.melvaren.rdfybk.ui.adapter.db;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.db.DoubleSubjectBean;

import java.util.List;

//双期期刊分类child
public class DoubleSubjectChildRlyAdapter extends BaseQuickAdapter<DoubleSubjectBean.DataBean.GetAllBuyClassStringBean.ListtreeSecondBean, BaseViewHolder> {

    public DoubleSubjectChildRlyAdapter(int layoutResId, @Nullable List<DoubleSubjectBean.DataBean.GetAllBuyClassStringBean.ListtreeSecondBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, DoubleSubjectBean.DataBean.GetAllBuyClassStringBean.ListtreeSecondBean item) {
        helper.setText(R.id.text, item.getName());
        // The fill is applied to the whole item view on every bind, so each child row looks the
        // same whatever view it reuses.
        helper.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.color_f1));
        if (item.isAllChoose() == true) {
            helper.setBackgroundColor(R.id.check_img, mContext.getResources().getColor(R.color.colorPrimary));
            helper.setTextColor(R.id.text, mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            helper.setBackgroundColor(R.id.check_img, mContext.getResources().getColor(R.color.color_ccc));
            helper.setTextColor(R.id.text, mContext.getResources().getColor(R.color.color_1a));
        }
    }


}
