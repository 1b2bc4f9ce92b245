/*
 * Binds mutual-help fundraising rows, showing each row's first logo through
 * GlideImageLoader.displayTopTound and its title. It uses the same AllRaiseBean rows as the other
 * fundraising adapters but the item_mutualhelp layout.
 */
package com.ralrevia.gongjiangvideo.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.bean.AllRaiseBean;
import com.ralrevia.gongjiangvideo.utils.glide.GlideImageLoader;

public class MutualHelpRaiseAdapter extends ListBaseAdapter<AllRaiseBean.DataBean.RowsBean> {
    /**
     * Created once from the constructor's context and shared by every bound row.
     */
    private GlideImageLoader imageLoader;
    public MutualHelpRaiseAdapter(Context context) {
        super(context);
        imageLoader = new GlideImageLoader(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_mutualhelp;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        AllRaiseBean.DataBean.RowsBean rowsBean = mDataList.get(position);
        ImageView img_mutualhelp = holder.getView(R.id.img_mutualhelp);
        TextView tv_mutualhelp = holder.getView(R.id.tv_mutualhelp);

        imageLoader.displayTopTound(img_mutualhelp,rowsBean.getLogoOne());
        tv_mutualhelp.setText(rowsBean.getTitle());
    }
}
