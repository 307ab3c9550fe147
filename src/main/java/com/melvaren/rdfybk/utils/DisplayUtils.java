package com.melvaren.rdfybk.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

/**
 * Sizes of the screen, the window and the status bar, and dp conversion. All results are pixels.
 */
public class DisplayUtils {

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * The default display's size (x width, y height).
     */
    @SuppressWarnings("deprecation")
    public static Point getScreenSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);
        return point;
    }

    /**
     * The status bar's height from the system dimen status_bar_height, 0 when there is none.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    public static int getWindowWidth(Context context) {
        return getScreenSize(context).x;
    }

    public static int getWindowHeight(Context context) {
        return getScreenSize(context).y;
    }

    /**
     * The width in pixels from the resources' display metrics.
     */
    public static int getWindowWidthPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
