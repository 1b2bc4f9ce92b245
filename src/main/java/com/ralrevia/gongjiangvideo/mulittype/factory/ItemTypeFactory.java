/*
 * Maps the four store-index row beans to view types and builds the matching view holder. Each
 * bean's type() call reaches one overload here, which returns a constant; createViewHolder later
 * receives that int back with the inflated item view and picks the holder class. The two halves
 * must agree: each constant returned by a type() overload needs a case in the switch.
 */
package com.ralrevia.gongjiangvideo.mulittype.factory;

import android.view.View;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.mulittype.bean.BannerBean;
import com.ralrevia.gongjiangvideo.mulittype.bean.ClissifyBean;
import com.ralrevia.gongjiangvideo.mulittype.bean.RecomdGoodsBean;
import com.ralrevia.gongjiangvideo.mulittype.bean.RecomdStoreBean;
import com.ralrevia.gongjiangvideo.mulittype.viewholder.BannerViewHolder;
import com.ralrevia.gongjiangvideo.mulittype.viewholder.BaseViewHolder;
import com.ralrevia.gongjiangvideo.mulittype.viewholder.ClissifyViewHolder;
import com.ralrevia.gongjiangvideo.mulittype.viewholder.RecomdGoodsViewHolder;
import com.ralrevia.gongjiangvideo.mulittype.viewholder.RecomdStoreViewHolder;

public class ItemTypeFactory implements TypeFactory {

    /**
     * Each view type is its layout resource id, so the same int names the layout for that row and
     * selects the view holder. For example, a BannerBean row returns item_shopindex_banner and
     * gets a BannerViewHolder.
     */
    public static final int BANNER = R.layout.item_shopindex_banner;
    public static final int CLASSIFY = R.layout.item_shopindex_classify1;
    public static final int RECOMDSTORE = R.layout.item_shopindex_recomdstore;
    public static final int RECOMDGOODS = R.layout.item_shopindex_recomdgoods;

    @Override
    public BaseViewHolder createViewHolder(int type, View itemView) {
        switch (type) {
            case BANNER:
                return new BannerViewHolder(itemView);
            case CLASSIFY:
                return new ClissifyViewHolder(itemView);
            case RECOMDSTORE:
                return new RecomdStoreViewHolder(itemView);
            case RECOMDGOODS:
                return new RecomdGoodsViewHolder(itemView);
        }
        // Any int that is not one of the four constants gets a null holder.
        return null;
    }

    @Override
    public int type(BannerBean bannerBean) {
        // The type() overloads ignore their argument; the result depends only on which bean class
        // was passed.
        return BANNER;
    }

    @Override
    public int type(ClissifyBean clissifyBean) {
        return CLASSIFY;
    }

    @Override
    public int type(RecomdStoreBean recomdStoreBean) {
        return RECOMDSTORE;
    }

    @Override
    public int type(RecomdGoodsBean recomdGoodsBean) {
        return RECOMDGOODS;
    }
}
