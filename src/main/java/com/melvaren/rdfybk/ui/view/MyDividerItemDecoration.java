/*
 * getItemOffsets reserves space below each item (vertical) or to its right (horizontal), and
 * onDraw paints the divider into that same space. Both use hasDivider and the drawable's size, so
 * they stay in step. With no divider drawable, items get no space and nothing is drawn.
 */
package com.melvaren.rdfybk.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider between the items of a linear list, like DividerItemDecoration, with two choices: whether
 * the last item also gets a divider, and how many leading items (e.g. header views) get none. The
 * divider is the theme's listDivider until setDrawable gives another; the space it takes is the
 * drawable's height (vertical lists) or width (horizontal lists).
 */
public class MyDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Any orientation other than this value is handled as horizontal.
     */
    private static final int VERTICAL = RecyclerView.VERTICAL;

    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private Drawable mDivider;
    private final int mOrientation;
    private final boolean mShowLastDivider;
    private final int mSkipCount;
    /**
     * One rectangle is reused for every child on each draw instead of allocating one per child.
     */
    private final Rect mBounds = new Rect();

    /**
     * @param orientation     RecyclerView.VERTICAL (1) or RecyclerView.HORIZONTAL (0)
     * @param showLastDivider whether the last item gets a divider too
     */
    public MyDividerItemDecoration(Context context, int orientation, boolean showLastDivider) {
        this(context, orientation, showLastDivider, 0);
    }

    /**
     * @param orientation     RecyclerView.VERTICAL (1) or RecyclerView.HORIZONTAL (0)
     * @param showLastDivider whether the last item gets a divider too
     * @param skipCount       the number of leading items that get no divider
     */
    public MyDividerItemDecoration(Context context, int orientation, boolean showLastDivider, int skipCount) {
        mOrientation = orientation;
        mShowLastDivider = showLastDivider;
        mSkipCount = skipCount;
        // If the theme has no listDivider, mDivider stays null, and both getItemOffsets and onDraw
        // then do nothing until setDrawable is called.
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
    }

    public void setDrawable(@NonNull Drawable drawable) {
        mDivider = drawable;
    }

    private boolean hasDivider(View child, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(child);
        // NO_POSITION covers children with no adapter position, such as ones being removed; they
        // get no divider.
        if (position == RecyclerView.NO_POSITION || position < mSkipCount) {
            return false;
        }
        // Example: with skipCount 1, 5 items and showLastDivider false, positions 1 to 3 get a
        // divider, while position 0 (skipped) and position 4 (last) do not.
        return mShowLastDivider || position < state.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (mDivider == null || !hasDivider(view, parent, state)) {
            // Items without a divider take no extra space.
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (mOrientation == VERTICAL) {
            // The divider's height goes below the item, and that is exactly where drawVertical
            // paints it.
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Without a layout manager there are no laid-out children to decorate.
        if (parent.getLayoutManager() == null || mDivider == null) {
            return;
        }
        if (mOrientation == VERTICAL) {
            drawVertical(c, parent, state);
        } else {
            drawHorizontal(c, parent, state);
        }
    }

    private void drawVertical(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        canvas.save();
        final int left;
        final int right;
        // When the list clips to its padding, dividers are clipped too, so they don't show over
        // the padding while items scroll under it.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            if (!hasDivider(child, parent, state)) {
                continue;
            }
            // The decorated bounds include the inset from getItemOffsets, so their bottom edge is
            // the bottom of the reserved divider space.
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            // Adding the translation makes the divider move with its item during item animations.
            final int bottom = mBounds.bottom + Math.round(child.getTranslationY());
            // Example: a decorated bottom of 200 and a divider 2 px high give a divider from 198
            // to 200.
            final int top = bottom - mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
        canvas.restore();
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        canvas.save();
        final int top;
        final int bottom;
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), top,
                    parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            if (!hasDivider(child, parent, state)) {
                continue;
            }
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            // This mirrors drawVertical: the divider fills the reserved width at the item's right
            // edge and follows its horizontal translation.
            final int right = mBounds.right + Math.round(child.getTranslationX());
            final int left = right - mDivider.getIntrinsicWidth();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
        canvas.restore();
    }
}
