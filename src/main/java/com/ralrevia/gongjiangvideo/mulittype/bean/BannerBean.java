/*
 * Wraps the banner list from the store index data as a single row of the multi-type list.
 */
package com.ralrevia.gongjiangvideo.mulittype.bean;

import com.ralrevia.gongjiangvideo.mulittype.decorate.Visitable;
import com.ralrevia.gongjiangvideo.mulittype.factory.TypeFactory;

import java.util.List;

public class BannerBean implements Visitable {
    private List<StoreIndexBean.DataBean.BannersBean> bannersBeans;

    public List<StoreIndexBean.DataBean.BannersBean> getBannersBeans() {
        return bannersBeans;
    }

    public void setBannersBeans(List<StoreIndexBean.DataBean.BannersBean> bannersBeans) {
        this.bannersBeans = bannersBeans;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        // Overload resolution picks type(BannerBean) at compile time, so ItemTypeFactory returns
        // BANNER for this row.
        return typeFactory.type(this);
    }
}
