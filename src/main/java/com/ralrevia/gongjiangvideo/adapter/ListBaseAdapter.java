/*
 * Base for single-layout RecyclerView adapters: every row inflates getLayoutId into a
 * SuperViewHolder and the subclass binds it by position from mDataList, which the methods below
 * edit and report to the RecyclerView.
 */
package com.ralrevia.gongjiangvideo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List adapter with one row layout: subclasses give the layout and bind row data from mDataList.
 */
public abstract class ListBaseAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> {
    protected Context mContext;
    protected List<T> mDataList = new ArrayList<>();

    public ListBaseAdapter(Context context) {
        mContext = context;
    }

    public abstract int getLayoutId();

    public abstract void onBindItemHolder(SuperViewHolder holder, int position);

    @NonNull
    @Override
    public SuperViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false);
        return new SuperViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SuperViewHolder holder, int position) {
        onBindItemHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public List<T> getDataList() {
        return mDataList;
    }

    public void addAll(Collection<T> list) {
        int start = mDataList.size();
        // Only a list that actually grew is announced; with 4 rows and 2 added, rows 4 and 5 are
        // reported as inserted.
        if (mDataList.addAll(list)) {
            notifyItemRangeInserted(start, list.size());
        }
    }

    /**
     * Rows after the removed one are rebound too, since their click handlers keep the position
     * they were bound at.
     */
    public void remove(int position) {
        mDataList.remove(position);
        notifyItemRemoved(position);
        // Counted after the removal: 10 rows, remove 3, leaves 9, so rows 3 to 8 rebind. A
        // position outside the list throws before any notification.
        notifyItemRangeChanged(position, mDataList.size() - position);
    }

    public void update(int position, T item) {
        // set throws for a position outside the list, so update cannot append.
        mDataList.set(position, item);
        notifyItemChanged(position);
    }

    public void clear() {
        mDataList.clear();
        notifyDataSetChanged();
    }
}
