/*
 * Drives the left column of a two-level category picker: each row shows a category name. The row
 * whose stId equals curCheckStid gets a visible indicator line and a gray background. Tapping
 * another row stores its stId, redraws the list and reports the stId through
 * OnLeftClassifyListener, so the host can load the matching content. setCurCheckStid lets the host
 * preselect a row before binding.
 */
package com.ralrevia.gongjiangvideo.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.bean.KechengClassBean;

public class ClassifyLeftAdapter extends ListBaseAdapter<KechengClassBean.DataBean> {
    /**
     * Selection is tracked by category id, not by row position, so it stays with the same category
     * if the list order changes; the initial 0 matches no row unless some category has stId 0.
     */
    private int curCheckStid = 0;
    private OnLeftClassifyListener onLeftClassifyListener;



    public ClassifyLeftAdapter(Context context) {
        super(context);
    }

    public void setCurCheckStid(int curCheckStid) {
        this.curCheckStid = curCheckStid;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final KechengClassBean.DataBean typeBean = mDataList.get(position);
        //界面控件
        View line_left=holder.getView(R.id.line_classifyleft);
        TextView tv_left = holder.getView(R.id.tv_classifyleft);
        //界面数据
        tv_left.setText(typeBean.getTypeName());
        if (curCheckStid == typeBean.getStId()) {
            line_left.setVisibility(View.VISIBLE);
            //左边按钮按下背景色
            tv_left.setBackgroundColor(ContextCompat.getColor(mContext, R.color.app_bgcolor_gray));
        } else {
            // INVISIBLE keeps the line's space, so the text does not shift between selected and
            // unselected rows.
            line_left.setVisibility(View.INVISIBLE);
            //默认背景色
            tv_left.setBackgroundColor(ContextCompat.getColor(mContext, R.color.app_bgcolor_white));
        }
        tv_left.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (curCheckStid == typeBean.getStId()) {
                    return;//如果是当前的类型就不重新加载
                }
                curCheckStid = typeBean.getStId();
                notifyDataSetChanged();

                if(onLeftClassifyListener!=null){
                    onLeftClassifyListener.clickLeft(typeBean.getStId());
                }
            }
        });

    }



    public void setOnLeftClassifyListener(OnLeftClassifyListener onLeftClassifyListener) {
        this.onLeftClassifyListener = onLeftClassifyListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_classify_left;
    }

    public interface OnLeftClassifyListener {
        void clickLeft(int stid);
    }
}
