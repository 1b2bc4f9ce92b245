package com.ralrevia.gongjiangvideo.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The live activities, in start order. MyApplication adds each one on create and removes it on
 * destroy.
 */
public final class FinishActivityManager {

    private static final FinishActivityManager MANAGER = new FinishActivityManager();
    private final List<Activity> activities = new ArrayList<>();

    private FinishActivityManager() {
    }

    public static FinishActivityManager getManager() {
        return MANAGER;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * The most recently started activity of the current Application that is not finishing, or
     * null.
     */
    public Activity currentActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (!activity.isFinishing() && activity.getApplication() == Utils.getApp()) {
                return activity;
            }
        }
        return null;
    }

    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
