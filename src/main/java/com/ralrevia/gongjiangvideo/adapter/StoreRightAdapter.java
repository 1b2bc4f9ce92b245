/*
 * Binds the goods rows of a store page's right-hand list into cards showing a rounded image, a
 * title, a price after "¥", and a monthly sales line. Rows come from the base adapter's list, and
 * no click handling is set here.
 */
package com.ralrevia.gongjiangvideo.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.bean.RightGoodListBean;
import com.ralrevia.gongjiangvideo.custom.RoundImageView;
import com.ralrevia.gongjiangvideo.utils.glide.GlideImageLoader;

public class StoreRightAdapter extends ListBaseAdapter<RightGoodListBean.DataBean.RowsBean> {
    private GlideImageLoader imageLoader=null;

    public StoreRightAdapter(Context context) {
        super(context);
        imageLoader = new GlideImageLoader(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_store_right;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        RightGoodListBean.DataBean.RowsBean goodsBean = mDataList.get(position);
        RoundImageView iamgeHead = holder.getView(R.id.img_storegoods_head);
        TextView tvTishi = holder.getView(R.id.tv_storegoods_tittle);
        TextView tvMoney = holder.getView(R.id.tv_storegoods_price);
        TextView tvBuyNum = holder.getView(R.id.tv_storegoods_sales);
        // The image URL comes first and the target view second.
        imageLoader.displayRound(goodsBean.getGoodsImgsOne(),iamgeHead);
        tvTishi.setText(goodsBean.getGoodsTitle());
        tvMoney.setText("¥"+ goodsBean.getGoodsPrice());
        // A sale count of 12 renders as "月销12单".
        tvBuyNum.setText("月销" + goodsBean.getGoodSale() + "单");
    }
}
