/*
 * Converts dp to pixels at the display density of the Application held by Utils.
 */
package com.ralrevia.gongjiangvideo.utils;

public final class SizeUtils {

    private SizeUtils() {
    }

    public static int dp2px(float dpValue) {
        float density = Utils.getApp().getResources().getDisplayMetrics().density;
        // The added 0.5 rounds a positive result to nearest: 10 dp at density 2.75 is 27.5, plus
        // 0.5 is 28.0, cast to 28.
        return (int) (dpValue * density + 0.5f);
    }
}
