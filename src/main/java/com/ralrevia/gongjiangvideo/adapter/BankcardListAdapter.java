/*
 * Shows bound bank cards in a list: each row gets the card name and a masked card number built
 * from the last four characters of the stored number.
 */
package com.ralrevia.gongjiangvideo.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.bean.BankListBean;

/**
 * 简介：绑定银行卡适配器
 */
public class BankcardListAdapter extends ListBaseAdapter<BankListBean.DataBean> {

    public BankcardListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        BankListBean.DataBean dataBean = mDataList.get(position);
        TextView tv_bankName=holder.getView(R.id.tv_cardlist_bankname);
        TextView tv_carNum=holder.getView(R.id.tv_cardlist_cardnum);
        //银行卡名称
        tv_bankName.setText(dataBean.getCardName());
        //隐藏银行卡号，只显示最后四位
        int length=dataBean.getCardNum().length();
        // Takes the last four characters, so the card number must be at least four characters
        // long; for a sixteen-digit number the length is 16 and substring(12, 16) yields the final
        // four digits.
        String hideNum=dataBean.getCardNum().substring(length-4,length);
        tv_carNum.setText("****    ****    ****    "+hideNum);
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_bankcard_list;
    }
}
