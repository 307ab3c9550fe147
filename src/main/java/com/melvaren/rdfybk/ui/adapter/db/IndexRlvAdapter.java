/*
 * Fills each row of a recommended-article list with the article's title and its getFstAut value in
 * the author view, keeping no state and changing nothing else in the row.
 */
package com.melvaren.rdfybk.ui.adapter.db;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.db.RecommendArticleBean;

import java.util.List;

/**
 * 首页适配器
 *
 */
public class IndexRlvAdapter extends BaseQuickAdapter<RecommendArticleBean.DataBean, BaseViewHolder> {

    public IndexRlvAdapter(int layoutResId, List<RecommendArticleBean.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, RecommendArticleBean.DataBean item) {
        helper.setText(R.id.title, item.getTitle()).setText(R.id.author, item.getFstAut());
    }
}
