/*
 * Binds recommended articles into rows with a medium-weight title, a description and an optional
 * network image. The source line is always hidden.
 */
package com.melvaren.rdfybk.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.FullArticleBean;
import com.melvaren.rdfybk.utils.GlideImageLoader;
import com.melvaren.rdfybk.utils.Utils;

import java.util.List;

public class RecommendArticleRlvAdapter extends BaseQuickAdapter<FullArticleBean.DataBeanX.DataBean, BaseViewHolder> {
    /**
     * One loader instance per adapter is reused for every row's image.
     */
    private GlideImageLoader mImageLoader = new GlideImageLoader();

    public RecommendArticleRlvAdapter(int layoutResId, @Nullable List<FullArticleBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FullArticleBean.DataBeanX.DataBean item) {
        // The text style is applied on every bind, because the title view may be recycled from
        // another adapter state.
        Utils.setMediumText(((TextView) helper.getView(R.id.tv_title)));
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_abstract,item.getDescription());
        helper.getView(R.id.tv_source).setVisibility(View.GONE);
        // The image view is shown or hidden on every bind. Without the else branch, a recycled row
        // would keep the previous article's picture slot visible.
        if(!Utils.isEmpty(item.getPicture())){
            helper.getView(R.id.img).setVisibility(View.VISIBLE);
            // getPicture is cast to String, and the loader fetches that address into the row's
            // image view.
            mImageLoader.displayImageNetPreview(mContext, (String) item.getPicture(), (ImageView) helper.getView(R.id.img));
        } else {
            helper.getView(R.id.img).setVisibility(View.GONE);
        }
    }
}
