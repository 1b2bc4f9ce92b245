/*
 * Shows a list of strings as single-choice grid cells, with one highlighted index that starts at
 * the first cell. getView inflates a new cell on each call and colors it by comparing its position
 * with that index. A tap on a different cell stores its position, asks for a refresh so every cell
 * is recolored, then hands the tapped string to the registered listener.
 */
package com.ralrevia.gongjiangvideo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.listener.MyGridBaseAdapter;

import java.util.List;

/**城市适配器
 */

public class PlateCarAdapter extends MyGridBaseAdapter {
    private Context mContext;
    private List<String> mDatas;
    private OnCityFormClickListener onCityFormClickListener;
    /**
     * Index of the highlighted cell; it starts at 0, so the first string shows as selected before
     * any tap, and it is never checked against the list size.
     */
    private  int curSlectPosition=0;

    public PlateCarAdapter(Context mContext, List<String> mDatas) {
        this.mContext=mContext;
        this.mDatas=mDatas;
    }
    @Override
    public int getCount() {
        return mDatas==null?0:mDatas.size();
    }

    @Override
    public View getView(final int position, ViewGroup parent) {
        View   inflate  =  LayoutInflater.from(mContext).inflate(R.layout.item_platecity_name, parent, false);
        final TextView tvPositive = inflate.findViewById(R.id.tv_platecity_item);
        tvPositive.setText(mDatas.get(position));
        // Selected cells get the selected state and the white text color; all others are reset
        // explicitly, because cells are rebuilt on each refresh.
        if (curSlectPosition==position){
            tvPositive.setSelected(true);
            tvPositive.setTextColor(ContextCompat.getColor(mContext, R.color.white_textcolor));
        }else {
            tvPositive.setSelected(false);
            tvPositive.setTextColor(ContextCompat.getColor(mContext, R.color.all_textcolor));
        }
        tvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the cell that is already selected returns early, so the listener only
                // hears about real changes.
                if (curSlectPosition==position) return;
                tvPositive.setSelected(true);
                curSlectPosition = position;
                // The refresh rebuilds every cell, which is how the previously highlighted cell
                // goes back to the normal color.
                notifyDataSetChanged();
                if (onCityFormClickListener!=null)
                    onCityFormClickListener.selectCity(mDatas.get(position));
            }
        });
        return inflate;
    }

    public void setOnCityFormClickListener(OnCityFormClickListener listener){
        onCityFormClickListener=listener;
    }

    public interface OnCityFormClickListener{
        void selectCity(String city);
    }
}
