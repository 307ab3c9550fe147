/*
 * Lists past reprint searches, showing the keyword and a description built from the search time
 * and the type name from Utils.getReprintTypeName. Child clicks on content and right go to the
 * adapter's listener.
 */
package com.melvaren.rdfybk.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.ReprintHistoryBean;
import com.melvaren.rdfybk.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Description : 复印报刊历史搜索记录的适配器
 */
public class ReprintHistoryRlyAdapter extends BaseQuickAdapter<ReprintHistoryBean.DataBean, BaseViewHolder> {

    public ReprintHistoryRlyAdapter(int layoutResId, List<ReprintHistoryBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReprintHistoryBean.DataBean item) {
        helper.setText(R.id.tv_search_word, item.getKwords());
        try {
            // Replacing T with a space lets the pattern "yyyy-MM-dd HH:mm" parse stime. parse
            // ignores any trailing seconds, so the shown time keeps minute precision.
            String dateStr = item.getStime().replace("T", " ");
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            Date date = sdf.parse(dateStr);
            helper.setText(R.id.tv_search_des, "\"" + sdf.format(date) + "\"查询该\"" + Utils.getReprintTypeName(item.getStype()) + "\"");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        helper.addOnClickListener(R.id.content)
                .addOnClickListener(R.id.right);

    }

}
