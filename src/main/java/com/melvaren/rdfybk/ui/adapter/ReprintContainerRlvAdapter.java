/*
 * Binds catalogue search results: a bold title, a line with author, periodical, year and issue,
 * and an optional note. Each piece of text passes through Utils.ChargeColor together with the
 * current keyword. setKeyWord only stores the keyword, and rows use it the next time they are
 * bound.
 */
package com.melvaren.rdfybk.ui.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.CustomDataBean;
import com.melvaren.rdfybk.utils.Utils;

import java.util.List;

/**
 * Description : 复印报刊目录界面报刊目录列表的adapter
 */
public class ReprintContainerRlvAdapter extends BaseQuickAdapter<CustomDataBean.DataBean, BaseViewHolder> {
    private String keyWord = "";

    public ReprintContainerRlvAdapter(int layoutResId, List<CustomDataBean.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * Rows already on screen keep the old keyword until they are rebound, for example by a data
     * reset.
     */
    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomDataBean.DataBean item) {
        TextView textView = helper.getView(R.id.tv_title);
        // Fake bold is applied to both the view's paint flags and the paint itself.
        textView.setPaintFlags(Paint.ANTI_ALIAS_FLAG | Paint.FAKE_BOLD_TEXT_FLAG);// 文字加粗
        textView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FAKE_BOLD_TEXT_FLAG);
        textView.getPaint().setFakeBoldText(true);
        textView.setText(Utils.ChargeColor(item.getTitle(), keyWord));
        // For example, author A, periodical B, year 2020 and issue 3 give "A 《B》2020年3期".
        helper.setText(R.id.tv_number, Utils.ChargeColor(item.getFstAut() + " " + "《" + item.getPdcName() + "》" + item.getPdcYear() + "年" + item.getPdcNo() + "期", keyWord));
        // An empty note hides the line. The line is set visible again in the other branch because
        // a recycled row may have hidden it.
        if (Utils.isEmpty(item.getTitleNote())){
            helper.getView(R.id.tv_container).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.tv_container).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_container, Utils.ChargeColor(item.getTitleNote(), keyWord));
        }
    }

}
