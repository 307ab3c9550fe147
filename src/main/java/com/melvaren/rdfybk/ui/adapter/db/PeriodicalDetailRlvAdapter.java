/*
 * Fills each row of an article list with the article's title and author from the bean's getters;
 * there is no selection or other state, so every row is bound the same way.
 */
package com.melvaren.rdfybk.ui.adapter.db;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.db.summary.SummaryBean;

import java.util.List;

public class PeriodicalDetailRlvAdapter extends BaseQuickAdapter<SummaryBean.DataBean.ListArticleBean, BaseViewHolder> {


    public PeriodicalDetailRlvAdapter(int layoutResId, List<SummaryBean.DataBean.ListArticleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SummaryBean.DataBean.ListArticleBean item) {
        helper.setText(R.id.title, item.getTitle()).setText(R.id.author, item.getAuthor());
    }
}
