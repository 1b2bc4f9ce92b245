/*
 * Fills each play-history row with the course image, title, percent learned and last study time.
 * Tapping the image opens the video player for the recorded lesson.
 */
package com.ralrevia.gongjiangvideo.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.bean.MyPlayRecordBean;
import com.ralrevia.gongjiangvideo.custom.RoundImageView;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.glide.GlideImageLoader;

import vodplayerview.activity.AliyunPlayerSkinActivity;

public class MyPlayRecordAdapter extends ListBaseAdapter<MyPlayRecordBean.DataBean.RowsBean>{
    private GlideImageLoader imageLoader;

    public MyPlayRecordAdapter(Context context) {
        super(context);
        imageLoader=new GlideImageLoader(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_myplay_recrod_list;
    }


    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
     // Kept final so the image's click listener reads this row's lesson id when tapped.
     final MyPlayRecordBean.DataBean.RowsBean bean=mDataList.get(position);
     final RoundImageView imgMyplayRecord= (RoundImageView) holder.getView(R.id.img_play_recordlist);
     TextView tvMyplayLookRecord= (TextView) holder.getView(R.id.tv_myplay_recrod_tittle);
     TextView tvMyplayRecordBl= (TextView) holder.getView(R.id.tv_myplay_recrod_play_record);
     TextView tvMyplayLookRecordDate= (TextView) holder.getView(R.id.tv_myplay_recrod_lookdate);

    imageLoader.displayRound(bean.getCourse_img(),imgMyplayRecord);
    tvMyplayLookRecord.setText(bean.getCourse_tit());
    // play_record_bl is shown as given, with a % appended, so 40 becomes 已学习：40%.
    tvMyplayRecordBl.setText("已学习："+bean.getPlay_record_bl()+"%");
    tvMyplayLookRecordDate.setText("学习时间： "+bean.getUp_date());

    imgMyplayRecord.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Bundle bundle = new Bundle();
            // The lesson id arrives as a string and is parsed only when tapped; Integer.parseInt
            // throws NumberFormatException for null or non-numeric text.
            bundle.putInt("kechengkeshiid",Integer.parseInt(bean.getCourse_ks_id()));
            //点击进入视频播放页面参数是课时id
            ActivityUtils.startActivity(bundle, AliyunPlayerSkinActivity.class);

        }
    });
    }
}
