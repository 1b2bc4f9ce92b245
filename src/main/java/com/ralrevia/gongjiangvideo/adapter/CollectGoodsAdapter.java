/*
 * Lists collected goods with image, title, yuan-prefixed pre-price and a visible cancel button,
 * sharing its row layout with the browsed-goods list. A cancel tap hands the row position to
 * OnCollectCancelListener, so setOnCollectCancelListener has to be called before rows can be
 * tapped.
 */
package com.ralrevia.gongjiangvideo.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.bean.CollectGoodsListBean;
import com.ralrevia.gongjiangvideo.custom.RoundImageView;
import com.ralrevia.gongjiangvideo.utils.glide.GlideImageLoader;

/**
 * 简介：商品收藏适配器
 */
public class CollectGoodsAdapter extends ListBaseAdapter<CollectGoodsListBean.DataBean.RowsBean> {
    private GlideImageLoader imageLoader;
    private OnCollectCancelListener onCollectCancelListener;

    public CollectGoodsAdapter(Context context) {
        super(context);
        imageLoader=new GlideImageLoader(context);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        CollectGoodsListBean.DataBean.RowsBean shopbean = mDataList.get(position);
        RoundImageView iv_head = holder.getView(R.id.img_collectgoods_head);
        TextView tv_goodsTittle = holder.getView(R.id.tv_collectgoods_tittle);
        TextView tv_goodsPrice = holder.getView(R.id.tv_collectgoods_price);
        TextView tv_goodsCancel = holder.getView(R.id.btn_collectgoods_cancel);
        //数据绑定
        imageLoader.displayRound(shopbean.getGoodsImgsOne(),iv_head);
        tv_goodsTittle.setText(shopbean.getGoodsTitle());
        tv_goodsPrice.setText("¥" + shopbean.getGoodsPrePrice());
        // The browse list hides this button in the same shared layout, so it is made visible
        // explicitly on every bind.
        tv_goodsCancel.setVisibility(View.VISIBLE);
        //取消收藏
        tv_goodsCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the listener directly, which is why it must be set first; the position
                // passed is the one captured when the row was bound.
                onCollectCancelListener.cancelCollect(position);
            }
        });
    }

    public void setOnCollectCancelListener(OnCollectCancelListener onCollectCancelListener) {
        this.onCollectCancelListener = onCollectCancelListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_shop_collectgoods;
    }

    public interface OnCollectCancelListener {
        void cancelCollect(int posi);
    }
}
