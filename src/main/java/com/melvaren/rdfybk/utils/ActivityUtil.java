package com.melvaren.rdfybk.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open detail activities in opening order, so the oldest can be closed before another
 * is opened.
 */
public class ActivityUtil {

    public static List<Activity> activityList = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * Finishes and drops the oldest activity in the list.
     */
    public static void removeOldActivity() {
        if (!activityList.isEmpty()) {
            Activity activity = activityList.remove(0);
            activity.finish();
        }
    }
}
