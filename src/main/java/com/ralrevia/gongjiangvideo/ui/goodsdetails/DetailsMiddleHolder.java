/*
 * Binds the course-review row. It shows the review count, and when reviews exist it also shows one
 * sample review's avatar, nick and text. A button opens AllGoodsEvaluateActivity with the goods
 * id. Views are found once in the constructor and refilled on every bind.
 */
package com.ralrevia.gongjiangvideo.ui.goodsdetails;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.custom.CircleImageView;
import com.ralrevia.gongjiangvideo.mulittype.viewholder.BaseViewHolder;
import com.ralrevia.gongjiangvideo.ui.AllGoodsEvaluateActivity;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.glide.GlideImageLoader;

/**
 * 商品详情界面  课程评价部分
 */
public class DetailsMiddleHolder extends BaseViewHolder {

    private GlideImageLoader imageLoader;
    private TextView btnAllEvaluate;
    private CircleImageView imageView;
    private TextView tvNum;
    private TextView tvNick;
    private TextView tvCommen;
    private LinearLayout llUserContainer;


    public DetailsMiddleHolder(View itemView ) {
        super(itemView);


        imageLoader = new GlideImageLoader(itemView.getContext());

        btnAllEvaluate = itemView.findViewById(R.id.btn_goodsdetails_allevaluate);

        imageView = itemView.findViewById(R.id.img_goodsdetails_allevaluate_head);
        tvNum = itemView.findViewById(R.id.tv_goodsdetails_allevaluate_num);
        tvNick = itemView.findViewById(R.id.tv_goodsdetails_allevaluate_nick);
        tvCommen = itemView.findViewById(R.id.tv_goodsdetails_allevaluate_commen);
        llUserContainer = itemView.findViewById(R.id.ll_user_container);

    }
    @Override
    public void bindViewData(Object data) {
      final DetailsMiddleBean bean = (DetailsMiddleBean) data;

        // Both branches set visibility explicitly because a recycled holder may still carry the
        // state of an earlier bean.
        if(bean.getIsHaveData() == 0){
            // With no data the count is fixed at 0 whatever allCount holds. The nick and avatar
            // are not cleared here.
            tvNum.setText("课程评价(0)");
            llUserContainer.setVisibility(View.GONE);
            tvCommen.setVisibility(View.GONE);
        }else {
            // For example, allCount 12 gives 课程评价(12).
            tvNum.setText("课程评价("+ bean.getAllCount() +")");
            llUserContainer.setVisibility(View.VISIBLE);
            tvCommen.setVisibility(View.VISIBLE);
            tvNick.setText(bean.getUserNick());
            tvCommen.setText(bean.getUserContent());
            imageLoader.displayCircle(imageView,bean.getUrlHead());
        }

        // The listener is set on every bind, so a click uses the goods id of the current bean.
        btnAllEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("procudtid",bean.getGoodsId());
                ActivityUtils.startActivity(bundle,AllGoodsEvaluateActivity.class);
            }
        });

    }


}
