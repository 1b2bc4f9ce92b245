/*
 * Lists account movements: rows with type 2 show as withdrawals, with a minus sign, the deposit
 * amount, a fixed text color and the deposit time. Every other type shows as income, with a plus
 * sign, the profitb amount, the green text color resource and the order time.
 */
package com.ralrevia.gongjiangvideo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.bean.MyIncomeBean;
import com.ralrevia.gongjiangvideo.utils.glide.GlideImageLoader;

/**
 * 简介：收益明细
 */
public class IncomeDetailsAdapter extends ListBaseAdapter<MyIncomeBean.DataBean.RowsBean> {

    private GlideImageLoader imageLoader;

    public IncomeDetailsAdapter(Context context) {
        super(context);
        imageLoader = new GlideImageLoader(context);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        MyIncomeBean.DataBean.RowsBean mDatas = mDataList.get(position);
        //控件
        TextView tv_type = holder.getView(R.id.tv_accountdetails_type);
        TextView tv_time = holder.getView(R.id.tv_accountdetails_time);
        TextView tv_money = holder.getView(R.id.tv_accountdetails_money);
        // Only type 2 is a withdrawal; any other value, including unknown ones, falls into the
        // income branch.
        if (mDatas.getType() == 2) {//提现
            tv_type.setText("提现");
            tv_money.setText("-" + mDatas.getDeposit());
            tv_money.setTextColor(Color.parseColor("#ff1919"));
            tv_time.setText(mDatas.getDepositTime());

        } else {//收益
            tv_type.setText("收益");
            tv_money.setText("+" + mDatas.getProfitb());
            tv_money.setTextColor(ContextCompat.getColor(mContext, R.color.green_textcolor));
            // Each branch reads a different time field, so the time shown depends on the row type.
            tv_time.setText(mDatas.getOrderTime());
        }


    }


    @Override
    public int getLayoutId() {
        return R.layout.item_myaccount_list;
    }
}
