package com.ralrevia.gongjiangvideo.custom.head;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralrevia.gongjiangvideo.R;

/**
 * Header row of the raise lists: a city button (ll_locatiion_head) showing the chosen city
 * (tv_locatiion_head).
 */
public class BtnLocationHead extends FrameLayout {

    public BtnLocationHead(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(context).inflate(R.layout.head_btn_location, this);
    }
}
