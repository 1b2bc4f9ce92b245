/*
 * Starts and finishes activities through FinishActivityManager, using its top live activity as the
 * launch context when there is one.
 */
package com.ralrevia.gongjiangvideo.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static void startActivity(Class<? extends Activity> cls) {
        startActivity(null, cls);
    }

    public static void startActivity(Bundle extras, Class<? extends Activity> cls) {
        Activity top = FinishActivityManager.getManager().currentActivity();
        // With no live activity the Application context is used, and Android requires
        // FLAG_ACTIVITY_NEW_TASK for a start from a non-activity context, as added below.
        Context context = top != null ? top : Utils.getApp();
        Intent intent = new Intent(context, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> cls, int requestCode) {
        activity.startActivityForResult(new Intent(activity, cls), requestCode);
    }

    /**
     * Finishes every tracked instance of cls, not only the top one.
     */
    public static void finishActivity(Class<? extends Activity> cls) {
        FinishActivityManager.getManager().finishActivity(cls);
    }
}
