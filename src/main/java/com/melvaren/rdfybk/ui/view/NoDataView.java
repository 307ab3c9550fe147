/*
 * Inflates layout_no_data into itself, keeping the binding so that setTips can reach the tips text
 * later.
 */
package com.melvaren.rdfybk.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.melvaren.rdfybk.databinding.LayoutNoDataBinding;

/**
 * The "no data" placeholder (layout_no_data), shown as a list's empty view. setTips replaces the
 * layout's text.
 */
public class NoDataView extends FrameLayout {

    private LayoutNoDataBinding binding;

    public NoDataView(Context context) {
        this(context, null);
    }

    public NoDataView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing true adds the inflated layout as this frame's child, so nothing else has to
        // attach it.
        binding = LayoutNoDataBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setTips(String tips) {
        binding.tips.setText(tips);
    }
}
