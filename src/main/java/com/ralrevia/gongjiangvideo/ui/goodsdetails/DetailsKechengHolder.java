/*
 * Binds the course-catalog row of the goods-details list. The constructor looks up the row's views
 * once. Each bind then attaches click handlers that open AllKechengListActivity with the bean's
 * goods id in a Bundle. The catalog text and its box both lead to the same screen with the same
 * extra.
 */
package com.ralrevia.gongjiangvideo.ui.goodsdetails;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.custom.CircleImageView;
import com.ralrevia.gongjiangvideo.mulittype.viewholder.BaseViewHolder;
import com.ralrevia.gongjiangvideo.ui.kecheng.AllKechengListActivity;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.glide.GlideImageLoader;

public class DetailsKechengHolder extends BaseViewHolder {


    private GlideImageLoader imageLoader;
    private RelativeLayout btnAllboxEvaluate;
    private TextView btnAllEvaluate;
    private CircleImageView imageView;
    private TextView tvNum;
    private TextView tvNick;
    private TextView tvCommen;
    private LinearLayout llUserContainer;
    private TextView kechengmulutitle;
    private LinearLayout llAllKechengList;


    public DetailsKechengHolder(View itemView ) {
        super(itemView);

        imageLoader = new GlideImageLoader(itemView.getContext());

        //全部课程目录的控件
        btnAllboxEvaluate = itemView.findViewById(R.id.goodsdetails_kechengmulu_box);
        btnAllEvaluate = itemView.findViewById(R.id.btn_goodsdetails_allkechengnulu);
        imageView = itemView.findViewById(R.id.img_goodsdetails_allkechengnulu_head);
        tvNum = itemView.findViewById(R.id.tv_goodsdetails_allevaluate_num);
        tvNick = itemView.findViewById(R.id.tv_goodsdetails_allevaluate_nick);
        tvCommen = itemView.findViewById(R.id.tv_goodsdetails_allevaluate_commen);
        llUserContainer = itemView.findViewById(R.id.ll_user_container);
        //课程目录
        kechengmulutitle = itemView.findViewById(R.id.tv_goodsdetails_allkechengnulu_title);
        llAllKechengList = itemView.findViewById(R.id.ll_allkechengnulu);


    }
    @Override
    public void bindViewData(Object data) {
      // The bean is declared final so the anonymous listeners below can capture it. Each listener
      // keeps the bean from the bind that created it.
      final DetailsKechengBean bean = (DetailsKechengBean) data;

        // Listeners are replaced on every bind. A recycled holder therefore opens the screen for
        // the goods id it currently shows, not an earlier one.
        btnAllEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The extra key "procudtid" is used as spelled here and by the other holders in
                // this package.
                bundle.putInt("procudtid",bean.getGoodsId());
                ActivityUtils.startActivity(bundle,AllKechengListActivity.class);
            }
        });

        // The box repeats the same action, so taps on the box as well as on the text open the
        // catalog.
        btnAllboxEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("procudtid",bean.getGoodsId());
                ActivityUtils.startActivity(bundle,AllKechengListActivity.class);
            }
        });



    }


}
