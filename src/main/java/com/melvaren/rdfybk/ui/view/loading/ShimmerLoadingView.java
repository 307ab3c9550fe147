package com.melvaren.rdfybk.ui.view.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.melvaren.rdfybk.databinding.LoadingLayoutBinding;

/**
 * The shimmering placeholder (loading_layout) shown as a list's empty view while its first page
 * loads. The shimmer runs while the view is attached.
 */
public class ShimmerLoadingView extends FrameLayout {

    private LoadingLayoutBinding binding;

    public ShimmerLoadingView(Context context) {
        this(context, null);
    }

    public ShimmerLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShimmerLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LoadingLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        binding.shimmer.startShimmer();
    }

    @Override
    protected void onDetachedFromWindow() {
        binding.shimmer.stopShimmer();
        super.onDetachedFromWindow();
    }
}
