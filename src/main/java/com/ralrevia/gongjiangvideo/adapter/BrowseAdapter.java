/*
 * Lists the user's browsing history as a multi-type adapter: the constructor registers two item
 * types against one shared row layout. onBindItemHolder then reads each row's crowdfund type to
 * choose how to bind it. Both registered types currently go through the same binding, which loads
 * the first logo as a rounded image and sets the title.
 */
package com.ralrevia.gongjiangvideo.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.bean.MineBrowseBean;
import com.ralrevia.gongjiangvideo.custom.RoundImageView;
import com.ralrevia.gongjiangvideo.utils.glide.GlideImageLoader;

/**
 * 简介：我的浏览适配器
 */
public class BrowseAdapter extends BaseMultiAdapter<MineBrowseBean.DataBean.RowsBean> {

    private GlideImageLoader imageLoader;

    public BrowseAdapter(Context context) {
        super(context);
        //自由众筹
        addItemType(1, R.layout.item_freedmo_raise);
        //互助众筹
        addItemType(2, R.layout.item_freedmo_raise);
        imageLoader=new GlideImageLoader(context);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        MineBrowseBean.DataBean.RowsBean rowsBean = getDataList().get(position);
        int crowdfundType = rowsBean.getCarcrowdfundType();
        // A crowdfund type other than 1 or 2 matches no case and leaves that row's views unbound.
        switch (crowdfundType) {
            case 1:
                bindFreeItem(holder, rowsBean);
                break;

            case 2:
                bindFreeItem(holder, rowsBean);
                break;
        }
    }

    /**
     * 互助众筹UI
     */
    private void bindHuzhuItem(SuperViewHolder holder, MineBrowseBean.DataBean.RowsBean mData) {
        ImageView logo = holder.getView(R.id.img_mutualhelp);
        TextView mTittle=holder.getView(R.id.tv_mutualhelp);
        //UI绑定数据
        imageLoader.displayTopTound(logo,mData.getLogoOne());
        mTittle.setText(mData.getTitle());
    }

    /**
     * 自由众筹UI
     */

    private void bindFreeItem(SuperViewHolder holder, MineBrowseBean.DataBean.RowsBean mData) {
        RoundImageView img_freeraise_ico = holder.getView(R.id.img_freedomraise);
        TextView tv_freeraise_tittle = holder.getView(R.id.tv_news_tittle);
        //UI绑定数据
        imageLoader.displayRound(mData.getLogoOne(),img_freeraise_ico);
        tv_freeraise_tittle.setText(mData.getTitle());
    }

}
