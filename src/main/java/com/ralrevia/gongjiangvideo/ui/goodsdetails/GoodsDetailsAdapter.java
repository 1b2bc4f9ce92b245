/*
 * Displays a mixed list of detail rows in a RecyclerView. Each item chooses its row type by
 * passing itself to a DetailsItemTypeFactory. That type is used directly as the layout resource
 * inflated for the row, and the factory also builds the matching holder. Binding then hands the
 * item to the holder.
 */
package com.ralrevia.gongjiangvideo.ui.goodsdetails;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrevia.gongjiangvideo.mulittype.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Rows of the goods details page; the factory gives each bean's layout and holder.
 */
public class GoodsDetailsAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * The caller's list is kept as given. If its contents change, the adapter must be told through
     * RecyclerView's notify methods.
     */
    private final List<DetailsVisitable> list;
    private final DetailsTypeFactory typeFactory = new DetailsItemTypeFactory();

    public GoodsDetailsAdapter(List<DetailsVisitable> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // The item hands itself back to the factory, so each bean class picks its own type.
        return list.get(position).type(typeFactory);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is passed straight to inflate, so every type the factory returns must be a
        // valid layout resource ID.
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
