package com.melvaren.rdfybk.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.melvaren.rdfybk.R;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads images through Glide: the Banner's pages, network previews (covers, pictures), local
 * photos and the user's avatar.
 */
public class GlideImageLoader extends ImageLoader {

    /**
     * Banner page: path is the page's image (a URL, a resource id, a file...).
     */
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context)
                .load(path)
                .into(imageView);
    }

    /**
     * A local photo, decoded at most at width x height pixels (e.g. the window size for a full
     * screen preview).
     */
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity)
                .load(path)
                .override(width, height)
                .into(imageView);
    }

    /**
     * A network image such as a periodical cover or an article picture.
     */
    public void displayImageNetPreview(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    /**
     * A local image file (e.g. a picked or just uploaded photo).
     */
    public void displayImg(Context context, String path, ImageView imageView) {
        Glide.with(context)
                .load(path)
                .into(imageView);
    }

    /**
     * The user's avatar; a user without one (or a failed load) shows the default head.
     */
    public void displayUserHead(Context context, String path, ImageView imageView) {
        Glide.with(context)
                .load(path)
                .placeholder(R.drawable.ui_default_user_head)
                .error(R.drawable.ui_default_user_head)
                .into(imageView);
    }
}
