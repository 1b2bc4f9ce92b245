/*
 * Binds course search results, each a KechengListBean row, into the shop goods item layout. The
 * first goods image loads through GlideImageLoader.displayTopTound, and the title, price and sales
 * fill three text views. ListBaseAdapter supplies mDataList, mContext and the holder's cached view
 * lookup.
 */
package com.ralrevia.gongjiangvideo.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.bean.KechengListBean;
import com.ralrevia.gongjiangvideo.utils.glide.GlideImageLoader;

public class KechengSearchResultAdapter extends ListBaseAdapter<KechengListBean.DataBean.RowsBean> {

    /**
     * One loader per adapter, built from the constructor's context and reused for every bound row.
     */
    private GlideImageLoader imageLoader;
    public KechengSearchResultAdapter(Context context) {
        super(context);
        imageLoader = new GlideImageLoader(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_shop_recomdgoods;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        KechengListBean.DataBean.RowsBean rowsBean = mDataList.get(position);
        ImageView img_goods = holder.getView(R.id.img_shop_recomdgoods);
        TextView tv_describe = holder.getView(R.id.tv_shop_recomdgoods_describe);
        TextView tv_price = holder.getView(R.id.tv_shop_recomdgoods_price);
        TextView tv_sales = holder.getView(R.id.tv_shop_recomdgoods_sales);

        imageLoader.displayTopTound(img_goods,rowsBean.getGoodsImgsOne());
        tv_describe.setText(rowsBean.getGoodsTitle());
        // Price and sales are plain string concatenations, so a price of 19.9 shows as "¥19.9" and
        // a sale count of 30 shows as "月销30".
        tv_price.setText("¥"+rowsBean.getGoodsPrePrice());
        tv_sales.setText("月销"+rowsBean.getGoodSale());
    }
}
