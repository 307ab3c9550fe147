/*
 * Binds full-text article results: a bold title with a database name in front, an author and
 * source line, and an abstract shown only when present. The title, source line and abstract all go
 * through Utils.ChargeColor with the current keyword.
 */
package com.melvaren.rdfybk.ui.adapter.db;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.db.FullDataBean;
import com.melvaren.rdfybk.utils.Utils;

import java.util.List;

//全文期刊
public class FullContainerRlvAdapter extends BaseQuickAdapter<FullDataBean.DataBean, BaseViewHolder> {
    private String keyWord = "" ; //high light keyword
    public FullContainerRlvAdapter(int layoutResId, @Nullable List<FullDataBean.DataBean> data) {
        super(layoutResId, data);

    }

    /**
     * No refresh is triggered, so a new keyword applies only at the next bind; call it before
     * setting data or refreshing.
     */
    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    @Override
    protected void convert(BaseViewHolder helper, FullDataBean.DataBean item) {
        // An empty database code leaves the bare title; otherwise the result of Utils.getDbName is
        // put in front.
        String title_name = "";
        // titlename应加上库名
        if(Utils.isEmpty(item.getDbCode())){
            title_name =  item.getTitle();
        }else {
            title_name =Utils.getDbName(item.getDbCode())+ item.getTitle();
        }
        TextView tv_name = helper.getView(R.id.tv_title);
        // Fake bold is set on the view's paint flags and on the paint itself, then once more
        // through setFakeBoldText.
        tv_name.setPaintFlags(Paint.FAKE_BOLD_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tv_name.getPaint().setFlags(Paint.FAKE_BOLD_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tv_name.getPaint().setFakeBoldText(true);

        tv_name.setText(Utils.ChargeColor(title_name,keyWord));
        // The source line for author "A", journal "J", year 2020 and issue 5 reads "A 《J》2020年5期".
        helper.setText(R.id.tv_number, Utils.ChargeColor(item.getAuthor()+" 《" + item.getPdcName() + "》" + item.getPdcYear()+"年"+item.getPdcNo()+"期", keyWord));
        if(Utils.isEmpty(item.getAbstract())){
            helper.getView(R.id.tv_container).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.tv_container).setVisibility(View.VISIBLE);
            // HTML tags are removed before ChargeColor gets the keyword, so it works on plain
            // text. The container is made visible again because a recycled row may have hidden it.
            helper.setText(R.id.tv_container, Utils.ChargeColor(Utils.delHTMLTag(item.getAbstract()), keyWord));
        }

    }


}
