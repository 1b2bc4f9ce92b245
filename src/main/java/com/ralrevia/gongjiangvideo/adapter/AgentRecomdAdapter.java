/*
 * Binds each recommended-agent row to a list item, loading the avatar as a circle through Glide,
 * showing the nickname and filling the time field with fixed text.
 */
package com.ralrevia.gongjiangvideo.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.bean.RecomdListBean;
import com.ralrevia.gongjiangvideo.custom.CircleImageView;
import com.ralrevia.gongjiangvideo.utils.glide.GlideImageLoader;

public class AgentRecomdAdapter extends ListBaseAdapter<RecomdListBean.DataBean.RowsBean> {

    /**
     * A single loader is created per adapter and shared by all rows.
     */
    private GlideImageLoader imageLoader;

    public AgentRecomdAdapter(Context context) {
        super(context);
        imageLoader = new GlideImageLoader(context);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        RecomdListBean.DataBean.RowsBean bean = mDataList.get(position);
        CircleImageView headImg = (CircleImageView) holder.getView(R.id.img_recomd_agent_item);
        TextView tvName = (TextView) holder.getView(R.id.tv_recomd_agent_name);
        TextView tvTime = (TextView) holder.getView(R.id.tv_recomd_agent_time);
        imageLoader.displayCircle(headImg, bean.getImageUrl());
        tvName.setText(bean.getNickName());
        tvTime.setText("缺乏");
    }

    @Override
    public int getLayoutId() {
        // The layout inflated for every row; it must contain the ids that onBindItemHolder looks
        // up.
        return R.layout.item_recomd_agent_list;
    }
}
