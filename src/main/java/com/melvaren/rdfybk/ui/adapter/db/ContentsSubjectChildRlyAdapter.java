/*
 * Binds second-level catalog journal rows on a light grey background, each with a check square and
 * a name. Both are colored primary when the item's isChoose flag is set, and grey or dark
 * otherwise. The adapter keeps no selection state, so callers change the flags and refresh it.
 */
package com.melvaren.rdfybk.ui.adapter.db;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.db.ContentsSubjectBean;

import java.util.List;

//目录期刊分类child
public class ContentsSubjectChildRlyAdapter extends BaseQuickAdapter<ContentsSubjectBean.DataBean.BeeBean, BaseViewHolder> {


    public ContentsSubjectChildRlyAdapter(int layoutResId, @Nullable List<ContentsSubjectBean.DataBean.BeeBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ContentsSubjectBean.DataBean.BeeBean item) {
        helper.setText(R.id.text, item.getPdcName());
        // The whole item view gets the light grey fill on every bind, unlike
        // ContentsSubjectRlyAdapter, which resets its root to white.
        helper.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.color_f1));
        if (item.isChoose() == true) {
            helper.setBackgroundColor(R.id.check_img, mContext.getResources().getColor(R.color.colorPrimary));
            helper.setTextColor(R.id.text, mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            helper.setBackgroundColor(R.id.check_img, mContext.getResources().getColor(R.color.color_ccc));
            helper.setTextColor(R.id.text, mContext.getResources().getColor(R.color.color_1a));
        }

    }




}
