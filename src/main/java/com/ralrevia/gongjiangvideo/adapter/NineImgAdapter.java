/*
 * Drives a grid of at most nine tiles of picked media: one tile per image, plus a trailing add
 * tile while fewer than nine images are picked. Taps are not handled here but forwarded to an
 * OnNineImgItemClickListener. That listener must be set before any tile is tapped, since the
 * handlers call it without a null check.
 */
package com.ralrevia.gongjiangvideo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.custom.RoundImageView;
import com.ralrevia.gongjiangvideo.listener.MyGridBaseAdapter;
import com.ralrevia.gongjiangvideo.utils.glide.GlideImageLoader;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class NineImgAdapter extends MyGridBaseAdapter {
    private List<LocalMedia> mDatas;
    private Context mContext;
    private OnNineImgItemClickListener onNineImgItemClickListener;

    private GlideImageLoader imageLoader=null;

    /**
     * Only swaps the list reference; nothing in this class redraws the grid.
     */
    public void setmDatas(List<LocalMedia> mDatas) {
        this.mDatas = mDatas;
    }

    public NineImgAdapter(Context mContext, List<LocalMedia> mDatas) {
        this.mDatas = mDatas;
        this.mContext = mContext;
        imageLoader=new GlideImageLoader(mContext);
    }

    @Override
    public int getCount() {
        // With 3 images the count is 4 and position 3 is the add tile. With 9 or more the count is
        // 9, so position never equals size, no add tile appears and images past the ninth are not
        // shown.
        if(mDatas.size()<9){
            return mDatas.size()+1;
        }else{
            return 9;
        }
    }

    @Override
    public View getView(final int position, ViewGroup parent) {
        // A fresh view is inflated on every call; none is reused.
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_mygrid,parent,false);
        RoundImageView imgNineItem= (RoundImageView) view.findViewById(R.id.img_ninegrid_item);
        ImageView imgDelete= view.findViewById(R.id.img_ninegrid_delete);
        // A position equal to the list size marks the trailing add tile.
        if(position==mDatas.size()){
            imageLoader.displayRound(R.mipmap.icon_uploadimg,imgNineItem);
            imgDelete.setVisibility(View.GONE);
            // The tile's label says what it does instead of 删除.
            ((TextView) view.findViewById(R.id.tv_ninegrid_label)).setText("插入图片");

            imgNineItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onNineImgItemClickListener.onInsertImg();
                }
            });
        }else{
            //给图片设置图片
            imageLoader.displayRound(imgNineItem, mDatas.get(position).getPath());


            imgDelete.setVisibility(View.VISIBLE);
            imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the index this tile had when it was built, which matches mDatas only
                    // until the list changes.
                    onNineImgItemClickListener.onDeleteImg(position);
                }
            });
        }

        return view;
    }

    public interface OnNineImgItemClickListener{
        //插入图片
        void onInsertImg();
        //删除图片
        void onDeleteImg(int position);
    }

    public void setOnNineImgItemClickListener(OnNineImgItemClickListener onNineImgItemClickListener) {
        this.onNineImgItemClickListener = onNineImgItemClickListener;
    }



}
