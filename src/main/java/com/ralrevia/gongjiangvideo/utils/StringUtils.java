package com.ralrevia.gongjiangvideo.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public final class StringUtils {

    private StringUtils() {
    }

    /**
     * The text with the characters from start (inclusive) to end (exclusive) in the given colour.
     */
    public static SpannableString setForgColor(String text, int start, int end, int color) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
