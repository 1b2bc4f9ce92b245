/*
 * Wraps the recommended store list from the store index data as one list row.
 */
package com.ralrevia.gongjiangvideo.mulittype.bean;

import com.ralrevia.gongjiangvideo.mulittype.decorate.Visitable;
import com.ralrevia.gongjiangvideo.mulittype.factory.TypeFactory;

import java.util.List;

public class RecomdStoreBean implements Visitable {
    private List<StoreIndexBean.DataBean.BusinessesBean> storeList;

    public List<StoreIndexBean.DataBean.BusinessesBean> getStoreList() {
        return storeList;
    }

    public void setStoreList(List<StoreIndexBean.DataBean.BusinessesBean> storeList) {
        this.storeList = storeList;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        // Passing this selects the type(RecomdStoreBean) overload, so ItemTypeFactory returns
        // RECOMDSTORE.
        return typeFactory.type(this);
    }
}
