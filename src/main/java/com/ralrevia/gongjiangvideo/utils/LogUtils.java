/*
 * Thin wrappers over android.util.Log that pass messages on unchanged; every form but d(tag, msg)
 * logs under the fixed app tag.
 */
package com.ralrevia.gongjiangvideo.utils;

import android.util.Log;

public final class LogUtils {

    private static final String TAG = "gongjiangvideo";

    private LogUtils() {
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void w(String msg, Throwable tr) {
        Log.w(TAG, msg, tr);
    }
}
