/*
 * Binds browsing-history rows: the title gets a bracketed prefix chosen by library type, and the
 * time is shown below it. Taps on the "content" and "right" views are forwarded as item child
 * clicks.
 */
package com.melvaren.rdfybk.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.BrowseRecordBean;
import com.melvaren.rdfybk.utils.Utils;

import java.util.List;

public class BrowseRecordRlvAdapter extends BaseQuickAdapter<BrowseRecordBean.DataBean, BaseViewHolder> {
    public BrowseRecordRlvAdapter(int layoutResId, List<BrowseRecordBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrowseRecordBean.DataBean item) {
        TextView titleTextView = helper.getView(R.id.tv_title);
        Utils.setMediumText(titleTextView);
        String title = "";
        // "01" gives 【全】, "03" and "05" both give 【索】, "04" gives 【摘】, and any other code gives no
        // prefix; for example, type "04" with title "X" shows "【摘】X". A null type throws
        // NullPointerException in the switch.
        switch (item.getLibType()) {
            case "01":
                title = "【全】";
                break;
            case "03":
                title = "【索】";
                break;
            case "04":
                title = "【摘】";
                break;
            case "05":
                title = "【索】";
                break;
            default:
                break;
        }
        helper.setText(R.id.tv_title, title + item.getTitle());
        helper.setText(R.id.tv_time, item.getAddtime());
        // A child-click listener tells the two registered views apart by their ids.
        helper.addOnClickListener(R.id.content).addOnClickListener(R.id.right);

    }
}
