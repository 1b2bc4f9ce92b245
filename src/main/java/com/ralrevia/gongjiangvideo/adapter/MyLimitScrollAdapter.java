/*
 * Supplies banner views by position: each call builds a fresh full-size ImageView and hands that
 * banner's image url to a GlideImageLoader made once per adapter.
 */
package com.ralrevia.gongjiangvideo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralrevia.gongjiangvideo.bean.LawyerIndexBean;
import com.ralrevia.gongjiangvideo.utils.glide.GlideImageLoader;

import java.util.List;

/**
 * Supplies the lawyer-page banners to a custom.RollAdvertisLayout: one image per banner.
 */
public class MyLimitScrollAdapter {
    private final Context mContext;
    private final List<LawyerIndexBean.DataBean.BannersBean> mDatas;
    private final GlideImageLoader imageLoader;

    public MyLimitScrollAdapter(Context context, List<LawyerIndexBean.DataBean.BannersBean> list) {
        mContext = context;
        // Keeps the caller's list reference, so later changes to that list show in getCount.
        mDatas = list;
        imageLoader = new GlideImageLoader(context);
    }

    public int getCount() {
        // A null list counts as no banners.
        return mDatas == null ? 0 : mDatas.size();
    }

    public Object getItem(int position) {
        return mDatas.get(position);
    }

    public View getView(int position, ViewGroup parent) {
        ImageView imageView = new ImageView(mContext);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the banner area, keeps the image's aspect ratio and crops whatever
        // overflows.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageLoader.display(imageView, mDatas.get(position).getImgUrl());
        return imageView;
    }
}
