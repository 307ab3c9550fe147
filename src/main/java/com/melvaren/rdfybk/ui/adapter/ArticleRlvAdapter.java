/*
 * Shows each string as styled text parsed from HTML.
 */
package com.melvaren.rdfybk.ui.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;

import java.util.List;

public class ArticleRlvAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ArticleRlvAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Html.fromHtml turns tags such as <b> into styled spans, so markup in the string is
        // rendered rather than shown literally.
        helper.setText(R.id.text_view, Html.fromHtml(item));
    }
}
