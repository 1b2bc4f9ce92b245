/*
 * Declares one type overload per details bean, so each bean's type(this) call picks its own
 * method. createViewHolder turns the returned value back into a holder.
 */
package com.ralrevia.gongjiangvideo.ui.goodsdetails;

import android.view.View;

import com.ralrevia.gongjiangvideo.mulittype.viewholder.BaseViewHolder;

public interface DetailsTypeFactory {

    int type(DetailsTopBean DetailsTopBean);
    int type(DetailsMiddleBean DetailsMiddleBean);
    int type(DetailsBottomBean DetailsBottomBean);
    int type(DetailsKechengBean DetailsKechengBean);


    BaseViewHolder createViewHolder(int type, View view);

}
