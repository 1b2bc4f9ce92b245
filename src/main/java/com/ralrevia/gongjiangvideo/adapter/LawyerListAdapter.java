/*
 * Fills the lawyer list rows with a circular head image from GlideImageLoader.displayCircle, the
 * name and a fixed price label. Two label-plus-value lines are built as strings and passed to
 * StringUtils.setForgColor with a start index, the string length and a color resource.
 */
package com.ralrevia.gongjiangvideo.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.bean.LawyerBean;
import com.ralrevia.gongjiangvideo.custom.CircleImageView;
import com.ralrevia.gongjiangvideo.utils.StringUtils;
import com.ralrevia.gongjiangvideo.utils.glide.GlideImageLoader;

public class LawyerListAdapter extends ListBaseAdapter<LawyerBean.DataBean.RowsBean> {

   private GlideImageLoader imageLoader;
    public LawyerListAdapter(Context context) {
        super(context);
        imageLoader = new GlideImageLoader(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_lawyer_list;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        LawyerBean.DataBean.RowsBean bean = mDataList.get(position);
        CircleImageView img_head = holder.getView(R.id.img_lawyerlist_head);
        TextView tv_name = holder.getView(R.id.tv_lawyerlist_name);
        TextView tv_post = holder.getView(R.id.tv_lawyerlist_post);
        TextView tv_years = holder.getView(R.id.tv_lawyerlist_years);
        TextView tv_shiswusuo = holder.getView(R.id.tv_lawyerlist_shiwusuo);

        imageLoader.displayCircle(img_head,bean.getLawerLogo());
        tv_name.setText(bean.getLawyerName());
        // The price text is the same fixed "¥未知" for every row and does not come from the bean.
        tv_post.setText("¥未知");

        String years = "执业年数: "+bean.getLawerYear()+"年";
        // Start index 5 is the space that ends the label "执业年数: ". For a value of 10, the string
        // "执业年数: 10年" has length 9, so the range 5–9 spans the space, the number and 年.
        tv_years.setText(StringUtils.setForgColor(years,5,years.length(), ContextCompat.getColor(mContext,R.color.green_textcolor)));

        String shiswuso = "所在律师事务所: "+bean.getLawerOfficeName();
        // The label "所在律师事务所: " is three characters longer, so its range starts at 8, again at the
        // trailing space before the office name.
        tv_shiswusuo.setText(StringUtils.setForgColor(shiswuso,8,shiswuso.length(), ContextCompat.getColor(mContext,R.color.classfy_textcolor)));

    }
}
