package com.ralrevia.gongjiangvideo.mulittype.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one index section; bindViewData gets the section's bean.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindViewData(Object bean);
}
