/*
 * Clips the image to a circle on every draw. onDraw rebuilds a circular path from the view's
 * current size, clips the canvas to it, lets the image view draw inside it, then undoes the clip.
 */
package com.melvaren.rdfybk.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView drawn inside the largest circle centred in the view (used for the user's avatar).
 */
public class CircleImageView extends AppCompatImageView {

    private final Path mClipPath = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        mClipPath.reset();
        // Example: a 200x100 view gives a circle centred at (100, 50) with radius 50, so the image
        // is cut off left and right of it.
        mClipPath.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        // Restoring to the saved count drops the clip, so drawing that follows on this canvas is
        // not cut to the circle.
        canvas.restoreToCount(save);
    }
}
