/*
 * Base for RecyclerView adapters whose rows use different layouts: each item's getItemType picks
 * the view type, the layout registered for that type is inflated into a SuperViewHolder, and
 * subclasses bind rows by position from mDataList.
 */
package com.ralrevia.gongjiangvideo.adapter;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrevia.gongjiangvideo.listener.MultiItemEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List adapter whose rows pick their layout by item type: each type is registered with
 * addItemType before data arrives.
 */
public abstract class BaseMultiAdapter<T extends MultiItemEntity> extends RecyclerView.Adapter<SuperViewHolder> {
    protected Context mContext;
    protected List<T> mDataList = new ArrayList<>();
    /**
     * Maps item type to layout resource; a type never registered reads 0, and inflating 0 throws
     * Resources.NotFoundException.
     */
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiAdapter(Context context) {
        mContext = context;
    }

    protected void addItemType(int type, int layoutId) {
        layouts.put(type, layoutId);
    }

    public abstract void onBindItemHolder(SuperViewHolder holder, int position);

    @Override
    public int getItemViewType(int position) {
        return mDataList.get(position).getItemType();
    }

    @NonNull
    @Override
    public SuperViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(layouts.get(viewType), parent, false);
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

    /**
     * Returns the live list; changes made through it need a notify call from the caller.
     */
    public List<T> getDataList() {
        return mDataList;
    }

    public void addAll(Collection<T> list) {
        // The start is taken before adding, so the notified range covers exactly the new rows: 5
        // rows plus 3 reports rows 5 to 7. An empty collection changes nothing and sends no
        // notification.
        int start = mDataList.size();
        if (mDataList.addAll(list)) {
            notifyItemRangeInserted(start, list.size());
        }
    }

    public void clear() {
        mDataList.clear();
        notifyDataSetChanged();
    }
}
