/*
 * Shows account history rows with the operation type name, its time and the balance amount, all
 * copied directly from AccoundDetailsBean rows.
 */
package com.ralrevia.gongjiangvideo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.bean.AccoundDetailsBean;

public class MyAccountListAdapter extends ListBaseAdapter<AccoundDetailsBean.DataBean.RowsBean> {

    public MyAccountListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_myaccount_list;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        AccoundDetailsBean.DataBean.RowsBean rowsBean = mDataList.get(position);

        TextView tv_type = holder.getView(R.id.tv_accountdetails_type);
        TextView tv_time = holder.getView(R.id.tv_accountdetails_time);
        TextView tv_Money = holder.getView(R.id.tv_accountdetails_money);

        tv_type.setText(rowsBean.getOperateTypeName());
        tv_time.setText(rowsBean.getOperateTime());
        // Appending an empty string turns the balance into text; if it were a bare int, setText
        // would treat it as a string resource id.
        tv_Money.setText(rowsBean.getOperateBalance()+"");
        // Every amount is drawn in the same red, whatever its sign or operation type.
        tv_Money.setTextColor(Color.parseColor("#ff1919"));
    }


}
