/*
 * Lists courses for the store, binding each row's image, title, detail text and price label. The
 * price label switches between a yuan amount and a free-course label, depending on whether the
 * price is above zero.
 */
package com.ralrevia.gongjiangvideo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.bean.KechengListBean;
import com.ralrevia.gongjiangvideo.custom.RoundImageView;
import com.ralrevia.gongjiangvideo.utils.glide.GlideImageLoader;

/**
 * 简介：课程商店列表适配器
 */
public class ClissifyStoreListAdapter extends ListBaseAdapter<KechengListBean.DataBean.RowsBean> {
    private GlideImageLoader imageLoader;

    public ClissifyStoreListAdapter(Context context) {
        super(context);
        imageLoader=new GlideImageLoader(context);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        KechengListBean.DataBean.RowsBean storeBean = mDataList.get(position);
        //控件
        RoundImageView iv_ico = holder.getView(R.id.img_shop_recomdstore);
        TextView tv_title = holder.getView(R.id.tv_shop_recomdstore_name);
        // This view is filled with the goods detail field.
        TextView tv_activity = holder.getView(R.id.tv_shop_recomdstore_active);
        TextView tv_price = holder.getView(R.id.tv_shop_recomdstore_price);

        //数据绑定
        imageLoader.displayRound(storeBean.getGoodsImgs(),iv_ico);
        tv_title.setText(storeBean.getGoodsTitle());
        tv_activity.setText(storeBean.getGoodsDetail());
        // Only prices strictly above zero count as paid; a price of zero or below shows the
        // free-course label instead, in a different color.
        if(storeBean.getGoodsPrice()>0){//收费课程
            tv_price.setText("¥" + storeBean.getGoodsPrice());
            tv_price.setTextColor(Color.parseColor("#E85308"));
        }else {//免费课程
            tv_price.setText("免费课程");
            tv_price.setTextColor(Color.parseColor("#5fb41b"));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_shop_recomdstore;
    }
}
