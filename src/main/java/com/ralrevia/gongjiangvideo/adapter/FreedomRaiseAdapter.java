/*
 * Binds news list rows: each shows the article image as a rounded picture, its title and its
 * summary text from getZhaiyao.
 */
package com.ralrevia.gongjiangvideo.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.bean.NewsListBean;
import com.ralrevia.gongjiangvideo.custom.RoundImageView;
import com.ralrevia.gongjiangvideo.utils.glide.GlideImageLoader;

/**
 * 简介：新闻列表适配器
 */
public class FreedomRaiseAdapter extends ListBaseAdapter<NewsListBean.DataBean.RowsBean> {

    private GlideImageLoader imageLoader;

    public FreedomRaiseAdapter(Context context) {
        super(context);
        imageLoader=new GlideImageLoader(context);
    }

    /**
     * There is only one row type, so every position goes through the same binding into the single
     * layout from getLayoutId.
     */
    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        NewsListBean.DataBean.RowsBean freedomRaise= mDataList.get(position);
            RoundImageView img_freeraise_ico = holder.getView(R.id.img_freedomraise);
            TextView tv_freeraise_tittle = holder.getView(R.id.tv_news_tittle);
            TextView tv_freeraise_summary = holder.getView(R.id.tv_news_zhaiyao);
            //UI绑定数据
            imageLoader.displayRound(freedomRaise.getImg_url(),img_freeraise_ico);
            tv_freeraise_tittle.setText(freedomRaise.getTitle());
            tv_freeraise_summary.setText(freedomRaise.getZhaiyao());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_freedmo_raise;
    }

}
