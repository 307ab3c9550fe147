/*
 * applyTransformation sets the view's layout height at each frame from the animation's progress
 * and asks for a new layout, so the views around it move as it grows or shrinks.
 */
package com.melvaren.rdfybk.ui.widget;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Animates a view's height from startHeight to endHeight (pixels) over 300 ms, growing (expand)
 * or shrinking (collapse) it.
 */
public class ExpandCollapseAnimation extends Animation {

    private final View mView;
    private final int mStartHeight;
    private final int mEndHeight;

    public ExpandCollapseAnimation(View view, int startHeight, int endHeight) {
        mView = view;
        mStartHeight = startHeight;
        mEndHeight = endHeight;
        setDuration(300);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Example: from 0 to 400 at an interpolated time of 0.5 gives 200. The int cast drops the
        // fraction.
        mView.getLayoutParams().height = mStartHeight + (int) ((mEndHeight - mStartHeight) * interpolatedTime);
        mView.requestLayout();
    }

    /**
     * Returning true tells the animation framework that this animation changes the view's size,
     * not just how it is drawn.
     */
    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
