/*
 * Shows a vertical list of images, one for each URL string in the list, each loaded through
 * GlideImageLoader into a view as wide as the screen and half as tall. The screen width is read
 * once in the constructor and applied when each view holder is created, so the size is set per
 * holder and not on every bind.
 */
package com.ralrevia.gongjiangvideo.ui.goodsdetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.utils.ScreenUtils;
import com.ralrevia.gongjiangvideo.utils.glide.GlideImageLoader;

import java.util.List;

/**
 * 底部图文列表的适配器
 */
public class GoodsDetailsBottomAdapter extends RecyclerView.Adapter<GoodsDetailsBottomAdapter.BottomViewHolder> {

    private List<String> mDatas;
    private Context mContext;
    private GlideImageLoader imageLoader;
    /**
     * Read once at construction, so a later rotation or resize does not change the size of rows
     * created afterwards.
     */
    private final int screenWidth;

    public GoodsDetailsBottomAdapter(List<String> mDatas, Context context) {
        this.mDatas = mDatas;
        mContext = context;
        this.imageLoader = new GlideImageLoader(context);
        screenWidth = ScreenUtils.getScreenWidth();
    }

    @NonNull
    @Override
    public BottomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goodsdetails_bottomimg, parent, false);
        return new BottomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BottomViewHolder holder, int position) {
        // The string at this position is passed to the loader as the image source; a recycled
        // holder just gets the new image loaded into the same view.
        imageLoader.display(holder.imageView, mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound.
        return mDatas == null ? 0 : mDatas.size();
    }

    public class BottomViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private TextView txtView;

        public BottomViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_goodsdetails_bottomimg);
            txtView = itemView.findViewById(R.id.goods_goodsdetails_bottomtxt);
            // The size is set here rather than in binding because every row has the same shape: on
            // a screen 1080 pixels wide each image is 1080 by 540. The cast expects the image
            // view's params to be RecyclerView.LayoutParams.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) imageView.getLayoutParams();
            params.width = screenWidth;
            params.height = screenWidth / 2;
            imageView.setLayoutParams(params);
        }
    }
}
