/*
 * Binds the top section of the goods-details list: an auto-playing banner sized from the screen
 * width, the title, a current price and a struck-through original price, and sales and view
 * counts. The constructor finds the views, records the price text's default colors and fixes the
 * banner height. Each bind fills the texts, switches between paid and free display, and reloads
 * the banner with the bean's images.
 */
package com.ralrevia.gongjiangvideo.ui.goodsdetails;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.mulittype.viewholder.BaseViewHolder;
import com.ralrevia.gongjiangvideo.ui.kecheng.AllKechengListActivity;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.ScreenUtils;
import com.ralrevia.gongjiangvideo.utils.banner.BannerImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.Arrays;
import java.util.List;

public class DetailsTopHolder extends BaseViewHolder {

    private Banner banner;
    private TextView tvDesc; //商品描述
    private TextView tvNowprice; //现价
    private TextView tvOldprice; //原价
    private TextView tvSales; //销量
    private TextView tvSupply; //观看数
    /**
     * Written on each bind and read by the banner click listener when the click happens.
     */
    private int kecheng_id;
    private ColorStateList nowpriceColors; //现价默认颜色



    public DetailsTopHolder(View itemView ) {
        super(itemView);

        banner = itemView.findViewById(R.id.banner_goodsdetails_top);
        tvDesc = itemView.findViewById(R.id.tv_goodsdetails_desc);
        tvNowprice = itemView.findViewById(R.id.tv_goodsdetails_nowprice);
        // Captured before any bind changes the color, so a paid item can restore it after a free
        // item has set a fixed color.
        nowpriceColors = tvNowprice.getTextColors();
        tvOldprice = itemView.findViewById(R.id.tv_goodsdetails_oldprice);
        tvSales = itemView.findViewById(R.id.tv_goodsdetails_sales);
        tvSupply = itemView.findViewById(R.id.tv_goodsdetails_supply);
        // setFlags replaces all paint flags with strike-through plus anti-aliasing.
        tvOldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) banner.getLayoutParams();
        // The height is 55% of the screen width; for example, a width of 1080 px gives 594 px. The
        // cast requires the banner's parent to be a LinearLayout.
        layoutParams.height = (int) (ScreenUtils.getScreenWidth() * 0.55);
        banner.setLayoutParams(layoutParams);

    }
    @Override
    public void bindViewData(Object data) {
        final DetailsTopBean bean = (DetailsTopBean) data;
        List<String> strlist = Arrays.asList(bean.getBannerImgs().split("@@"));
        tvDesc.setText(bean.getProductTittle());
        //为0是免费课程
        if(!"0".equals(bean.getProductNowprice())){
            tvNowprice.setText("¥" + bean.getProductNowprice());
            tvNowprice.setTextColor(nowpriceColors);
            tvOldprice.setText("¥" + bean.getProductOldprice());
        }else {

            tvNowprice.setText("免费");
            // The old price is cleared so a recycled holder shows no leftover struck-through
            // price.
            tvOldprice.setText("");
            tvNowprice.setTextColor(Color.parseColor("#5fb41b"));
        }

        tvSales.setText("购买" + bean.getProductSales());
        tvSupply.setText("观看" + bean.getProductSupply());

        kecheng_id = bean.getProductId();

        banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("procudtid",kecheng_id);
                ActivityUtils.startActivity(bundle,AllKechengListActivity.class);
            }
        });

        // The banner is configured and restarted with the bean's image list on every bind.
        banner.setBannerStyle(1);
        banner.setImageLoader(new BannerImageLoader());
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        banner.setDelayTime(1500);
        banner.setIndicatorGravity(6);
        banner.setImages(strlist);
        banner.start();

    }
}
