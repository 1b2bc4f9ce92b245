/*
 * Lists saved bank cards, showing only each card's last four digits, and forwards delete taps to
 * an OnBankcardDeleteListener that the screen registers. The adapter reports only the tapped
 * position; removing the card from the data and the list is left to the listener.
 */
package com.ralrevia.gongjiangvideo.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.bean.BankListBean;

public class ManageBankcardAdapter extends ListBaseAdapter<BankListBean.DataBean> {
    private OnBankcardDeleteListener onBankcardDeleteListener;

    public ManageBankcardAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_manage_bankcard;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        BankListBean.DataBean bean = mDataList.get(position);
        TextView  tv_info = holder.getView(R.id.tv_manage_bankcard_info);
        TextView btn_delete = holder.getView(R.id.btn_manage_bankcard_delete);

        // The card number needs at least four characters; for "123456789" the length is 9 and
        // substring(5, 9) gives "6789".
        int length = bean.getCardNum().length();
        tv_info.setText("储蓄卡（尾号"+bean.getCardNum().substring((length-4),length)+"）");

        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a registered listener, the delete tap does nothing.
                if (onBankcardDeleteListener != null) {
                    onBankcardDeleteListener.removeCard(position);
                }
            }
        });
    }

    public void setOnBankcardDeleteListener(OnBankcardDeleteListener onBankcardDeleteListener) {
        this.onBankcardDeleteListener = onBankcardDeleteListener;
    }

    /**
     * Receives the adapter position of the row whose delete button was tapped.
     */
    public interface OnBankcardDeleteListener {
        void removeCard(int posi);
    }
}
