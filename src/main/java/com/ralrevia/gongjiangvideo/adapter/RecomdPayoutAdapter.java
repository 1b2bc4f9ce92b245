/*
 * Shows a list of strings as single-choice grid cells with one highlighted index, starting at the
 * first cell. A tap on a different cell moves the index, refreshes every cell so only the new one
 * is highlighted, then reports the new index rather than the text. getCurSlectPosition lets
 * callers read the current choice at any time, including the default.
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

public class RecomdPayoutAdapter extends MyGridBaseAdapter {
    private Context mContext;
    private List<String> mDatas;
    private OnClick onClick;
    private  int curSlectPosition=0;

    public RecomdPayoutAdapter(Context mContext, List<String> mDatas) {
        this.mContext=mContext;
        this.mDatas=mDatas;
    }

    /**
     * Returns 0 until the user taps another cell, so a caller that reads it before any tap gets
     * the first entry.
     */
    public int getCurSlectPosition() {
        return curSlectPosition;
    }

    @Override
    public int getCount() {
        return mDatas==null?0:mDatas.size();
    }

    @Override
    public View getView(final int position, ViewGroup parent) {
        View   inflate  =  LayoutInflater.from(mContext).inflate(R.layout.item_showlove_recomd, parent, false);
        final TextView tvPositive = inflate.findViewById(R.id.tv_showlove_recomd);
        tvPositive.setText(mDatas.get(position));
        if (curSlectPosition==position){
            tvPositive.setSelected(true);
            tvPositive.setTextColor(ContextCompat.getColor(mContext, R.color.white_textcolor));
        }else {
            tvPositive.setSelected(false);
            tvPositive.setTextColor(ContextCompat.getColor(mContext, R.color.green_textcolor));
        }
        tvPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps on the selected cell are ignored and are not reported.
                if (curSlectPosition==position) return;
                tvPositive.setSelected(true);
                curSlectPosition = position;
                notifyDataSetChanged();
                // The index is stored before the callback runs, so tapping the third cell reports
                // 2 and getCurSlectPosition also returns 2 inside the callback.
                if (onClick!=null)onClick.click(curSlectPosition);
            }
        });
        return inflate;
    }

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public interface OnClick {
        void click(int position);
    }
}
