/*
 * fillCells recreates every cell from the adapter, both when setAdapter runs and whenever the
 * observer hears a change. onMeasure and onLayout walk the children in the same order with the
 * same cell width, so child i sits in column i % columns and row i / columns. Each row is as tall
 * as its tallest cell plus that cell's vertical margins. Vertical spacing goes only between rows.
 */
package com.ralrevia.gongjiangvideo.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.ralrevia.gongjiangvideo.listener.MyGridBaseAdapter;

/**
 * Grid of equal-width cells supplied by a MyGridBaseAdapter, filled row by row. The layout may
 * set android:columnCount (4 otherwise), android:horizontalSpacing and android:verticalSpacing.
 * The cells are rebuilt whenever the adapter notifies a change.
 */
public class MyGridLayout extends ViewGroup {
    private final int columns;
    private final int horizontalSpacing;
    private final int verticalSpacing;
    private MyGridBaseAdapter adapter;
    /**
     * Registered only on the current adapter. Any change there rebuilds every cell rather than
     * updating just the changed ones.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillCells();
        }
    };

    public MyGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clamped to at least 1 so the division in cellWidth and the modulo in measure and layout
        // never see zero, even when the layout sets columnCount to 0.
        columns = Math.max(1, readInt(context, attrs, android.R.attr.columnCount, 4));
        horizontalSpacing = readSize(context, attrs, android.R.attr.horizontalSpacing);
        verticalSpacing = readSize(context, attrs, android.R.attr.verticalSpacing);
    }

    private static int readInt(Context context, AttributeSet attrs, int attr, int def) {
        // Reads one attribute from the layout XML. The TypedArray is recycled right after the read
        // and is not used again.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
        int value = a.getInt(0, def);
        a.recycle();
        return value;
    }

    private static int readSize(Context context, AttributeSet attrs, int attr) {
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
        // Spacing is 0 when the attribute is absent, so cells touch unless spacing or margins are
        // set.
        int value = a.getDimensionPixelSize(0, 0);
        a.recycle();
        return value;
    }

    public void setAdapter(MyGridBaseAdapter adapter) {
        // Unregisters from the previous adapter so its later changes no longer rebuild this grid.
        // The new adapter must not be null, because registerDataSetObserver is called on it
        // directly.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        fillCells();
    }

    private void fillCells() {
        // Removes every cell first, so each rebuild discards the old views and asks getView for
        // fresh ones without passing an old view to reuse.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(i, this));
        }
    }

    private int cellWidth(int width) {
        // Example: a width of 400 with 10 px padding on each side, 4 columns and 8 px spacing
        // leaves 400 - 20 - 24 = 356 px, so each cell is 89 px. The remainder left by integer
        // division becomes unused space at the right.
        int free = width - getPaddingLeft() - getPaddingRight() - (columns - 1) * horizontalSpacing;
        return Math.max(0, free / columns);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cellWidth = cellWidth(width);
        int height = getPaddingTop() + getPaddingBottom();
        int rowHeight = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // The child is forced to exactly the cell width minus its side margins. If large
            // margins make that negative, it is clamped to 0.
            int childWidth = Math.max(0, cellWidth - lp.leftMargin - lp.rightMargin);
            // A fixed layout height is measured exactly. MATCH_PARENT and WRAP_CONTENT are both
            // negative, so either lets the child take its natural height.
            int heightSpec = lp.height >= 0
                    ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY), heightSpec);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            // A row ends at the last column or at the last child, so a short final row is still
            // counted. Spacing follows every row except the last.
            if (i % columns == columns - 1 || i == count - 1) {
                height += rowHeight + (i == count - 1 ? 0 : verticalSpacing);
                rowHeight = 0;
            }
        }
        // The width is taken from the spec as given, even when the spec is unspecified. The height
        // obeys the parent's limit through resolveSize.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cellWidth = cellWidth(r - l);
        int top = getPaddingTop();
        int rowHeight = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // Each column moves right by one cell width plus spacing. With the 89 px cells and 8
            // px spacing above, column 2 starts at 10 + 2 * 97 = 204, plus the child's left
            // margin.
            int left = getPaddingLeft() + (i % columns) * (cellWidth + horizontalSpacing) + lp.leftMargin;
            child.layout(left, top + lp.topMargin,
                    left + child.getMeasuredWidth(), top + lp.topMargin + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            // Unlike onMeasure, this loop needs no last-child check, because nothing is placed
            // below a final partial row.
            if (i % columns == columns - 1) {
                top += rowHeight + verticalSpacing;
                rowHeight = 0;
            }
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Copies the margins when the incoming params already have them. Any other params get zero
        // margins.
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Children must carry MarginLayoutParams because both measure and layout cast to that
        // type.
        return p instanceof MarginLayoutParams;
    }
}
