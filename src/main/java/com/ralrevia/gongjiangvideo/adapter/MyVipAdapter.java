/*
 * Supplies the item_myaccount_list layout for VIP rows but binds no data, so each row shows only
 * what that layout itself contains.
 */
package com.ralrevia.gongjiangvideo.adapter;

import android.content.Context;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.bean.MyVipBean;

public class MyVipAdapter extends ListBaseAdapter<MyVipBean.DataBean.RowsBean> {
    public MyVipAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_myaccount_list;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {

    }
}
