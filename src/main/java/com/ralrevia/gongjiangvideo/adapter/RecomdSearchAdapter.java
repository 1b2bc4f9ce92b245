/*
 * Builds one rounded grey tag cell per string and, on tap, drives the hosting screen's search
 * through its own views.
 */
package com.ralrevia.gongjiangvideo.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.listener.MyGridBaseAdapter;

import java.util.List;

/**
 * Hot search tags of the search screens (layout activity_store_search). Tapping a tag puts it in
 * the screen's search box and presses its search button, so each screen searches as it does for
 * typed text.
 */
public class RecomdSearchAdapter extends MyGridBaseAdapter {
    private final Context mContext;
    private final List<String> mDatas;

    public RecomdSearchAdapter(Context context, List<String> list) {
        mContext = context;
        mDatas = list;
    }

    @Override
    public int getCount() {
        // A null list shows no tags.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public View getView(int position, ViewGroup parent) {
        // Sizes are dp converted by density: at density 3 a cell is 90 px high with 12 px margins.
        float density = mContext.getResources().getDisplayMetrics().density;
        final String tag = mDatas.get(position);
        TextView cell = new TextView(mContext);
        // MarginLayoutParams carry the 4 dp gap on every side of each cell.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) (30 * density));
        int margin = (int) (4 * density);
        params.setMargins(margin, margin, margin, margin);
        cell.setLayoutParams(params);
        cell.setGravity(Gravity.CENTER);
        cell.setSingleLine(true);
        cell.setTextColor(Color.rgb(0x66, 0x66, 0x66));
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.rgb(0xF2, 0xF2, 0xF2));
        // A 15 dp radius is half the 30 dp height, so both ends of the cell are fully rounded.
        background.setCornerRadius(15 * density);
        cell.setBackground(background);
        cell.setText(tag);
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context must be the Activity that holds edit_storesearch and
                // btn_storesearch_search; any other context fails this cast, and a missing view
                // fails on the next line.
                Activity activity = (Activity) mContext;
                EditText editSearch = activity.findViewById(R.id.edit_storesearch);
                editSearch.setText(tag);
                // Places the cursor after the inserted tag.
                editSearch.setSelection(tag.length());
                // performClick runs the button's click listener right away, after the text is set,
                // so the search reads the tag.
                activity.findViewById(R.id.btn_storesearch_search).performClick();
            }
        });
        return cell;
    }
}
