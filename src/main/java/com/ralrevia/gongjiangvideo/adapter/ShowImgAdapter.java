/*
 * Fills each grid cell with the shared item_mygrid layout, showing only a rounded image loaded
 * from the url at that position.
 */
package com.ralrevia.gongjiangvideo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.custom.RoundImageView;
import com.ralrevia.gongjiangvideo.listener.MyGridBaseAdapter;
import com.ralrevia.gongjiangvideo.utils.glide.GlideImageLoader;

import java.util.List;

/**
 * Grid of the images attached to a review.
 */
public class ShowImgAdapter extends MyGridBaseAdapter {
    private List<String> mDatas;
    private Context mContext;
    private GlideImageLoader imageLoader;

    public ShowImgAdapter(Context mContext, List<String> mDatas) {
        this.mDatas = mDatas;
        this.mContext = mContext;
        imageLoader = new GlideImageLoader(mContext);
    }

    @Override
    public int getCount() {
        // The list must not be null; its size is the cell count.
        return mDatas.size();
    }

    @Override
    public View getView(int position, ViewGroup parent) {
        // Inflating with the parent and false gives the parent's layout params without attaching,
        // and a new view is built on every call.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mygrid, parent, false);
        RoundImageView imgItem = (RoundImageView) view.findViewById(R.id.img_ninegrid_item);
        // The layout's delete button and label are hidden, leaving only the image.
        view.findViewById(R.id.img_ninegrid_delete).setVisibility(View.GONE);
        view.findViewById(R.id.tv_ninegrid_label).setVisibility(View.GONE);
        imageLoader.displayRound(mDatas.get(position), imgItem);
        return view;
    }
}
