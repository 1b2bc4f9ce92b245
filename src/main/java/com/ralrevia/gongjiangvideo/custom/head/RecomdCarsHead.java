package com.ralrevia.gongjiangvideo.custom.head;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralrevia.gongjiangvideo.R;

/**
 * Header of my referred car owners: how many were referred (tv_recomd_car_num) and the aid
 * amount added (tv_recomd_car_lift).
 */
public class RecomdCarsHead extends FrameLayout {

    public RecomdCarsHead(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(context).inflate(R.layout.head_recomd_cars, this);
    }
}
