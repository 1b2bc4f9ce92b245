/*
 * Shows recommended businesses as cards whose round image and enter icon are the only parts bound
 * from data. A tap on the enter icon opens the store details screen with a "businessid" extra.
 * Rows are inflated with the adapter's own context, not the parent's.
 */
package com.ralrevia.gongjiangvideo.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.custom.RoundImageView;
import com.ralrevia.gongjiangvideo.mulittype.bean.StoreIndexBean;
import com.ralrevia.gongjiangvideo.ui.shangcheng.StoreDetailsActivity;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.glide.GlideImageLoader;

import java.util.List;

public class ShopRecomdStoreAdapter extends RecyclerView.Adapter<ShopRecomdStoreAdapter.GoodsViewHolder> {
    private List<StoreIndexBean.DataBean.BusinessesBean> mDatas;
    private Context mContext;
    private GlideImageLoader imageLoader=null;
    public ShopRecomdStoreAdapter(Context mContext, List<StoreIndexBean.DataBean.BusinessesBean> mDatas) {
        this.mDatas = mDatas;
        this.mContext = mContext;
        imageLoader=new GlideImageLoader(mContext);
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View vItem = LayoutInflater.from(mContext).inflate(R.layout.item_shop_recomdstore1, parent, false);
        return new GoodsViewHolder(vItem);
    }

    @Override
    public void onBindViewHolder(GoodsViewHolder holder, int position) {
        final StoreIndexBean.DataBean.BusinessesBean storeBean = mDatas.get(position);
        // displayRound takes the image URL first and the target view second.
        imageLoader.displayRound(storeBean.getBusinessImg(), holder.imageView);
        // Only the enter icon is clickable. The listener is set again on each bind, so it always
        // carries the business id of the row currently shown.
        holder.imgEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("businessid",storeBean.getBusinessId());
                ActivityUtils.startActivity(bundle,StoreDetailsActivity.class);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        private RoundImageView imageView;
        private TextView tvStoreName;
        private TextView tvStoreClassify;
        private TextView tvStoreActive;
        private TextView tvStoreSales;
        private ImageView imgEnter;
        private LinearLayout llContainer;
        /**
         * Only the image and the enter icon are looked up here; the other view fields stay null,
         * so bind code must assign them before using them.
         */
        public GoodsViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_shop_recomdstore1);
            imgEnter = itemView.findViewById(R.id.img_shoplogo_enter);

        }
    }
}
