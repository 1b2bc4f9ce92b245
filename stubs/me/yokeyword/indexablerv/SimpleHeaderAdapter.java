/* Stand-in for the IndexableRecyclerView library (me.yokeyword.indexablerv): header rows drawn like the entities of an IndexableAdapter. */
package me.yokeyword.indexablerv;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SimpleHeaderAdapter<T extends IndexableEntity> extends IndexableHeaderAdapter<T> {
    private static final int TYPE = Integer.MAX_VALUE - 2;
    private final IndexableAdapter<T> adapter;

    public SimpleHeaderAdapter(IndexableAdapter<T> adapter, String index, String indexTitle, List<T> datas) {
        super(index, indexTitle, datas);
        this.adapter = adapter;
    }

    @Override
    public int getItemViewType() {
        return TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        return adapter.onCreateContentViewHolder(parent);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity) {
        adapter.onBindContentViewHolder(holder, entity);
    }

    @Override
    void onItemClick(View v, int currentPosition, T entity) {
        IndexableAdapter.OnItemContentClickListener<T> listener = adapter.getOnItemContentClickListener();
        if (listener != null) {
            listener.onItemClick(v, -1, currentPosition, entity);
        }
    }
}
