/*
 * Binds article rows with a bold title. The title and a built source line are each passed through
 * Utils.ChargeColor together with the current keyword, and the results are set as the row's text.
 */
package com.melvaren.rdfybk.ui.adapter.db;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.db.summary.SummaryBean;
import com.melvaren.rdfybk.utils.Utils;

import java.util.List;

public class SummaryContainerRlvAdapter extends BaseQuickAdapter<SummaryBean.DataBean.ListArticleBean, BaseViewHolder> {
    /**
     * Starts empty; setKeyWord only stores the value and calls no notify, so rows already bound
     * keep their old text until they are rebound.
     */
    private String keyWord = "";


    public SummaryContainerRlvAdapter(int layoutResId, List<SummaryBean.DataBean.ListArticleBean> data) {
        super(layoutResId, data);
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    @Override
    protected void convert(BaseViewHolder helper, SummaryBean.DataBean.ListArticleBean item) {
        TextView titleTv = helper.getView(R.id.tv_title);
        titleTv.setPaintFlags(Paint.ANTI_ALIAS_FLAG | Paint.FAKE_BOLD_TEXT_FLAG); // 抗锯齿并加粗
        titleTv.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FAKE_BOLD_TEXT_FLAG); // 抗锯齿并加粗
        titleTv.getPaint().setFakeBoldText(true); // 加粗

        helper.setText(R.id.tv_title, Utils.ChargeColor(item.getTitle(), keyWord));
        // The source line reads: author, three spaces, the periodical name in 《》, two spaces, then
        // the year with 年 and the issue number with 期.
        helper.setText(R.id.tv_number, Utils.ChargeColor(item.getAuthorShow() + "   《" + item.getPdcName() + "》  " + item.getPdcYear() + "年" + item.getPdcNo() + "期", keyWord));


    }
}
