/*
 * Measures and empties the internal and external cache directories, walking each tree recursively;
 * the external one may be absent, which both walks treat as empty.
 */
package com.ralrevia.gongjiangvideo.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Size and clearing of the app's cache directories (internal and external).
 */
public final class CacheManager {

    private CacheManager() {
    }

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        size += getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    /**
     * A directory with unreadable contents has listFiles return null and counts as 0 bytes.
     */
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children are emptied first because File.delete fails on a non-empty directory; the
            // top directory itself is kept and failed deletes are ignored.
            deleteContents(child);
            child.delete();
        }
    }

    /**
     * "0K" below one kilobyte, otherwise one decimal with K, M, G or T, e.g. "1.2M".
     */
    private static String getFormatSize(double size) {
        double kilo = size / 1024;
        if (kilo < 1) {
            return "0K";
        }
        String[] units = {"K", "M", "G", "T"};
        int i = 0;
        double value = kilo;
        // Stops at T, so larger sizes are still shown in T. Example: 5,242,880 bytes gives 5120 K,
        // then 5.0, so "5.0M"; 1,536 bytes gives "1.5K".
        while (value >= 1024 && i < units.length - 1) {
            value /= 1024;
            i++;
        }
        // HALF_UP on the decimal form rounds 1.25 up to 1.3.
        return BigDecimal.valueOf(value).setScale(1, RoundingMode.HALF_UP).toPlainString() + units[i];
    }
}
