/*
 * Binds pushed articles into rows showing the push name given at construction, a medium-weight
 * title with a fixed marker in front, and the author. The abstract and the image are always
 * hidden.
 */
package com.melvaren.rdfybk.ui.adapter.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.PushArticleBean;
import com.melvaren.rdfybk.utils.Utils;

import java.util.List;

public class RecommendPushArticleAdapter extends BaseQuickAdapter<PushArticleBean.DataBean.DataModel, BaseViewHolder> {
    /**
     * Shared by every row as its type label.
     */
    String pushName;

    public RecommendPushArticleAdapter(int layoutResId, @Nullable List<PushArticleBean.DataBean.DataModel> data, String pushName) {
        super(layoutResId, data);
        this.pushName = pushName;
    }

    @Override
    protected void convert(BaseViewHolder helper, PushArticleBean.DataBean.DataModel item) {
        helper.setText(R.id.tv_type, pushName);
        Utils.setMediumText(((TextView) helper.getView(R.id.tv_title)));
        helper.setText(R.id.tv_title, "【全】" +item.getTitle());

        // The source line holds only the author value, with no publication name.
        helper.setText(R.id.tv_source, item.getAut());
        // Hidden on every bind, so a row view shared with a layout that showed these keeps them
        // hidden here.
        helper.getView(R.id.tv_abstract).setVisibility(View.GONE);
        helper.getView(R.id.img).setVisibility(View.GONE);
    }
}
