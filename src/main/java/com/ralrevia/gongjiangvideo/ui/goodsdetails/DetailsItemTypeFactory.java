/*
 * Maps each details bean class to a view type and turns that type back into a holder. The type
 * values are the layout resource ids, so one number picks both the layout to inflate and the
 * holder to build.
 */
package com.ralrevia.gongjiangvideo.ui.goodsdetails;

import android.view.View;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.mulittype.viewholder.BaseViewHolder;

public class DetailsItemTypeFactory  implements DetailsTypeFactory{


    public static final int TOP = R.layout.item_goodsdetails_top;
    public static final int MIDDLE = R.layout.item_goodsdetails_middle;
    public static final int BOTTOM = R.layout.item_goodsdetails_bottom;
    public static final int KECHENGLIST = R.layout.item_goodsdetails_kechenglist;




    @Override
    public int type(DetailsTopBean DetailsTopBean) {
        return TOP;

    }

    @Override
    public int type(DetailsMiddleBean DetailsMiddleBean) {
        return MIDDLE;

    }

    @Override
    public int type(DetailsBottomBean DetailsBottomBean) {
        return BOTTOM;
    }
    @Override
    public int type(DetailsKechengBean DetailsKechengBean) {
        return KECHENGLIST;
    }

    @Override
    public BaseViewHolder createViewHolder(int type, View view) {

        // Each case must pair a layout with the holder that expects it, because the holders look
        // up their child views by id inside the view passed here.
        switch (type) {
            case TOP:
                return new DetailsTopHolder(view);
            case MIDDLE:
                return new DetailsMiddleHolder(view);
            case BOTTOM:
                return new DetailsBottomHolder(view);
            case KECHENGLIST:
                return new DetailsKechengHolder(view);
            // Any value other than the four layout ids gives null.
            default:
                return null;
        }
    }

}
