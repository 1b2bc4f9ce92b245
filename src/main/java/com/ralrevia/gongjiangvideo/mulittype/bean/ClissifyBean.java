/*
 * Wraps the category list from the store index data as one list row.
 */
package com.ralrevia.gongjiangvideo.mulittype.bean;

import com.ralrevia.gongjiangvideo.mulittype.decorate.Visitable;
import com.ralrevia.gongjiangvideo.mulittype.factory.TypeFactory;

import java.util.List;

public class ClissifyBean implements Visitable {
    private List<StoreIndexBean.DataBean.TypesBean> typesBeans;

    public List<StoreIndexBean.DataBean.TypesBean> getTypesBeans() {
        return typesBeans;
    }

    public void setTypesBeans(List<StoreIndexBean.DataBean.TypesBean> typesBeans) {
        this.typesBeans = typesBeans;
    }

    @Override
    public int type(TypeFactory typeFactory) {
        // Passing this selects the type(ClissifyBean) overload, so ItemTypeFactory yields
        // CLASSIFY.
        return typeFactory.type(this);
    }
}
