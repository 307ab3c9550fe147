/*
 * Fills each row of the followed-periodicals list with a cover, title, latest issue and a follow
 * button. The button's look comes from two item flags, loading and focus. Taps on tv_focus reach
 * the adapter's child click listener. While loading is set, a spinner replaces the button text.
 */
package com.melvaren.rdfybk.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.db.FocusPeriodicalBean;
import com.melvaren.rdfybk.ui.view.loading.LoadingIndicatorView;
import com.melvaren.rdfybk.utils.GlideImageLoader;

import java.util.List;

/**
 * Description : 我的关注期刊列表的adapter
 */
public class FocusPeriodicalRlvAdapter extends BaseQuickAdapter<FocusPeriodicalBean.DataBean, BaseViewHolder> {

    /**
     * A single loader instance serves every row this adapter binds.
     */
    GlideImageLoader mImageLoader = new GlideImageLoader();

    public FocusPeriodicalRlvAdapter(int layoutResId, List<FocusPeriodicalBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FocusPeriodicalBean.DataBean item) {
        if (item.getPic().contains("https://img.periodical.example/")){
            mImageLoader.displayImageNetPreview(mContext, item.getPic(), (ImageView) helper.getView(R.id.img));
        }else {
            mImageLoader.displayImageNetPreview(mContext, "https://img.periodical.example/"+item.getPic(), (ImageView) helper.getView(R.id.img));
        }

        helper.setText(R.id.title, item.getPdcname())
                .setText(R.id.time, "最新刊期：" + item.getPdcyear() + "-" + item.getPdcno())
                .addOnClickListener(R.id.tv_focus);

        // While loading, the label is blanked and the spinner shown. The background is the one the
        // opposite idle state uses: a followed item gets the outlined background of an unfollowed
        // one, and the reverse.
        if (item.isLoading()) {
            // 显示加载菊花
            helper.setText(R.id.tv_focus, "");
            helper.getView(R.id.loading_view).setVisibility(View.VISIBLE);
            ((LoadingIndicatorView) helper.getView(R.id.loading_view)).show();
            if (item.isFocus()) {
                helper.getView(R.id.tv_focus).setBackgroundResource(R.drawable.background_stroke_primary);
            } else {
                helper.getView(R.id.tv_focus).setBackgroundResource(R.drawable.background_fff_2radius);
            }
        } else {
            ((LoadingIndicatorView) helper.getView(R.id.loading_view)).hide();
            // Idle state: a followed item offers 取消关注 in grey on the plain background, and an
            // unfollowed one offers 关注 in the primary color on the outlined background. The text
            // is set again here because the loading state cleared it.
            if (item.isFocus()) {
                helper.setText(R.id.tv_focus, "取消关注").setTextColor(R.id.tv_focus, mContext.getResources().getColor(R.color.color999));
                helper.getView(R.id.tv_focus).setBackgroundResource(R.drawable.background_fff_2radius);
            } else {
                helper.setText(R.id.tv_focus, "关注").setTextColor(R.id.tv_focus, mContext.getResources().getColor(R.color.colorPrimary));
                helper.getView(R.id.tv_focus).setBackgroundResource(R.drawable.background_stroke_primary);
            }
        }
    }

}
