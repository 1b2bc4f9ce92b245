/*
 * Stand-in for the IndexableRecyclerView library (me.yokeyword.indexablerv): a RecyclerView of header rows
 * and of entities grouped under first-letter titles, with an index bar on the right that scrolls to a group.
 */
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class IndexableLayout extends FrameLayout {
    /** Sorts by the first letter only, keeping the given order inside a group. */
    public static final int MODE_FAST = 0;
    /** Sorts by the whole pinyin inside a group. */
    public static final int MODE_ALL_LETTERS = 1;

    private static final int TYPE_TITLE = Integer.MAX_VALUE;
    private static final int TYPE_CONTENT = Integer.MAX_VALUE - 1;

    private final RecyclerView recyclerView;
    private final IndexBar indexBar;
    private final List<IndexableHeaderAdapter> headerAdapters = new ArrayList<>();
    private final List<Row> rows = new ArrayList<>();
    private final List<Integer> sectionPositions = new ArrayList<>();
    private IndexableAdapter adapter;
    private int compareMode = MODE_FAST;
    private TextView centerOverlay;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    // The library's index-bar XML attributes (text colour, size, background) are not read here. No
    // sticky title is pinned above the list either, as the library does.
    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setAdapter(new RowAdapter());
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indexBar = new IndexBar(context);
        addView(indexBar, new LayoutParams(dp(24), LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.attach(this, compareMode);
        refresh();
    }

    public void setCompareMode(int mode) {
        compareMode = mode;
        if (adapter != null) {
            adapter.setCompareMode(mode);
        }
    }

    /** While the index bar is touched, its entry is shown large in the middle of the layout. */
    public void setOverlayStyle_Center() {
        if (centerOverlay != null) {
            return;
        }
        centerOverlay = new TextView(getContext());
        centerOverlay.setGravity(Gravity.CENTER);
        centerOverlay.setTextColor(Color.WHITE);
        centerOverlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0x99000000);
        background.setCornerRadius(dp(8));
        centerOverlay.setBackground(background);
        centerOverlay.setVisibility(GONE);
        addView(centerOverlay, new LayoutParams(dp(80), dp(80), Gravity.CENTER));
    }

    public <T> void addHeaderAdapter(IndexableHeaderAdapter<T> headerAdapter) {
        headerAdapters.add(headerAdapter);
        refresh();
    }

    void refresh() {
        rows.clear();
        sectionPositions.clear();
        List<String> indexes = new ArrayList<>();
        for (IndexableHeaderAdapter header : headerAdapters) {
            indexes.add(header.getIndex());
            sectionPositions.add(rows.size());
            if (header.getIndexTitle() != null && adapter != null) {
                rows.add(Row.title(header.getIndexTitle()));
            }
            if (header.getDatas() != null) {
                for (Object entity : header.getDatas()) {
                    rows.add(Row.header(header, entity));
                }
            }
        }
        if (adapter != null) {
            String lastIndex = null;
            for (Object o : adapter.getWrappers()) {
                EntityWrapper wrapper = (EntityWrapper) o;
                if (!wrapper.getIndex().equals(lastIndex)) {
                    lastIndex = wrapper.getIndex();
                    indexes.add(lastIndex);
                    sectionPositions.add(rows.size());
                    rows.add(Row.title(lastIndex));
                }
                rows.add(Row.content(wrapper));
            }
        }
        recyclerView.getAdapter().notifyDataSetChanged();
        indexBar.setIndexes(indexes);
    }

    private void onIndexTouched(int section) {
        int position = sectionPositions.get(section);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        } else {
            recyclerView.scrollToPosition(position);
        }
        if (centerOverlay != null) {
            centerOverlay.setText(indexBar.indexes.get(section));
            centerOverlay.setVisibility(VISIBLE);
        }
    }

    private void onIndexReleased() {
        if (centerOverlay != null) {
            centerOverlay.setVisibility(GONE);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private static final class Row {
        int viewType;
        String title;
        IndexableHeaderAdapter header;
        EntityWrapper wrapper;
        Object entity;

        static Row title(String title) {
            Row row = new Row();
            row.viewType = TYPE_TITLE;
            row.title = title;
            return row;
        }

        static Row header(IndexableHeaderAdapter header, Object entity) {
            Row row = new Row();
            row.viewType = header.getItemViewType();
            row.header = header;
            row.entity = entity;
            return row;
        }

        static Row content(EntityWrapper wrapper) {
            Row row = new Row();
            row.viewType = TYPE_CONTENT;
            row.wrapper = wrapper;
            row.entity = wrapper.getData();
            return row;
        }
    }

    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public int getItemViewType(int position) {
            return rows.get(position).viewType;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) {
                return adapter.onCreateTitleViewHolder(parent);
            }
            if (viewType == TYPE_CONTENT) {
                return adapter.onCreateContentViewHolder(parent);
            }
            for (IndexableHeaderAdapter header : headerAdapters) {
                if (header.getItemViewType() == viewType) {
                    return header.onCreateContentViewHolder(parent);
                }
            }
            throw new IllegalStateException("No adapter for view type " + viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
            final Row row = rows.get(position);
            if (row.viewType == TYPE_TITLE) {
                adapter.onBindTitleViewHolder(holder, row.title);
            } else if (row.viewType == TYPE_CONTENT) {
                adapter.onBindContentViewHolder(holder, (IndexableEntity) row.entity);
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IndexableAdapter.OnItemContentClickListener listener = adapter.getOnItemContentClickListener();
                        if (listener != null) {
                            listener.onItemClick(v, row.wrapper.getOriginalPosition(), holder.getAbsoluteAdapterPosition(), row.entity);
                        }
                    }
                });
            } else {
                row.header.onBindContentViewHolder(holder, row.entity);
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        row.header.onItemClick(v, holder.getAbsoluteAdapterPosition(), row.entity);
                    }
                });
            }
        }
    }

    private class IndexBar extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int cellHeight = dp(16);
        private List<String> indexes = new ArrayList<>();

        IndexBar(Context context) {
            super(context);
            paint.setColor(0xFF666666);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        }

        void setIndexes(List<String> indexes) {
            this.indexes = indexes;
            requestLayout();
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int height = resolveSize(cellHeight * indexes.size() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (indexes.isEmpty()) {
                return;
            }
            float cell = (float) getHeight() / indexes.size();
            Paint.FontMetrics metrics = paint.getFontMetrics();
            float baseline = cell / 2 - (metrics.ascent + metrics.descent) / 2;
            for (int i = 0; i < indexes.size(); i++) {
                canvas.drawText(indexes.get(i), getWidth() / 2f, i * cell + baseline, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (indexes.isEmpty()) {
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    int section = (int) (event.getY() / getHeight() * indexes.size());
                    // No entry is highlighted while touched. The library's index bar draws the
                    // touched entry in its selected colour.
                    onIndexTouched(Math.max(0, Math.min(indexes.size() - 1, section)));
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    onIndexReleased();
                    return true;
                default:
                    return true;
            }
        }
    }
}
