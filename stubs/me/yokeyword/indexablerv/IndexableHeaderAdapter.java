/* Stand-in for the IndexableRecyclerView library (me.yokeyword.indexablerv): rows shown above the indexed entities. */
package me.yokeyword.indexablerv;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class IndexableHeaderAdapter<T> {
    private final String index;
    private final String indexTitle;
    private final List<T> datas;

    /**
     * @param index      the entry of the index bar for these rows
     * @param indexTitle the title row above them, none when null
     */
    public IndexableHeaderAdapter(String index, String indexTitle, List<T> datas) {
        this.index = index;
        this.indexTitle = indexTitle;
        this.datas = datas;
    }

    /** A view type of its own, shared with no other adapter of the layout. */
    public abstract int getItemViewType();

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    void onItemClick(View v, int currentPosition, T entity) {
    }

    String getIndex() {
        return index;
    }

    String getIndexTitle() {
        return indexTitle;
    }

    List<T> getDatas() {
        return datas;
    }
}
