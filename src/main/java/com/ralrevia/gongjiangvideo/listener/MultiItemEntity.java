/*
 * Marks a list item that reports its own integer view type.
 */
package com.ralrevia.gongjiangvideo.listener;

public interface MultiItemEntity {
    int getItemType();
}
