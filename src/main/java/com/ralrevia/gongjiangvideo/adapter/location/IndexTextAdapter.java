/*
 * Builds the row views for an indexablerv IndexableAdapter: letter titles are TextViews made in
 * code, entries come from item_contact, and both use TextHolder, so binding only sets text.
 */
package com.ralrevia.gongjiangvideo.adapter.location;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrevia.gongjiangvideo.R;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableEntity;

/**
 * Index list: a letter title row above each group, then one item_contact row per entry, showing
 * the name the entry is indexed by.
 */
abstract class IndexTextAdapter<T extends IndexableEntity> extends IndexableAdapter<T> {
    private final Context mContext;

    /**
     * Package-private, so only adapters in this package extend it.
     */
    IndexTextAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        TextView title = new TextView(mContext);
        title.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Paddings in dp: at density 1.5, 16 dp is 24 px and 4 dp is 6 px.
        int padH = dp(16);
        int padV = dp(4);
        title.setPadding(padH, padV, padH, padV);
        title.setBackgroundColor(Color.rgb(0xF2, 0xF2, 0xF2));
        title.setTextColor(Color.rgb(0x99, 0x99, 0x99));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        return new TextHolder(title);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_contact, parent, false);
        // tv_name must be a TextView in item_contact; a missing one leaves the holder's text null
        // and binding then fails.
        return new TextHolder(view.findViewById(R.id.tv_name), view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((TextHolder) holder).text.setText(indexTitle);
    }

    /**
     * Shows getFieldIndexBy, the value the library indexes each entry by.
     */
    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity) {
        ((TextHolder) holder).text.setText(entity.getFieldIndexBy());
    }

    /**
     * Converts dp to pixels, truncating any fraction.
     */
    private int dp(int value) {
        return (int) (value * mContext.getResources().getDisplayMetrics().density);
    }

    /**
     * Holds the TextView to bind: the one-argument form is for title rows where the TextView is
     * the whole row, the two-argument form for a TextView inside an inflated row.
     */
    private static class TextHolder extends RecyclerView.ViewHolder {
        final TextView text;

        TextHolder(TextView text) {
            this(text, text);
        }

        TextHolder(TextView text, View itemView) {
            super(itemView);
            this.text = text;
        }
    }
}
