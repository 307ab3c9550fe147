/*
 * A compound tab view that inflates its ViewMessageTabBinding layout into itself and shows one
 * text set through setText.
 */
package com.melvaren.rdfybk.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.melvaren.rdfybk.databinding.ViewMessageTabBinding;

public class MessageTabView extends FrameLayout {

    private ViewMessageTabBinding binding;

    public MessageTabView(Context context) {
        super(context);
        init(context);
    }

    public MessageTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MessageTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Each constructor calls this, so binding is ready before setText; the inflated layout is
     * attached directly to this frame.
     */
    private void init(Context context) {
        binding = ViewMessageTabBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setText(String text) {
        binding.tv.setText(text);
    }
}
