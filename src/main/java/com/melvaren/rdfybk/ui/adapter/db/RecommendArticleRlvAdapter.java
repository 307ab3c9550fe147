/*
 * Binds recommended articles into rows with a bold title and a one-line source string, choosing
 * which title getter to read from the dbCode string. Every row hides its tv_container view.
 */
package com.melvaren.rdfybk.ui.adapter.db;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.db.RecommendArticleBean;

import java.util.List;

public class RecommendArticleRlvAdapter extends BaseQuickAdapter<RecommendArticleBean.DataBean, BaseViewHolder> {


    /**
     * Defaults to "1" when the two-argument constructor is used.
     */
    private String dbCode = "1";

    public RecommendArticleRlvAdapter(int layoutResId, List<RecommendArticleBean.DataBean> data) {
        super(layoutResId, data);
    }

    public RecommendArticleRlvAdapter(int layoutResId, List<RecommendArticleBean.DataBean> data, String dbCode) {
        super(layoutResId, data);
        this.dbCode = dbCode;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendArticleBean.DataBean item) {
        TextView titleTv = helper.getView(R.id.tv_title);
        titleTv.setPaintFlags(Paint.ANTI_ALIAS_FLAG | Paint.FAKE_BOLD_TEXT_FLAG); // 抗锯齿并加粗
        titleTv.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FAKE_BOLD_TEXT_FLAG); // 抗锯齿并加粗
        titleTv.getPaint().setFakeBoldText(true); // 加粗
        // With dbCode "3" the title comes from getTitles; any other code uses getTitle.
        if (dbCode.equals("3")) {
            helper.setText(R.id.tv_title, item.getTitles());
        } else {
            helper.setText(R.id.tv_title, item.getTitle());
        }
        // The line reads: author, then the periodical name inside 《》, then the year followed by 年,
        // then the issue number followed by 期. A null field prints as "null" through string
        // concatenation.
        helper.setText(R.id.tv_number, item.getFstAut() + "《" + item.getPdcName() + "》" + item.getPdcYear() + "年" + item.getPdcNo() + "期");

        helper.getView(R.id.tv_container).setVisibility(View.GONE);
    }
}
