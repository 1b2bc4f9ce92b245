package com.ralrevia.gongjiangvideo.utils;

import android.app.Application;

/**
 * Holds the Application so that the other utils work without a Context.
 */
public final class Utils {

    private static Application sApp;

    private Utils() {
    }

    public static void init(Application app) {
        sApp = app;
    }

    public static Application getApp() {
        return sApp;
    }
}
