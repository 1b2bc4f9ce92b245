/*
 * Abstract source of grid cells: subclasses give the count and one view per position. A
 * DataSetObservable passes each notifyDataSetChanged call on to every registered observer.
 */
package com.ralrevia.gongjiangvideo.listener;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies the cells of a custom.MyGridLayout. notifyDataSetChanged makes the grid rebuild its
 * cells.
 */
public abstract class MyGridBaseAdapter {
    /**
     * Registering the same observer twice throws IllegalStateException. Unregistering one that was
     * never registered also throws, since DataSetObservable enforces both rules.
     */
    private final DataSetObservable observable = new DataSetObservable();

    public abstract int getCount();

    public abstract View getView(int position, ViewGroup parent);

    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }

    public void notifyDataSetChanged() {
        observable.notifyChanged();
    }
}
