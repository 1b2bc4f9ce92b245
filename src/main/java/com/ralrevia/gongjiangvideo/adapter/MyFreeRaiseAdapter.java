/*
 * Shows the user's own free fundraising requests with a rounded logo, title, details, city and
 * type wrapped in # marks. Three label-plus-value lines are built as strings and passed to
 * StringUtils.setForgColor with start index 5 and a color. The status field decides whether the
 * remaining-days line shows an under-review notice, the days left or a refusal notice.
 */
package com.ralrevia.gongjiangvideo.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.bean.AllRaiseBean;
import com.ralrevia.gongjiangvideo.custom.RoundImageView;
import com.ralrevia.gongjiangvideo.utils.StringUtils;
import com.ralrevia.gongjiangvideo.utils.glide.GlideImageLoader;

public class MyFreeRaiseAdapter extends ListBaseAdapter<AllRaiseBean.DataBean.RowsBean> {
    private GlideImageLoader imageLoader;
    public MyFreeRaiseAdapter(Context context) {
        super(context);
        imageLoader = new GlideImageLoader(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_myraise_free;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        AllRaiseBean.DataBean.RowsBean rowsBean = mDataList.get(position);
        RoundImageView img_raise = holder.getView(R.id.img_myfreeraise);
        TextView tv_title = holder.getView(R.id.tv_myfreeraise_tittle);
        TextView tv_desc = holder.getView(R.id.tv_myfreeraise_desc);
        TextView tv_type = holder.getView(R.id.tv_myfreeraise_type);
        TextView tv_target = holder.getView(R.id.tv_myfreeraise_target);
        TextView tv_remainDay = holder.getView(R.id.tv_myfreeraise_remainday);
        TextView tv_subTime = holder.getView(R.id.tv_myfreeraise_submitdate);
        TextView tv_city = holder.getView(R.id.tv_myfreeraise_city);

        // displayRound takes the URL first and the view second, the reverse of the displayTopTound
        // calls in the other adapters.
        imageLoader.displayRound(rowsBean.getLogoOne(),img_raise);
        tv_title.setText(rowsBean.getTitle());
        tv_desc.setText(rowsBean.getDetails());
        tv_city.setText(rowsBean.getCityName());
        // A type name such as 医疗 appears as "#医疗#".
        tv_type.setText("#"+rowsBean.getTypeName()+"#");

        String target = "筹资目标: "+rowsBean.getMoney()+"元";
        // Each label here ("筹资目标: ", "提交时间: " and "剩余天数: ") is four characters, a colon and a
        // space, so index 5 is that space. For a target of 5000, "筹资目标: 5000元" has length 11, and
        // the range 5–11 spans " 5000元".
        tv_target.setText(StringUtils.setForgColor(target,5,target.length(), ContextCompat.getColor(mContext,R.color.fuzhu_red)));

        String subtime = "提交时间: "+rowsBean.getSubmitTime();
        tv_subTime.setText(StringUtils.setForgColor(subtime,5,subtime.length(), ContextCompat.getColor(mContext,R.color.green)));

        // Status arrives as a string, so the cases compare against "0", "1" and "2". Any other
        // value sets nothing, and the view keeps whatever text it showed before.
        switch (rowsBean.getStatus()) {
            case "0": //0审核中
                tv_remainDay.setText("正在审核中");
                break;
            case "1": //1审核通过
                // Days left appear only once the request has passed review.
                String remainDay = "剩余天数: "+rowsBean.getSurplusDay()+"天";
                tv_remainDay.setText(StringUtils.setForgColor(remainDay,5,remainDay.length(), ContextCompat.getColor(mContext,R.color.green)));
                break;
            case "2": //2拒绝
                tv_remainDay.setText("已拒绝");
                break;
                default:
                    break;
        }
    }
}
