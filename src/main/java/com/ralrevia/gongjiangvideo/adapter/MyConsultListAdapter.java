/*
 * Shows the user's consultation history. Each row carries the creation time, question text and
 * category name, plus a state button styled by whether a reply exists. Taps on that button pass
 * the row's whole HistoryConsultBean.DataBean to an OnStateClickListener that the screen
 * registers; the adapter itself changes nothing.
 */
package com.ralrevia.gongjiangvideo.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.bean.HistoryConsultBean;

public class MyConsultListAdapter extends ListBaseAdapter<HistoryConsultBean.DataBean> {

    private OnStateClickListener onStateClickListener;
    public MyConsultListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_myconsult_history;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // Reads through getDataList() rather than mDataList; the rest of the method works only
        // with this bean.
        HistoryConsultBean.DataBean dataBean = getDataList().get(position);
        TextView tv_time = holder.getView(R.id.tv_historyconsult_time);

        TextView btn_state = holder.getView(R.id.btn_historyconsult_state);

        TextView tv_question = holder.getView(R.id.tv_historyconsult_question);
        TextView tv_sort = holder.getView(R.id.tv_historyconsult_classify);
        TextView tv_subtime = holder.getView(R.id.tv_historyconsult_subtime);

        // The same creation time fills both tv_time and tv_subtime.
        tv_time.setText(dataBean.getCreateTime());
        tv_question.setText(dataBean.getEvaluateDetail());
        tv_sort.setText(dataBean.getEvalTypeName());
        tv_subtime.setText(dataBean.getCreateTime());


        // An isBack of 1 means replied and gets gray text on a light gray shape. Any other value
        // is treated as not replied and gets white text on a green shape. Each branch sets text,
        // color and background, so a recycled view keeps no styling from its previous row.
        if (dataBean.getIsBack() == 1) {//已回复
            btn_state.setText("已回复");
            btn_state.setTextColor(ContextCompat.getColor(mContext,R.color.classfy_textcolor));
            btn_state.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_light_gray_round));
        }else {
            btn_state.setText("未回复");
            btn_state.setTextColor(ContextCompat.getColor(mContext,R.color.white_textcolor));
            btn_state.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_green_round));

        }

        btn_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap does nothing until a listener is set.
                if (onStateClickListener != null) {
                    onStateClickListener.clickState(dataBean);
                }
            }
        });
    }

    public void setOnStateClickListener(OnStateClickListener onStateClickListener) {
        this.onStateClickListener = onStateClickListener;
    }

    public interface OnStateClickListener{
        void clickState(HistoryConsultBean.DataBean bean);
    }
}
