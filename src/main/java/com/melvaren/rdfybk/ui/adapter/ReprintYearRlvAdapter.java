/*
 * Shows year rows of reprint counts, each as the year key followed by a divider and the count in
 * one styled string. convert builds that text through getStringBuilder, which colors the year by
 * the item's own isSelect flag and paints the rest grey. setSelectPosition only redraws every row,
 * so callers set the flags on the items before calling it.
 */
package com.melvaren.rdfybk.ui.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.ReprintCountBean;

import java.util.List;

//转载年份
public class ReprintYearRlvAdapter extends BaseQuickAdapter<ReprintCountBean.DataBean.YearGroupBean, BaseViewHolder> {


    public ReprintYearRlvAdapter(int layoutResId, @Nullable List<ReprintCountBean.DataBean.YearGroupBean> data) {
        super(layoutResId, data);

    }

    public void setSelectPosition(int selectPosition) {
        notifyDataSetChanged();

    }

    @Override
    protected void convert(BaseViewHolder helper, ReprintCountBean.DataBean.YearGroupBean item) {
        helper.setTextColor(R.id.text_view, mContext.getResources().getColor(R.color.color333));
        // The divider and count are joined first, so getStringBuilder treats the year as the title
        // and everything after it as the explanation.
        helper.setText(R.id.text_view, getStringBuilder(item.getKey(),mContext.getString(R.string.reprint_text_divider)+item.getCount(),item.isSelect()));

    }

    //获取SpannableStringBuilder字符串
    private SpannableStringBuilder getStringBuilder(String title,String explain,boolean isSelect) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(title).append( explain);
        if(isSelect){
            // The span covers [0, title.length()), so for the key "2020" characters 0 to 3 take
            // the primary color when selected and #333333 otherwise.
            builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorPrimary)), 0, title.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }else {
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, title.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        // The grey span starts where the year ends and runs to the builder's end, covering the
        // divider and the count.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), title.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return builder;
    }




}
