/*
 * Fills each row of a periodical list with a cover, title, year-issue line and a follow button.
 * The button is driven by the item's loading and focus flags. Taps on tv_focus go to the adapter's
 * child click listener, where the follow action can set loading and rebind the row.
 */
package com.melvaren.rdfybk.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.PeriodicalListBean;
import com.melvaren.rdfybk.ui.view.loading.LoadingIndicatorView;
import com.melvaren.rdfybk.utils.GlideImageLoader;

import java.util.List;

/**
 * Description : 期刊列表的adapter
 */
public class RecommendPeriodicalRlvAdapter extends BaseQuickAdapter<PeriodicalListBean.DataBean, BaseViewHolder> {

    private GlideImageLoader mImageLoader = new GlideImageLoader();

    public RecommendPeriodicalRlvAdapter(int layoutResId, List<PeriodicalListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PeriodicalListBean.DataBean item) {

        mImageLoader.displayImageNetPreview(mContext, "https://img.periodical.example/" +item.getCover150(), (ImageView) helper.getView(R.id.img));

        helper.setText(R.id.title, item.getPdcName())
                .setText(R.id.time, item.getPdcYear() + "-" + item.getPdcNo())
                .addOnClickListener(R.id.tv_focus);

        // While loading, the label is blanked, the spinner shown and the plain background used,
        // whatever the focus flag says.
        if (item.isLoading()){
            // 显示加载菊花
            helper.setText(R.id.tv_focus, "");
            helper.getView(R.id.loading_view).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_focus).setBackgroundResource(R.drawable.background_fff_2radius);
            ((LoadingIndicatorView)helper.getView(R.id.loading_view)).show();
        } else {
            ((LoadingIndicatorView)helper.getView(R.id.loading_view)).hide();
            // Idle state: followed items show 已关注 in grey on the plain background, and others show
            // the focus string in the primary color on the outlined background.
            if (item.isFocus()){
                helper.setText(R.id.tv_focus, "已关注").setTextColor(R.id.tv_focus, mContext.getResources().getColor(R.color.color999));
                helper.getView(R.id.tv_focus).setBackgroundResource(R.drawable.background_fff_2radius);

            }else {
                helper.setText(R.id.tv_focus, mContext.getResources().getString(R.string.focus)).setTextColor(R.id.tv_focus, mContext.getResources().getColor(R.color.colorPrimary));
                helper.getView(R.id.tv_focus).setBackgroundResource(R.drawable.background_stroke_primary);
            }
        }
    }

}
