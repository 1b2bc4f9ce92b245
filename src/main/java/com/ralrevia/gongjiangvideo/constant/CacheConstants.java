/*
 * Cache lifetimes in seconds: a minute is 60, an hour 60×60, a day 24×3600.
 */
package com.ralrevia.gongjiangvideo.constant;

/**
 * <p>
 * 缓存时长常量（单位：秒）
 */

public interface CacheConstants {

    int SEC = 1;
    int MIN = 60;
    int HOUR = 3600;
    int DAY = 86400;
}
