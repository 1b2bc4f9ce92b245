/* Stand-in for the IndexableRecyclerView library (me.yokeyword.indexablerv): the adapter of the indexed entities. */
package me.yokeyword.indexablerv;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class IndexableAdapter<T extends IndexableEntity> {
    private List<T> datas;
    private List<EntityWrapper<T>> wrappers = new ArrayList<>();
    private int compareMode = IndexableLayout.MODE_FAST;
    private IndexableLayout layout;
    private OnItemContentClickListener<T> contentClickListener;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    /**
     * Gives each entity the pinyin of getFieldIndexBy() (setFieldPinyinIndexBy), sorts them under their
     * first letters ("#" last) and shows them; the callback gets the sorted entities.
     */
    public void setDatas(List<T> datas, IndexCallback<T> callback) {
        this.datas = datas;
        // Sorting runs on the calling thread, and the callback fires before setDatas returns. The
        // library sorts on a worker thread and reports later on the main thread.
        sort();
        if (callback != null) {
            callback.onFinished(wrappers);
        }
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        this.contentClickListener = listener;
    }

    OnItemContentClickListener<T> getOnItemContentClickListener() {
        return contentClickListener;
    }

    List<EntityWrapper<T>> getWrappers() {
        return wrappers;
    }

    void attach(IndexableLayout layout, int compareMode) {
        this.layout = layout;
        setCompareMode(compareMode);
    }

    void setCompareMode(int compareMode) {
        this.compareMode = compareMode;
        if (datas != null) {
            sort();
        }
    }

    private void sort() {
        List<EntityWrapper<T>> sorted = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            T entity = datas.get(i);
            String pinyin = PinyinUtil.toPinyin(entity.getFieldIndexBy());
            entity.setFieldPinyinIndexBy(pinyin);
            sorted.add(new EntityWrapper<>(entity, PinyinUtil.indexOf(pinyin), pinyin, i));
        }
        Collections.sort(sorted, new Comparator<EntityWrapper<T>>() {
            @Override
            public int compare(EntityWrapper<T> a, EntityWrapper<T> b) {
                int byIndex = sortKey(a.getIndex()).compareTo(sortKey(b.getIndex()));
                if (byIndex != 0 || compareMode == IndexableLayout.MODE_FAST) {
                    return byIndex;
                }
                return a.getPinyin().compareTo(b.getPinyin());
            }
        });
        wrappers = sorted;
        if (layout != null) {
            layout.refresh();
        }
    }

    private static String sortKey(String index) {
        return "#".equals(index) ? "[" : index;
    }

    public interface IndexCallback<T> {
        void onFinished(List<EntityWrapper<T>> datas);
    }

    public interface OnItemContentClickListener<T> {
        /** originalPosition is -1 for an entity of a header. */
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }
}
