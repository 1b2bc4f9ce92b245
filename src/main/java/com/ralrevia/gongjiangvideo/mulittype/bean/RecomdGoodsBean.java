/*
 * Wraps the recommended goods list from the store index data as a single row of the list.
 */
package com.ralrevia.gongjiangvideo.mulittype.bean;

import com.ralrevia.gongjiangvideo.mulittype.decorate.Visitable;
import com.ralrevia.gongjiangvideo.mulittype.factory.TypeFactory;

import java.util.List;

public class RecomdGoodsBean implements Visitable {
    private List<StoreIndexBean.DataBean.GoodsBean> goodsBeanList;

    public List<StoreIndexBean.DataBean.GoodsBean> getGoodsBeanList() {
        return goodsBeanList;
    }

    public void setGoodsBeanList(List<StoreIndexBean.DataBean.GoodsBean> goodsBeanList) {
        this.goodsBeanList = goodsBeanList;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        // Passing this selects the type(RecomdGoodsBean) overload, so ItemTypeFactory yields
        // RECOMDGOODS.
        return typeFactory.type(this);
    }
}
