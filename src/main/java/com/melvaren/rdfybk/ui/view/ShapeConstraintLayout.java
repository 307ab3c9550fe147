package com.melvaren.rdfybk.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvaren.rdfybk.R;

/**
 * ConstraintLayout whose background is a shape drawn from its attributes: app:shape_fill_color,
 * app:shape_stroke_color, app:shape_stroke_width and app:shape_corner_radius. Without any of them
 * the background from the layout is kept.
 */
public class ShapeConstraintLayout extends ConstraintLayout {

    public ShapeConstraintLayout(Context context) {
        this(context, null);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeConstraintLayout, defStyleAttr, 0);
        GradientDrawable shape = shapeFromAttributes(a,
                R.styleable.ShapeConstraintLayout_shape_fill_color,
                R.styleable.ShapeConstraintLayout_shape_stroke_color,
                R.styleable.ShapeConstraintLayout_shape_stroke_width,
                R.styleable.ShapeConstraintLayout_shape_corner_radius);
        a.recycle();
        if (shape != null) {
            setBackground(shape);
        }
    }

    /**
     * A rectangle with the given fill, stroke and corner radius, or null when none of the four
     * shape attributes is set.
     */
    private static GradientDrawable shapeFromAttributes(TypedArray a, int fillIndex, int strokeColorIndex,
                                                        int strokeWidthIndex, int radiusIndex) {
        if (!a.hasValue(fillIndex) && !a.hasValue(strokeColorIndex)
                && !a.hasValue(strokeWidthIndex) && !a.hasValue(radiusIndex)) {
            return null;
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(a.getColor(fillIndex, Color.TRANSPARENT));
        int strokeWidth = a.getDimensionPixelSize(strokeWidthIndex, 0);
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, a.getColor(strokeColorIndex, Color.TRANSPARENT));
        }
        drawable.setCornerRadius(a.getDimension(radiusIndex, 0));
        return drawable;
    }
}
