/*
 * Binds the user's own mutual-help fundraising rows into the item_myraise_mutualhelp layout. It
 * shows the first logo through GlideImageLoader.displayTopTound, plus the title, the city and the
 * submit time, each copied straight from an AllRaiseBean row.
 */
package com.ralrevia.gongjiangvideo.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.bean.AllRaiseBean;
import com.ralrevia.gongjiangvideo.utils.glide.GlideImageLoader;

public class MyHelpRaiseAdapter extends ListBaseAdapter<AllRaiseBean.DataBean.RowsBean> {
    /**
     * One loader for the adapter, built from the constructor's context and reused for every row.
     */
    private GlideImageLoader imageLoader;
    public MyHelpRaiseAdapter(Context context) {
        super(context);
        imageLoader = new GlideImageLoader(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_myraise_mutualhelp;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        AllRaiseBean.DataBean.RowsBean rowsBean = mDataList.get(position);
        ImageView img_logo = holder.getView(R.id.img_myhelpraise);
        TextView tv_title = holder.getView(R.id.tv_myhelpraise_tittle);
        TextView tv_subTime = holder.getView(R.id.tv_myhelpraise_subtime);
        TextView tv_city = holder.getView(R.id.tv_myhelpraise_city);

        imageLoader.displayTopTound(img_logo,rowsBean.getLogoOne());
        tv_title.setText(rowsBean.getTitle());
        tv_city.setText(rowsBean.getCityName());
        // The submit time is shown as the raw string, with no label or coloring, unlike in
        // MyFreeRaiseAdapter.
        tv_subTime.setText(rowsBean.getSubmitTime());
    }
}
