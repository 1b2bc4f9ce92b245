/*
 * Drives the right column of the course category screen: each row shows a category name and a
 * circular icon sized from the screen width. A tap on the row forwards its position through
 * OnRightClassifyClickListener when one is set.
 */
package com.ralrevia.gongjiangvideo.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.bean.KechengClassBean;
import com.ralrevia.gongjiangvideo.custom.CircleImageView;
import com.ralrevia.gongjiangvideo.utils.ScreenUtils;
import com.ralrevia.gongjiangvideo.utils.glide.GlideImageLoader;

/**
 * 简介：课程分类(右边)
 */
public class ClassifyRightAdapter extends ListBaseAdapter<KechengClassBean.DataBean> {
    private GlideImageLoader imageLoader=null;
    /**
     * Read once when the adapter is built, so a later change in screen width does not change the
     * icon size.
     */
    private int llWidth= ScreenUtils.getScreenWidth();


    public ClassifyRightAdapter(Context context) {
        super(context);
        imageLoader=new GlideImageLoader(context);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        KechengClassBean.DataBean typeBean = mDataList.get(position);
        //界面控件
        LinearLayout ll_right=holder.getView(R.id.ll_classifyright);
        CircleImageView img_icon=holder.getView(R.id.img_classifyright);
        TextView tv_type=holder.getView(R.id.tv_classifyright);
        //设置图片宽高为屏幕宽度的16%
        LinearLayout.LayoutParams headParams = (LinearLayout.LayoutParams) img_icon.getLayoutParams();
        // Width is 16% of the screen width, truncated to int: on a 1080-pixel-wide screen, 1080 *
        // 0.16 = 172.8 becomes 172.
        headParams.width= (int) (llWidth*0.16);
        // Height copies the width so the circle image is square.
        headParams.height=headParams.width;
        img_icon.setLayoutParams(headParams);
        //数据展示
        tv_type.setText(typeBean.getTypeName());
        imageLoader.displayCircle(img_icon,typeBean.getTypeImage());

        ll_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(onRightClassifyClickListener!=null){
                    // Only the bound position is passed, so the host has to map it back to its own
                    // copy of the category list.
                    onRightClassifyClickListener.clickRight(position);
                }
            }
        });
    }

    public interface OnRightClassifyClickListener{
        void clickRight(int position);
    }

    private OnRightClassifyClickListener onRightClassifyClickListener;

    public void setOnRightClassifyClickListener(OnRightClassifyClickListener onRightClassifyClickListener) {
        this.onRightClassifyClickListener = onRightClassifyClickListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_classify_right;
    }
}
