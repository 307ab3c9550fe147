/*
 * Shows hot search keywords through BaseQuickAdapter. convert runs for each bound row and only
 * writes the item's keyword into text_view. It ignores the description and registers no click
 * targets.
 */
package com.melvaren.rdfybk.ui.adapter.search;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.SearchHistoryBean;

import java.util.List;

public class SearchHotRlyAdapter extends BaseQuickAdapter<SearchHistoryBean.DataBean, BaseViewHolder> {

    public SearchHotRlyAdapter(int layoutId, List<SearchHistoryBean.DataBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchHistoryBean.DataBean item) {
        helper.setText(R.id.text_view, item.getKeyword());
    }

}
