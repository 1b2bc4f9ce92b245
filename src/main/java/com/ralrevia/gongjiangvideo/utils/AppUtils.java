package com.ralrevia.gongjiangvideo.utils;

import android.content.pm.PackageManager;

public final class AppUtils {

    private AppUtils() {
    }

    /**
     * The installed versionCode, or -1 if the package cannot be read.
     */
    public static int getAppVersionCode() {
        try {
            return Utils.getApp().getPackageManager()
                    .getPackageInfo(Utils.getApp().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
