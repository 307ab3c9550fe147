/*
 * Binds digital journal rows with a cover, name, year and issue, period and a follow button whose
 * look depends on two item flags. isLoading shows a spinner in place of the button text; otherwise
 * isFocus picks between the unfollow and follow labels. Button taps are reported as child clicks
 * through tv_focus, so the follow action belongs to the click listener.
 */
package com.melvaren.rdfybk.ui.adapter.db;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.db.DigitalContentBean;
import com.melvaren.rdfybk.ui.view.loading.LoadingIndicatorView;
import com.melvaren.rdfybk.utils.GlideImageLoader;

import java.util.List;

//数字期刊
public class DigitalContainerRlvAdapter extends BaseQuickAdapter<DigitalContentBean.DataBean.NewpdcBean, BaseViewHolder> {

    /**
     * One loader instance serves every row.
     */
    private GlideImageLoader mImageLoader = new GlideImageLoader();

    public DigitalContainerRlvAdapter(int layoutResId, @Nullable List<DigitalContentBean.DataBean.NewpdcBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, DigitalContentBean.DataBean.NewpdcBean item) {

        // A cover path that already contains the CDN host is used as is; any other path gets that
        // host put in front.
        if(item.getCover150().contains("https://img.cdn-host.example/")){
            mImageLoader.displayImageNetPreview(mContext,  item.getCover150(), (ImageView) helper.getView(R.id.img));
        }else {
            mImageLoader.displayImageNetPreview(mContext, "https://img.cdn-host.example/" + item.getCover150(), (ImageView) helper.getView(R.id.img));
        }
        // The time shows year and issue joined by a dash, so year 2021 and issue 3 give "2021-3";
        // the period line is prefixed with a label meaning "Period:".
        helper.setText(R.id.title, item.getPdcName()).setText(R.id.time, item.getPdcYear() + "-" + item.getPdcNo()).setText(R.id.cycle, "周期：" + item.getPeriod()).addOnClickListener(R.id.tv_focus);
        if (item.isLoading()) {
            // The text is cleared so the spinner shows in the button's place.
            helper.setText(R.id.tv_focus, "");
            helper.getView(R.id.loading_view).setVisibility(View.VISIBLE);
            ((LoadingIndicatorView) helper.getView(R.id.loading_view)).show();
            if (item.isFocus()) {
                // While loading, a followed item gets the outline background that the unfollowed
                // state uses, and an unfollowed item gets the plain one.
                helper.getView(R.id.tv_focus).setBackgroundResource(R.drawable.background_stroke_primary);
            } else {
                helper.getView(R.id.tv_focus).setBackgroundResource(R.drawable.background_fff_2radius);
            }
        } else {
            ((LoadingIndicatorView) helper.getView(R.id.loading_view)).hide();
            if (item.isFocus()) {
                // Followed items read "取消关注" (unfollow) in grey on a plain background; unfollowed
                // ones read "关注" (follow) in primary with an outline.
                helper.setText(R.id.tv_focus, "取消关注").setTextColor(R.id.tv_focus, mContext.getResources().getColor(R.color.color999));
                helper.getView(R.id.tv_focus).setBackgroundResource(R.drawable.background_fff_2radius);
            } else {
                helper.setText(R.id.tv_focus, "关注").setTextColor(R.id.tv_focus, mContext.getResources().getColor(R.color.colorPrimary));
                helper.getView(R.id.tv_focus).setBackgroundResource(R.drawable.background_stroke_primary);

            }
        }

    }


}
