/*
 * Keeps one process-wide list of activities, which callers add to and remove from by hand.
 */
package com.bravotra.baselib.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

//单例管理存活的Activity
public class ActivityManager {

    /**
     * The holder class loads on the first getInstance call, and class initialization builds the
     * instance exactly once.
     */
    private static class ActivityManagerHelper {
        private static final ActivityManager instance = new ActivityManager();
    }

    public static ActivityManager getInstance() {
        return ActivityManagerHelper.instance;
    }

    private final List<Activity> activities = new ArrayList<>();

    private ActivityManager() {
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}
