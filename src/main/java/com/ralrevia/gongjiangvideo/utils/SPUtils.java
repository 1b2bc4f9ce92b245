/*
 * Stores and reads strings and ints in one private preferences file through a lazily made
 * singleton that holds no state of its own.
 */
package com.ralrevia.gongjiangvideo.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one SharedPreferences file.
 */
public final class SPUtils {

    private static volatile SPUtils instance;

    private SPUtils() {
    }

    /**
     * Looked up on each call, so that a new Application (as each Robolectric test has) gets its
     * own file.
     */
    private SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences("spUtils", Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        // Double-checked locking; the volatile field makes the new instance visible to other
        // threads once it is assigned.
        if (instance == null) {
            synchronized (SPUtils.class) {
                if (instance == null) {
                    instance = new SPUtils();
                }
            }
        }
        return instance;
    }

    public void put(String key, String value) {
        // apply writes to disk in the background, but a read right after in the same process
        // already sees the new value.
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp().getString(key, defaultValue);
    }

    public int getInt(String key) {
        // Returns -1 when the key is absent.
        return getInt(key, -1);
    }

    public int getInt(String key, int defaultValue) {
        return sp().getInt(key, defaultValue);
    }
}
