/*
 * Shows the store index's banner carousel: bindViewData pulls the banner entries from a
 * BannerBean, feeds their image URLs to the Banner widget with autoplay, and routes a tap on a
 * page, by that entry's ad type, to either a category screen or a web page.
 */
package com.ralrevia.gongjiangvideo.mulittype.viewholder;

import android.os.Bundle;
import android.view.View;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.mulittype.bean.BannerBean;
import com.ralrevia.gongjiangvideo.mulittype.bean.StoreIndexBean;
import com.ralrevia.gongjiangvideo.ui.WebActivity;
import com.ralrevia.gongjiangvideo.adapter.ShopClassfyAdapter;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.banner.BannerImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public  class BannerViewHolder  extends BaseViewHolder{
   private Banner banner;


    public BannerViewHolder(View itemView) {
        super(itemView);
        banner = itemView.findViewById(R.id.banner_shop_index);
    }

    @Override
    public void bindViewData(Object bean) {
        final List<StoreIndexBean.DataBean.BannersBean> beanList=((BannerBean)bean).getBannersBeans();
        List<String> bannerList = new ArrayList<>();
        // The URL list is built in the same order as beanList, so a page position reported by the
        // click listener indexes the matching entry.
        for (int i=0;i<beanList.size();i++){
            bannerList.add(beanList.get(i).getImgUrl());
        }

        banner.setBannerStyle(1);
        banner.setImageLoader(new BannerImageLoader());
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        // With autoplay on, pages advance every 1500 ms.
        banner.setDelayTime(1500);
        banner.setIndicatorGravity(6);
        banner.setImages(bannerList);
        banner.start();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Bundle bundle=new Bundle();
                // Type 2 opens the category screen with the ad id as the category id, type 1 opens
                // the entry's link in WebActivity, and any other type does nothing.
                if (beanList.get(position).getAdType()==2){
                    bundle.putInt("classifyid",beanList.get(position).getAdId());
                    ActivityUtils.startActivity(bundle, ShopClassfyAdapter.classifyScreen(itemView.getContext()));
                }else if (beanList.get(position).getAdType()==1){
                    bundle.putInt("webtype",6);
                    bundle.putString("weburl",beanList.get(position).getLink());
                    bundle.putString("webtittle","详情");
                    ActivityUtils.startActivity(bundle,WebActivity.class);
                }
            }
        });
    }
}
