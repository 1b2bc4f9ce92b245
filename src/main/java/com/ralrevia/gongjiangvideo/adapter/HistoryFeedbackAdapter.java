/*
 * Lists the user's past feedback: each row shows when it was submitted, split into date and time
 * parts, and the question text. It then shows either the reply or a no-reply-yet placeholder,
 * depending on the evaluation flag.
 */
package com.ralrevia.gongjiangvideo.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.bean.HisFeedbackBean;

/**
 * 简介：历史反馈适配器
 */
public class HistoryFeedbackAdapter extends ListBaseAdapter<HisFeedbackBean.DataBean> {

    public HistoryFeedbackAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        HisFeedbackBean.DataBean dataBean = getDataList().get(position);
        TextView tv_date = holder.getView(R.id.tv_history_feedback_date);
        TextView tv_time = holder.getView(R.id.tv_history_feedback_time);
        TextView tv_question = holder.getView(R.id.tv_history_feedback_question);
        TextView tv_answer = holder.getView(R.id.tv_history_feedback_answer);
        //数据绑定
        String date_time = dataBean.getSuggestTime();
        // Splits on runs of whitespace, so a value with one space-separated gap yields two parts;
        // a leading space adds an empty first part and makes three, which falls to the else branch
        // and repeats the whole string in both views.
        String[] split = date_time.split("\\s+");
        if (split.length == 2) {
            tv_date.setText(split[0]);
            tv_time.setText(split[1]);
        } else {
            tv_date.setText(dataBean.getSuggestTime());
            tv_time.setText(dataBean.getSuggestTime());
        }
        tv_question.setText(dataBean.getSuggestContext());

        // Only a flag of exactly 1 shows the reply text; any other value shows the placeholder.
        if (dataBean.getIsEval() == 1) {
            tv_answer.setText(dataBean.getEvalContext());
        } else {
            tv_answer.setText("暂无回复");
        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.item_historyfeedback_content;
    }

}
