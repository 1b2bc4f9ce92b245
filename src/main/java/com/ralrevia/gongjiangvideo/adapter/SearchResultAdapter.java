/*
 * Binds goods search results from the base adapter's list into cards showing a rounded-top image,
 * a title, a price or a free label, and a view count.
 */
package com.ralrevia.gongjiangvideo.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.bean.GoodsListBean;
import com.ralrevia.gongjiangvideo.utils.glide.GlideImageLoader;

public class SearchResultAdapter extends ListBaseAdapter<GoodsListBean.DataBean.RowsBean> {
    private GlideImageLoader imageLoader;
    public SearchResultAdapter(Context context) {
        super(context);
        imageLoader=new GlideImageLoader(context);
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_shop_recomdgoods;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final GoodsListBean.DataBean.RowsBean goodsBean = mDataList.get(position);
        ImageView imageView=holder.getView(R.id.img_shop_recomdgoods);
        TextView tvDescribe=holder.getView(R.id.tv_shop_recomdgoods_describe);
        TextView tvPrice=holder.getView(R.id.tv_shop_recomdgoods_price);
        TextView tvSales=holder.getView(R.id.tv_shop_recomdgoods_sales);
        imageLoader.displayTopTound(imageView, goodsBean.getGoodsImgsOne());
        tvDescribe.setText(goodsBean.getGoodsTitle());
        // On the first bind of a view, the price text colors from its layout are stored in the
        // view's tag. Later binds of the recycled view restore them, so a row that last showed a
        // free item does not keep the fixed color when it is reused for a paid one.
        if (tvPrice.getTag()==null){
            tvPrice.setTag(tvPrice.getTextColors());
        }
        // A price above zero is shown after "¥" in the layout colors; zero or less shows "免费课程" in
        // a fixed color.
        if (goodsBean.getGoodsPrePrice()>0){
            tvPrice.setText("¥"+ goodsBean.getGoodsPrePrice());
            tvPrice.setTextColor((ColorStateList) tvPrice.getTag());
        }else {
            tvPrice.setText("免费课程");
            tvPrice.setTextColor(Color.parseColor("#5fb41b"));
        }
        // Prefixes the click count with "观看".
        tvSales.setText("观看"+goodsBean.getGoodsClick());
    }
}
