/*
 * Lists help center entries, binding each entry's title and secondary title into a two-line row;
 * it holds no state beyond the data list and does no image loading or click handling.
 */
package com.ralrevia.gongjiangvideo.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.bean.HelpListBean;

/**
 * 简介：帮助中心适配器
 */
public class HelpCenterListAdapter extends ListBaseAdapter<HelpListBean.DataBean> {

    public HelpCenterListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        HelpListBean.DataBean dataBean=getDataList().get(position);
        TextView tv_firstTitle=holder.getView(R.id.tv_helplist_firsttittle);
        TextView tv_secondTitle=holder.getView(R.id.tv_helplist_secondtittle);
        //数据绑定
        tv_firstTitle.setText(dataBean.getTitle());
        // The second line comes from getSecTitle and is shown as returned.
        tv_secondTitle.setText(dataBean.getSecTitle());
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_help_center_list;
    }
}
