/*
 * Binds each search-result entry into a row with a bold title, a citation line and an optional
 * abstract. Each text is passed through Utils.ChargeColor together with the adapter's shared
 * keyWord, which is read at bind time.
 */
package com.melvaren.rdfybk.ui.adapter.db.full;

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

public class FullContainersRlvAdapter extends BaseQuickAdapter<FullDataBean.DataBean, BaseViewHolder> {
    /**
     * Starts empty. setKeyWord does not refresh the list, so rows already on screen keep their old
     * text until the caller notifies the adapter.
     */
    private String keyWord="";

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public FullContainersRlvAdapter(int layoutResId, @Nullable List<FullDataBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FullDataBean.DataBean item) {
        String title="";
        // When a dbCode is present, the name Utils.getDbName returns for it is put straight in
        // front of the title with no separator.
        if(Utils.isEmpty(item.getDbCode())){
            title = item.getTitle();
        }else {
            title=Utils.getDbName(item.getDbCode())+item.getTitle();
        }
        TextView textView = helper.getView(R.id.tv_title);
        // setPaintFlags replaces the whole flag set, so any other paint flags the title view had
        // are cleared on each bind.
        textView.setPaintFlags(Paint.FAKE_BOLD_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        textView.getPaint().setFlags(Paint.FAKE_BOLD_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        textView.getPaint().setFakeBoldText(true);
        textView.setText(Utils.ChargeColor(title,keyWord));
        helper.setText(R.id.tv_number,
                Utils.ChargeColor(item.getAuthor()+" 《" + item.getPdcName() + "》" + item.getPdcYear() + "年" + item.getPdcNo() + "期",keyWord));
        // Visibility is set in both branches because row views are recycled. A row reused after an
        // entry with no abstract would otherwise stay hidden.
        if(Utils.isEmpty(item.getAbstracts())){
            helper.getView(R.id.tv_container).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.tv_container).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_container,Utils.ChargeColor(Utils.delHTMLTag(item.getAbstracts()),keyWord));
        }

    }
}
