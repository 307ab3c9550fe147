/*
 * Binds search-history entries to list rows through BaseQuickAdapter. convert writes each item's
 * keyword and description into the row. It also registers the right and content child views for
 * clicks, so the caller's child-click listener can tell them apart by view id.
 */
package com.melvaren.rdfybk.ui.adapter.search;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.SearchHistoryBean;

import java.util.List;

public class SearchHistoryRlyAdapter extends BaseQuickAdapter<SearchHistoryBean.DataBean, BaseViewHolder> {

    public SearchHistoryRlyAdapter(int layoutId, List<SearchHistoryBean.DataBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchHistoryBean.DataBean item) {
        helper.setText(R.id.tv_search_word, item.getKeyword());
        helper.setText(R.id.tv_search_des, item.getDes());
        helper.addOnClickListener(R.id.right);
        helper.addOnClickListener(R.id.content);
    }

}
