package com.melvaren.rdfybk.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen density adaptation: sets the density of the application and the activity so that the
 * design size (360dp wide, 640dp high) fills the screen, by width by default or by height for
 * "height". Text keeps the user's font scale.
 */
public class Density {

    private static final float DESIGN_WIDTH = 360f;
    private static final float DESIGN_HEIGHT = 640f;

    /**
     * 默认按宽度适配
     */
    public static void setDefault(Activity activity) {
        setOrientation(activity, "width");
    }

    /**
     * @param orientation "height" adapts to the screen height, anything else to the width
     */
    public static void setOrientation(Activity activity, String orientation) {
        DisplayMetrics appMetrics = activity.getApplication().getResources().getDisplayMetrics();
        float targetDensity;
        if ("height".equals(orientation)) {
            targetDensity = appMetrics.heightPixels / DESIGN_HEIGHT;
        } else {
            targetDensity = appMetrics.widthPixels / DESIGN_WIDTH;
        }
        float targetScaledDensity = targetDensity * (appMetrics.scaledDensity / appMetrics.density);
        int targetDensityDpi = (int) (160 * targetDensity);

        appMetrics.density = targetDensity;
        appMetrics.scaledDensity = targetScaledDensity;
        appMetrics.densityDpi = targetDensityDpi;

        DisplayMetrics activityMetrics = activity.getResources().getDisplayMetrics();
        activityMetrics.density = targetDensity;
        activityMetrics.scaledDensity = targetScaledDensity;
        activityMetrics.densityDpi = targetDensityDpi;
    }
}
