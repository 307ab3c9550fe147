/*
 * Binds subject-feed articles into rows. The class name is used both as the type label and inside
 * the source line, the title gets a fixed marker in front, and the abstract is optional. The image
 * is always hidden.
 */
package com.melvaren.rdfybk.ui.adapter.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.db.FullDataBean;
import com.melvaren.rdfybk.utils.Utils;

import java.util.List;

public class RecommendSubjectRlvAdapter extends BaseQuickAdapter<FullDataBean.DataBean, BaseViewHolder> {
    public RecommendSubjectRlvAdapter(int layoutResId, @Nullable List<FullDataBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FullDataBean.DataBean item) {
    // Applied before the texts are set, on every bind.
    Utils.setMediumText(((TextView) helper.getView(R.id.tv_title)));

        helper.setText(R.id.tv_type, item.getClassName());
        helper.setText(R.id.tv_title, "【全】" + item.getTitle());
        // The author and the class name are joined by two spaces. A null value prints as null.
        helper.setText(R.id.tv_source, item.getAuthor() + "  《" + item.getClassName() + "》");
        // Visibility is set in both branches so recycled rows reflect this item's abstract.
        if (Utils.isEmpty(item.getAbstracts())) {
            helper.getView(R.id.tv_abstract).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_abstract).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_abstract, item.getAbstracts());
        }

        helper.getView(R.id.img).setVisibility(View.GONE);

    }
}
