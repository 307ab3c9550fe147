// Small working replacement of WheelView's WheelView for this project; only the members the app
// calls.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * A vertical wheel showing the adapter's items, the current one in the middle between two lines.
 * Dragging or flinging moves it; when it settles on an item, that item becomes current and the
 * OnItemSelectedListener is told its index. Cyclic wheels wrap around from the last item to the
 * first.
 */
public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 7;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final OverScroller scroller;
    private final int minFlingVelocity;
    private final float itemHeight;
    private VelocityTracker velocityTracker;
    private float lastY;
    private boolean snapping;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean cyclic = true;
    /** Scroll position in pixels: item i is centred at i * itemHeight. */
    private int offset;

    /**
     * The attribute set is only handed to View, so XML attributes for text size, colours or
     * gravity have no effect in this stub, unlike the library's WheelView, which reads its styling
     * from them.
     */
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = 18 * getResources().getDisplayMetrics().scaledDensity;
        textPaint.setTextSize(textSize);
        textPaint.setColor(0xFFA8A8A8);
        textPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextSize(textSize);
        centerPaint.setColor(0xFF2A2A2A);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFFD5D5D5);
        itemHeight = textSize * 2.2f;
        scroller = new OverScroller(context);
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    /** Stops a running drag animation or fling where it is. */
    public void cancelFuture() {
        removeCallbacks(step);
        scroller.forceFinished(true);
        snapping = false;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        cancelFuture();
        offset = 0;
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public int getCurrentItem() {
        return indexAt(Math.round(offset / itemHeight));
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** The item index shown at a slot (slots run on past the ends on a cyclic wheel), or -1. */
    private int indexAt(int slot) {
        int count = count();
        if (count == 0) {
            return -1;
        }
        return cyclic ? Math.floorMod(slot, count) : Math.max(0, Math.min(slot, count - 1));
    }

    private int minOffset() {
        return cyclic ? Integer.MIN_VALUE / 2 : 0;
    }

    private int maxOffset() {
        return cyclic ? Integer.MAX_VALUE / 2 : (int) (Math.max(0, count() - 1) * itemHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float half = itemHeight / 2;
        canvas.drawLine(0, centerY - half, getWidth(), centerY - half, linePaint);
        canvas.drawLine(0, centerY + half, getWidth(), centerY + half, linePaint);
        if (count() == 0) {
            return;
        }
        int centerSlot = Math.round(offset / itemHeight);
        for (int slot = centerSlot - VISIBLE_ITEMS / 2 - 1; slot <= centerSlot + VISIBLE_ITEMS / 2 + 1; slot++) {
            if (!cyclic && (slot < 0 || slot >= count())) {
                continue;
            }
            float y = centerY + slot * itemHeight - offset;
            Paint paint = slot == centerSlot ? centerPaint : textPaint;
            float baseline = y - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(String.valueOf(adapter.getItem(indexAt(slot))), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                offset = Math.max(minOffset(), Math.min(maxOffset(), offset + (int) (lastY - event.getY())));
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocity) > minFlingVelocity) {
                    scroller.fling(0, offset, 0, -velocity, 0, 0, minOffset(), maxOffset());
                    snapping = false;
                    postOnAnimation(step);
                } else {
                    snap();
                }
                break;
        }
        return true;
    }

    /** Moves to the nearest item; when there, it is selected. */
    private void snap() {
        int target = (int) (Math.round(offset / itemHeight) * itemHeight);
        snapping = true;
        if (target == offset) {
            settle();
        } else {
            scroller.startScroll(0, offset, 0, target - offset);
            postOnAnimation(step);
        }
    }

    private void settle() {
        snapping = false;
        invalidate();
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(getCurrentItem());
        }
    }

    /** One animation frame of a fling or snap. */
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            scroller.computeScrollOffset();
            offset = scroller.getCurrY();
            invalidate();
            if (!scroller.isFinished()) {
                postOnAnimation(this);
            } else if (snapping) {
                settle();
            } else {
                snap();
            }
        }
    };
}
