/*
 * Binds recommended goods on the store home into cards showing an image, a title, a price or free
 * label, and a view count. A tap on a card opens the goods details screen with a "goodsid" extra.
 * Each holder captures its price view's colors as inflated, so every bind can put them back.
 */
package com.ralrevia.gongjiangvideo.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.mulittype.bean.StoreIndexBean;
import com.ralrevia.gongjiangvideo.ui.goodsdetails.GoodsDetailsActivity;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.glide.GlideImageLoader;

import java.util.List;

/**
 * 商城首页推荐商品
 */

public class ShopRecomdGoodsAdapter extends RecyclerView.Adapter<ShopRecomdGoodsAdapter.GoodsViewHolder> {
    private List<StoreIndexBean.DataBean.GoodsBean> mDatas;
    private Context mContext;
    private GlideImageLoader imageLoader;
    public ShopRecomdGoodsAdapter(Context mContext, List<StoreIndexBean.DataBean.GoodsBean> mDatas) {
        this.mContext=mContext;
        this.mDatas=mDatas;
        imageLoader=new GlideImageLoader(mContext);
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View vItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_recomdgoods, parent, false);
        return new GoodsViewHolder(vItem);
    }

    @Override
    public void onBindViewHolder(GoodsViewHolder holder, int position) {
        final StoreIndexBean.DataBean.GoodsBean goodsBean = mDatas.get(position);
        imageLoader.display_yuantu(holder.imageView,goodsBean.getGoodsImgsOne());
        holder.tvDescribe.setText(goodsBean.getGoodsTitle());
        // A price above zero shows "¥" plus the price in the captured layout colors; otherwise it
        // shows "免费" in a fixed color. The reset is needed because a recycled holder may last have
        // shown a free item.
        if (goodsBean.getGoodsPrePrice()>0){
            holder.tvPrice.setText("¥"+goodsBean.getGoodsPrePrice());
            holder.tvPrice.setTextColor(holder.defaultPriceColors);
        }else {
            holder.tvPrice.setText("免费");
            holder.tvPrice.setTextColor(Color.parseColor("#5fb41b"));
        }
        // Prefixes the click count with "观看".
        holder.tvSales.setText("观看"+goodsBean.getGoodsClick());
        // The listener is replaced on every bind and captures this row's goods bean, so a recycled
        // card opens the item it currently displays.
        holder.llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("goodsid",goodsBean.getGoodsId());
                ActivityUtils.startActivity(bundle,GoodsDetailsActivity.class);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mDatas==null?0:mDatas.size();
    }

    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView tvDescribe;
        private TextView tvPrice;
        private TextView tvSales;
        private LinearLayout llContainer;
        private ColorStateList defaultPriceColors;
        public GoodsViewHolder(View itemView) {
            super(itemView);
            llContainer=itemView.findViewById(R.id.ll_recomdgoods_container);
            imageView = itemView.findViewById(R.id.img_shop_recomdgoods);
            tvDescribe = itemView.findViewById(R.id.tv_shop_recomdgoods_describe);
            tvPrice = itemView.findViewById(R.id.tv_shop_recomdgoods_price);
            // Read once when the holder is created, before any bind changes the color, so it keeps
            // the layout's default ColorStateList for paid items.
            defaultPriceColors = tvPrice.getTextColors();
            tvSales = itemView.findViewById(R.id.tv_shop_recomdgoods_sales);
        }
    }
}
