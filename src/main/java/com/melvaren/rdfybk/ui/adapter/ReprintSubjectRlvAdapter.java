/*
 * Renders the subject groups of a reprint summary as two-color labels: the subject name from
 * Utils.getSubject on the key, then a divider string and the count. A selected item shows its name
 * in the primary color, otherwise #333333, and the divider and count are always #999999.
 */
package com.melvaren.rdfybk.ui.adapter;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.ReprintCountBean;
import com.melvaren.rdfybk.utils.Utils;

import java.util.List;

/**
 * Description : 复印报刊页面最后一个复印汇总中主题模块的RecyclerView的adapter
 */
public class ReprintSubjectRlvAdapter extends BaseQuickAdapter<ReprintCountBean.DataBean.TreeCodeGroupBean, BaseViewHolder> {

    public ReprintSubjectRlvAdapter(int layoutResId, List<ReprintCountBean.DataBean.TreeCodeGroupBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReprintCountBean.DataBean.TreeCodeGroupBean item) {
        SpannableStringBuilder stringBuilder = getStringBuilder(Utils.getSubject(item.getKey()), mContext.getString(R.string.reprint_text_divider) + item.getCount(), item.isSelect());
        helper.setText(R.id.text_view, stringBuilder);
        // The spans cover the whole text, so this base color is overridden everywhere.
        helper.setTextColor(R.id.text_view, mContext.getResources().getColor(R.color.color333));

    }

    /**
     * Example: subject "X" (length 1) and subCount "<divider>12" give range [0,1) in the subject
     * color and [1,end) in grey.
     */
    private SpannableStringBuilder getStringBuilder(String subject, String subCount, boolean bSelect) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(subject).append(subCount);
        if (bSelect) {
            builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorPrimary)), 0, subject.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        } else {
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, subject.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), subject.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return builder;
    }

}
