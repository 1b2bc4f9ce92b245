/*
 * Lists the user's collected courses, each row showing the course image, title and price plus a
 * cancel button. The adapter removes nothing itself: a cancel tap only passes the row position to
 * OnCancelFavoriteRaise, and any removal and refresh are left to the listener.
 */
package com.ralrevia.gongjiangvideo.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.bean.MyCollectListBean;
import com.ralrevia.gongjiangvideo.custom.RoundImageView;
import com.ralrevia.gongjiangvideo.utils.glide.GlideImageLoader;

/**
 * 简介：课程收藏列表
 */
public class CollectAdapter extends ListBaseAdapter<MyCollectListBean.DataBean.RowsBean> {
    private OnCancelFavoriteRaise onCancelFavoriteRaise;
    private GlideImageLoader imageLoader=null;

    public CollectAdapter(Context context) {
        super(context);
        imageLoader=new GlideImageLoader(context);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {

            // All rows use one binding; the position is handed along so the cancel button can
            // report which row it belongs to.
            bindFreeItem(holder, getDataList().get(position), position);

    }

    /**
     * 课程收藏UI
     */

    private void bindFreeItem(SuperViewHolder holder, final MyCollectListBean.DataBean.RowsBean mData, final int posi) {
        RoundImageView iv_head = holder.getView(R.id.img_collect_list);
        TextView tv_kcName = holder.getView(R.id.tv_collect_list_tittle);
        TextView tv_price = holder.getView(R.id.tv_collect_list_price);
        TextView tv_cancel = holder.getView(R.id.btn_collect_list_cancel);
        //UI绑定数据
        imageLoader.displayRound(mData.getKc_img(),iv_head);
        tv_kcName.setText(mData.getKc_title());
        // The price value is set as returned, with no currency sign added, unlike the goods lists.
        tv_price.setText(mData.getKc_price());
        //取消收藏
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before a listener is set are ignored.
                if (onCancelFavoriteRaise != null) {
                    onCancelFavoriteRaise.cancelRaise(posi);
                }

            }
        });
    }

    //取消收藏接口
    public interface OnCancelFavoriteRaise {
        void cancelRaise(int posi);
    }

    public void setOnCancelFavoriteRaise(OnCancelFavoriteRaise onCancelFavoriteRaise) {
        this.onCancelFavoriteRaise = onCancelFavoriteRaise;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_my_collect_list;
    }
}
