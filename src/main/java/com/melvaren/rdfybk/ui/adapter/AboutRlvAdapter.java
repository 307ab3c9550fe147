/*
 * Expandable two-level list. Level-0 rows are headers showing a title and an up or down arrow;
 * tapping one calls the base adapter's expand or collapse at that row, which shows or hides the
 * level-1 rows beneath it. Each level-1 row renders its string as HTML in a WebView, wrapped in a
 * fixed page whose body text is 14px, dark gray, justified and has no margin.
 */
package com.melvaren.rdfybk.ui.adapter;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.Level0Item;
import com.melvaren.rdfybk.data.model.Level1Item;

import java.util.List;

public class AboutRlvAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    /**
     * Each entity's item type must equal one of these values, because convert casts the item
     * according to the view type it chooses.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    /**
     * The font size is split across web1 and web2: the first ends in "font-size:14" and the second
     * starts with "px", so joining them yields "font-size:14px".
     */
    String web1 = "<!DOCTYPE html>\n" +
            "<html>\n" +
            "  <head>\n" +
            "    <meta charset=\"utf-8\">\n" +
            "    <meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0\">\n" +
            "    <title></title><style type=\"text/css\"> body {font-size:14";
    String web2 = "px;color:#333333;line-height:140%;margin:0;padding:0;text-align:justify; text-justify:inter-ideograph;}</style></head><body>";
    String webEnd = "</body></html>";

    public AboutRlvAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_expandable_lv0);
        addItemType(TYPE_LEVEL_1, R.layout.item_expandable_lv1);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                Level0Item lv0 = (Level0Item) item;
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the click happens, not when the row is bound,
                        // because expanding or collapsing headers above this one shifts its index.
                        int pos = helper.getAdapterPosition();
                        if (lv0.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                // The arrow shows whether the header was expanded at the time it was bound:
                // arrow_up when expanded, arrow_down otherwise.
                helper.setText(R.id.tv, lv0.getString())
                        .setImageResource(R.id.iv,lv0.isExpanded() ? R.mipmap.arrow_up : R.mipmap.arrow_down);
                break;
            case TYPE_LEVEL_1:
                WebView webView = (WebView) helper.getView(R.id.web_view);
                // For content "<p>Hi</p>" the page becomes the fixed head and style, then
                // "<p>Hi</p>", then "</body></html>".
                String s = web1 + web2 + ((Level1Item) item).getString() + webEnd;
                // The markup is loaded as UTF-8 text/html with an empty base URL and no history
                // URL.
                webView.loadDataWithBaseURL("",s, "text/html", "utf-8",null);
                break;
        }
    }

    private class MyWebViewClient extends WebViewClient{
        @Override
        public void onPageFinished(WebView view, String url) {
           super.onPageFinished(view, url);
        }
    }

}
