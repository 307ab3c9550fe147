package com.melvaren.rdfybk.ui.view.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.melvaren.rdfybk.databinding.LoadingViewBinding;

/**
 * A full-area loading screen (loading_view: image, progress bar and text), e.g. the root of a page
 * that only waits for a result.
 */
public class LoadingView extends FrameLayout {

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LoadingViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /** Shows the loading screen. */
    public void showLoading() {
        setVisibility(VISIBLE);
    }
}
