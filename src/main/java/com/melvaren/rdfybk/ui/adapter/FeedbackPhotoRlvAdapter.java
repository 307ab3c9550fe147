/*
 * Grid of feedback photos. An item whose path is empty shows the add_photo icon with the delete
 * button hidden; an item with a path loads its image through GlideImageLoader and shows a delete
 * button whose taps are reported as item child clicks.
 */
package com.melvaren.rdfybk.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melvaren.rdfybk.R;
import com.melvaren.rdfybk.ui.imagepicker.bean.ImageItem;
import com.melvaren.rdfybk.utils.GlideImageLoader;
import com.melvaren.rdfybk.utils.Utils;

import java.util.List;

public class FeedbackPhotoRlvAdapter extends BaseQuickAdapter<ImageItem, BaseViewHolder> {

    private int imgSize;

    /**
     * One loader instance is shared by every row this adapter binds.
     */
    private GlideImageLoader mImageLoader = new GlideImageLoader();

    public FeedbackPhotoRlvAdapter(int layoutResId, List<ImageItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageItem item) {
        ImageView imageView = helper.getView(R.id.img);
        // an item without a path is the "add photo" placeholder
        if(Utils.isEmpty(item.path)){
            imageView.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.add_photo));
            helper.getView(R.id.del_img).setVisibility(View.GONE);
        }else {
            mImageLoader.displayImg(mContext, item.path, imageView);
            helper.getView(R.id.del_img).setVisibility(View.VISIBLE);
            // The delete click is registered only for real photos, so a tap on the placeholder's
            // hidden button is never reported by this bind.
            helper.addOnClickListener(R.id.del_img);
        }

    }
}
