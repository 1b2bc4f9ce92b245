/*
 * Gives each store-index row bean its own int view type, one overload per bean, and builds a view
 * holder for a type and its inflated item view. Adding a row kind needs a new overload here, in
 * each implementation, and a type() in the bean.
 */
package com.ralrevia.gongjiangvideo.mulittype.factory;

import android.view.View;

import com.ralrevia.gongjiangvideo.mulittype.bean.BannerBean;
import com.ralrevia.gongjiangvideo.mulittype.bean.ClissifyBean;
import com.ralrevia.gongjiangvideo.mulittype.bean.RecomdGoodsBean;
import com.ralrevia.gongjiangvideo.mulittype.bean.RecomdStoreBean;
import com.ralrevia.gongjiangvideo.mulittype.viewholder.BaseViewHolder;

public interface TypeFactory {

    BaseViewHolder createViewHolder(int type, View itemView);

    int type(BannerBean bannerBean);

    int type(ClissifyBean clissifyBean);

    int type(RecomdStoreBean recomdStoreBean);

    int type(RecomdGoodsBean recomdGoodsBean);
}
