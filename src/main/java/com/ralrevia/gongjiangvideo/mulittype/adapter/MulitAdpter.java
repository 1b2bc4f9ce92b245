package com.ralrevia.gongjiangvideo.mulittype.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrevia.gongjiangvideo.mulittype.decorate.Visitable;
import com.ralrevia.gongjiangvideo.mulittype.factory.ItemTypeFactory;
import com.ralrevia.gongjiangvideo.mulittype.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Shows index sections of several kinds. Each item's view type is the layout id the factory
 * gives for it, and the factory also builds the holder for that layout.
 */
public class MulitAdpter extends RecyclerView.Adapter<BaseViewHolder> {
    private final List<Visitable> list;
    private final ItemTypeFactory typeFactory = new ItemTypeFactory();

    public MulitAdpter(List<Visitable> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).type(typeFactory);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return typeFactory.createViewHolder(viewType, itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.bindViewData(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
