/*
 * A compound tab view that inflates its ViewFocusTabBinding layout into itself and fills an image
 * and a title through setData.
 */
package com.melvaren.rdfybk.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.melvaren.rdfybk.databinding.ViewFocusTabBinding;

public class FocusTabView extends FrameLayout {

    private ViewFocusTabBinding binding;

    public FocusTabView(Context context) {
        super(context);
        init(context);
    }

    public FocusTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FocusTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Each constructor calls this, so binding is set before any setter runs; passing true attaches
     * the inflated layout as this frame's child.
     */
    private void init(Context context) {
        binding = ViewFocusTabBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setData(Drawable drawable, String title) {
        binding.img.setImageDrawable(drawable);
        binding.tvTitle.setText(title);
    }

    /**
     * Returns the image view so callers can change it after setData.
     */
    public ImageView getImg() {
        return binding.img;
    }
}
