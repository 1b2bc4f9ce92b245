/*
 * Binds the lessons of a course, showing a fixed play icon, the chapter, the duration and the
 * title, and makes the title tappable. A tap is routed by the row's is_play value: 1 or 2 opens
 * AliyunPlayerSkinActivity with the lesson id under "kechengkeshiid", 3 shows an expired-purchase
 * toast, and any other value asks the user to buy the course first.
 */
package com.ralrevia.gongjiangvideo.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.bean.KechengKeshiListBean;
import com.ralrevia.gongjiangvideo.custom.CircleImageView;
import com.ralrevia.gongjiangvideo.custom.MyGridLayout;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.glide.GlideImageLoader;

import vodplayerview.activity.AliyunPlayerSkinActivity;

public class AllKechengKeshiListAdapter extends ListBaseAdapter<KechengKeshiListBean.DataBean> {

    private GlideImageLoader imageLoader;

    public AllKechengKeshiListAdapter(Context context) {
        super(context);
        imageLoader = new GlideImageLoader(context);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // Declared final so the click listener below can capture this row's bean.
        final KechengKeshiListBean.DataBean bean = mDataList.get(position);
        CircleImageView headImg = (CircleImageView) holder.getView(R.id.img_allkechengkeshi_head);
        TextView tvZhangjie = (TextView) holder.getView(R.id.tv_allkechengkeshi_zhangjie);
        TextView tvShichang = (TextView) holder.getView(R.id.img_allkechengkeshi_shichang);
        TextView tvTitle = (TextView) holder.getView(R.id.img_allkechengkeshi_title);
        MyGridLayout gridLayout = (MyGridLayout) holder.getView(R.id.grid_all_kechengkeshi);

        // Every row uses the same play icon resource rather than an image from the bean.
        headImg.setImageResource(R.mipmap.icon_kecheng_paly);
        tvZhangjie.setText(bean.getKeshizhangjie());
        tvShichang.setText(bean.getShichang());
        tvTitle.setText(bean.getTitle());
        // The picture grid in this shared layout is always hidden for lesson rows.
        gridLayout.setVisibility(View.GONE);
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Codes 1 and 2 take the same path, with the same bundle key and target activity.
                if (bean.getIs_play() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("kechengkeshiid", bean.getId());
                    // The player receives only the lesson id and has to load everything else from
                    // it.
                    ActivityUtils.startActivity(bundle, AliyunPlayerSkinActivity.class);
                } else if(bean.getIs_play() == 2)
                {
                    Bundle bundle = new Bundle();
                    bundle.putInt("kechengkeshiid", bean.getId());
                    ActivityUtils.startActivity(bundle, AliyunPlayerSkinActivity.class);

                }else if(bean.getIs_play() == 3){
                    ToastUtils.showShort("购买视频已过期，请重新购买观看！");
                }else
                {
                    ToastUtils.showShort("请先购买课程，再进行观看！");
                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_keshi_list;
    }
}
