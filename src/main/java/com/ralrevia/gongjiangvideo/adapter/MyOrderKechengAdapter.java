/*
 * Fills each course-order row from its bean: rounded image, title, price, a creation time with a
 * green-coloured tail, status text and an evaluate button. The button's visibility ends up
 * depending only on whether the status text equals 订单完成, while its label and click behaviour
 * depend on is_evaluation. A tap on the image opens goods details for the row's course id.
 */
package com.ralrevia.gongjiangvideo.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.bean.OrderKechengBean;
import com.ralrevia.gongjiangvideo.custom.RoundImageView;
import com.ralrevia.gongjiangvideo.ui.EvaluateActivity;
import com.ralrevia.gongjiangvideo.ui.goodsdetails.GoodsDetailsActivity;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.StringUtils;
import com.ralrevia.gongjiangvideo.utils.glide.GlideImageLoader;

public class MyOrderKechengAdapter extends ListBaseAdapter<OrderKechengBean.DataBean.RowsBean> {
    private GlideImageLoader imageLoader;

    public MyOrderKechengAdapter(Context context) {
        super(context);
        imageLoader=new GlideImageLoader(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_myorder_kecheng_listinfo;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // The bean is final so the click listeners below capture this row's ids rather than
        // whichever row is bound later.
        final OrderKechengBean.DataBean.RowsBean  bean=mDataList.get(position);
        final RoundImageView imgMyfreecourse= (RoundImageView) holder.getView(R.id.img_myfreeraise);
        TextView tvMyfreecourseTittle= (TextView) holder.getView(R.id.tv_myfreeraise_tittle);
        final TextView btnKechengorderitemQupingjia= (TextView) holder.getView(R.id.btn_kecheng_orderitem_qupingjia);

        TextView tvMyfreecourseSub= (TextView) holder.getView(R.id.tv_myfreeraise_type);;
        TextView tvMyfreecourseConection= (TextView) holder.getView(R.id.tv_myfreeraise_target);
        TextView tvMyfreecourseTime= (TextView) holder.getView(R.id.tv_myfreeraise_remainday);
        TextView tvMyfreecourseTeacherName= (TextView) holder.getView(R.id.tv_myfreeraise_submitdate);
        TextView tvMyfreecourseTeacherCourtrey= (TextView) holder.getView(R.id.tv_myfreeraise_city);

        imageLoader.displayRound(bean.getOrder_img(),imgMyfreecourse);
        tvMyfreecourseTittle.setText(bean.getKc_title());
        tvMyfreecourseConection.setText("价格："+bean.getOrder_amount()+"元");
        // The prefix 创建时间: plus its space fills indices 0 to 5, so the span passed from 5 to the
        // string's length covers that space and the whole time value.
        String addTime="创建时间: "+bean.getAdd_time();
        tvMyfreecourseTeacherName.setText(StringUtils.setForgColor(addTime,5,addTime.length(),
                ContextCompat.getColor(mContext,R.color.green)));

        tvMyfreecourseTime.setText("状态："+bean.getStatus());

        String bestatus=bean.getStatus();
        //是否评价
        int isEvl=bean.getIs_evaluation();
        //该条订单是否已评价
        if(isEvl==1&&bestatus.equals("订单完成")){
            btnKechengorderitemQupingjia.setVisibility(View.VISIBLE);
            btnKechengorderitemQupingjia.setText("已评价");
        }else{
            btnKechengorderitemQupingjia.setVisibility(View.GONE);
        }

        //各种状态的按钮显示
        if(bestatus.equals("订单完成")){//已完成
            //去评价
            btnKechengorderitemQupingjia.setVisibility(View.VISIBLE);
        }else{//默认不显示
            btnKechengorderitemQupingjia.setVisibility(View.GONE);

        }

        // A click listener is attached only when is_evaluation is 0; a reused row's listener and
        // text are cleared otherwise.
        if(isEvl==0){
            btnKechengorderitemQupingjia.setText("去评价");
            //未评价时点击进入评价页面
            btnKechengorderitemQupingjia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //课程id和订单id
                    Bundle bundle = new Bundle();
                    // The course id travels under the key productId, the same key the goods order
                    // list fills with a goods id, and the order's own id goes under orderId.
                    bundle.putInt("productId",bean.getKc_id());
                    bundle.putInt("orderId", bean.getId());
                    ActivityUtils.startActivity(bundle, EvaluateActivity.class);

                }
            });
        }else{
            btnKechengorderitemQupingjia.setOnClickListener(null);
        }


        imgMyfreecourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The course id is sent as goodsid, so goods details opens for the course this
                // order bought.
                bundle.putInt("goodsid",bean.getKc_id());
                ActivityUtils.startActivity(bundle, GoodsDetailsActivity.class);
            }
        });
    }
}
