/*
 * Lists browsed goods using the same row layout as the collected-goods list, showing the first
 * goods image as a rounded picture, the title and the pre-price with a yuan sign.
 */
package com.ralrevia.gongjiangvideo.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.bean.GoodsListBean;
import com.ralrevia.gongjiangvideo.custom.RoundImageView;
import com.ralrevia.gongjiangvideo.utils.glide.GlideImageLoader;

/**
 * 简介：商品浏览适配器
 */
public class BrowseGoodsAdapter extends ListBaseAdapter<GoodsListBean.DataBean.RowsBean> {


    private GlideImageLoader imageLoader;

    public BrowseGoodsAdapter(Context context) {
        super(context);
        imageLoader=new GlideImageLoader(context);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        GoodsListBean.DataBean.RowsBean shopbean = mDataList.get(position);
        RoundImageView iv_head = holder.getView(R.id.img_collectgoods_head);
        TextView tv_goodsTittle = holder.getView(R.id.tv_collectgoods_tittle);
        TextView tv_goodsPrice = holder.getView(R.id.tv_collectgoods_price);
        TextView tv_goodsCancel = holder.getView(R.id.btn_collectgoods_cancel);
        //数据绑定
        imageLoader.displayRound(shopbean.getGoodsImgsOne(),iv_head);
        tv_goodsTittle.setText(shopbean.getGoodsTitle());
        // The price is joined after the ¥ symbol by string concatenation, so whatever the getter
        // returns is shown as is.
        tv_goodsPrice.setText("¥" + shopbean.getGoodsPrePrice());
        // The shared layout carries a cancel button meant for the collect list; browsing has
        // nothing to cancel, so GONE removes it from the layout instead of just hiding it.
        tv_goodsCancel.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_shop_collectgoods;
    }
}
