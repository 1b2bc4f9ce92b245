/*
 * Feeds a grid with bordered, centred text cells, one per CityListBean.DataBean, each showing its
 * getName.
 */
package com.ralrevia.gongjiangvideo.adapter.location;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralrevia.gongjiangvideo.bean.CityListBean;

import java.util.ArrayList;

/**
 * Grid cells with one name each (hot cities, news classes).
 */
public class CYBChangeCityGridViewAdapter extends BaseAdapter {
    private final Context mContext;
    private final ArrayList<CityListBean.DataBean> mDatas;

    public CYBChangeCityGridViewAdapter(Context context, ArrayList<CityListBean.DataBean> list) {
        mContext = context;
        mDatas = list;
    }

    @Override
    public int getCount() {
        // The list must not be null.
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not stay with an item across data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell already has its size and styling, so only the text is set again; a new
        // cell is styled once here.
        TextView cell = (TextView) convertView;
        if (cell == null) {
            float density = mContext.getResources().getDisplayMetrics().density;
            cell = new TextView(mContext);
            // AbsListView.LayoutParams is the type a GridView keeps for its children; at density
            // 2.75 the height is 93 px.
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (34 * density)));
            cell.setGravity(Gravity.CENTER);
            cell.setSingleLine(true);
            cell.setTextColor(Color.rgb(0x33, 0x33, 0x33));
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            // The stroke width truncates to whole pixels: density 2.75 gives a 2 px border,
            // density 1 gives 1 px.
            background.setStroke((int) density, Color.rgb(0xDD, 0xDD, 0xDD));
            background.setCornerRadius(3 * density);
            cell.setBackground(background);
        }
        cell.setText(mDatas.get(position).getName());
        return cell;
    }
}
