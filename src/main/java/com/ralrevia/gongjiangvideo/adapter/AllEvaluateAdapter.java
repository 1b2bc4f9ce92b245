/*
 * Binds review rows with a circular avatar, the user name, the creation time and the comment text,
 * plus an optional grid of pictures. The picture field is one string of URLs joined by "@@", which
 * is split into a list and handed to a ShowImgAdapter inside the grid.
 */
package com.ralrevia.gongjiangvideo.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.bean.EvaluateBean;
import com.ralrevia.gongjiangvideo.custom.CircleImageView;
import com.ralrevia.gongjiangvideo.custom.MyGridLayout;
import com.ralrevia.gongjiangvideo.utils.glide.GlideImageLoader;

import java.util.Arrays;
import java.util.List;

public class AllEvaluateAdapter extends ListBaseAdapter<EvaluateBean.DataBean.RowsBean> {

    private GlideImageLoader imageLoader;

    public AllEvaluateAdapter(Context context) {
        super(context);
        imageLoader = new GlideImageLoader(context);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        EvaluateBean.DataBean.RowsBean bean = mDataList.get(position);

        CircleImageView headImg = (CircleImageView) holder.getView(R.id.img_allevaluate_head);
        TextView tvPhone = (TextView) holder.getView(R.id.tv_allevaluate_phone);
        TextView tvDate = (TextView) holder.getView(R.id.img_allevaluate_date);
        TextView tvContent = (TextView) holder.getView(R.id.img_allevaluate_content);
        MyGridLayout gridLayout = (MyGridLayout) holder.getView(R.id.grid_all_evaluate);

        imageLoader.displayCircle(headImg, bean.getUserPic());
        tvPhone.setText(bean.getUserName());
        tvDate.setText(bean.getCrtTime());
        tvContent.setText(bean.getComment());

        // Both branches set visibility on purpose: row views are reused, so a grid hidden for one
        // row would otherwise stay hidden for the next row that does have pictures.
        if (bean.getShowPic() == null || bean.getShowPic().length() == 0) {
            gridLayout.setVisibility(View.GONE);
        } else {
            gridLayout.setVisibility(View.VISIBLE);
            // Splitting "a@@b@@c" gives three entries, and a string with no separator gives one;
            // Arrays.asList returns a fixed-size list backed by the split array.
            List<String> list = Arrays.asList(bean.getShowPic().split("@@"));
            gridLayout.setAdapter(new ShowImgAdapter(mContext, list));
        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.item_evaluate_list;
    }
}
