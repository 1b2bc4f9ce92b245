/*
 * Index list over UserEntity.DataBean entries, with rows built and bound by IndexTextAdapter.
 */
package com.ralrevia.gongjiangvideo.adapter.location;

import android.content.Context;

import com.ralrevia.gongjiangvideo.bean.UserEntity;

/**
 * Index list of car brands.
 */
public class ContactAdapter extends IndexTextAdapter<UserEntity.DataBean> {

    public ContactAdapter(Context context) {
        super(context);
    }
}
