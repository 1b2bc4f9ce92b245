/*
 * Index list over CityListBean.DataBean entries, with rows built and bound by IndexTextAdapter.
 */
package com.ralrevia.gongjiangvideo.adapter.location;

import android.content.Context;

import com.ralrevia.gongjiangvideo.bean.CityListBean;

/**
 * Index list of cities.
 */
public class ContactCityAdapter extends IndexTextAdapter<CityListBean.DataBean> {

    public ContactCityAdapter(Context context) {
        super(context);
    }
}
