package com.ralrevia.gongjiangvideo.listener;

import java.util.List;

/**
 * List item that can expand to show sub-items of type T.
 */
public interface IExpandable<T> {
    int getLevel();

    /**
     * set the expanded status of current data
     *
     * @param expanded
     */
    void setExpanded(boolean expanded);

    /**
     * get the expanded status of current data
     *
     * @return true if is expanded, otherwise false
     */
    boolean isExpanded();


    List<T> getSubItems();
}
