/*
 * Binds custom-subscription articles into rows. Each row shows the subscription name given at
 * construction, a fake-bold title with a fixed marker in front, a source line and an optional
 * note. The image view is always hidden.
 */
package com.melvaren.rdfybk.ui.adapter.home;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.CustomDataBean;
import com.melvaren.rdfybk.utils.Utils;

import java.util.List;

public class RecommendCustomRlvAdapter extends BaseQuickAdapter<CustomDataBean.DataBean, BaseViewHolder> {
    /**
     * Set once in the constructor and shown as the type label on every row alike.
     */
    String customName;
    public RecommendCustomRlvAdapter(int layoutResId, @Nullable List<CustomDataBean.DataBean> data,String customName) {
        super(layoutResId, data);
        this.customName=customName;
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomDataBean.DataBean item) {
        helper.getView(R.id.img).setVisibility(View.GONE);
        helper.setText(R.id.tv_type,customName);
        TextView textView = helper.getView(R.id.tv_title);
        // setPaintFlags replaces all existing paint flags with fake-bold and anti-alias, so other
        // flags on the title view are dropped.
        textView.setPaintFlags(Paint.FAKE_BOLD_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        textView.getPaint().setFlags(Paint.FAKE_BOLD_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        textView.getPaint().setFakeBoldText(true);
        textView.setText("【全】" +item.getTitle());

        // The first author and the publication name are joined by three spaces. A null value is
        // printed as the word null by string concatenation.
        helper.setText(R.id.tv_source, item.getFstAut()+ "   《" + item.getPdcName() + "》");
        // Both branches set visibility, so recycled rows do not keep the previous item's state.
        if (Utils.isEmpty(item.getTitleNote())) {
            helper.getView(R.id.tv_abstract).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_abstract).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_abstract, item.getTitleNote());
        }

    }
}
