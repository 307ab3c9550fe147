package com.melvaren.rdfybk.ui.adapter.db;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.data.model.db.SpecialDbListBean;
import com.melvaren.rdfybk.utils.GlideImageLoader;
import com.melvaren.rdfybk.utils.LogUtils;

import java.util.List;

/**
 * Header card for a special collection, showing a title and a network image.
 */
public class SpecialHeaderRlyAdapter extends BaseQuickAdapter<SpecialDbListBean.DataBean.RecommendBean, BaseViewHolder> {

    private GlideImageLoader mImageLoader = new GlideImageLoader();

    public SpecialHeaderRlyAdapter(int layoutResId, List<SpecialDbListBean.DataBean.RecommendBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialDbListBean.DataBean.RecommendBean item) {
        helper.setText(R.id.text_view, item.getSubTitle());
        // subPic 是相对路径，去掉开头的两个字符后拼接主机
        String pathUrl = null;
        try {
            // A null subPic, or one shorter than two characters, throws here. The catch then skips
            // the load and logging, clears the image, and the title stays set.
            pathUrl = "http://www.journal-portal.example" + item.getSubPic().substring(2);

            mImageLoader.displayImageNetPreview(mContext, pathUrl, ((ImageView) helper.getView(R.id.img_special_header)));
            LogUtils.i("pathUrl:" + pathUrl);
        } catch (Exception e) {
            helper.setImageDrawable(R.id.img_special_header, null);
        }

    }
}
