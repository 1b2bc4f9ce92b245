/*
 * Multi-type adapter over lawyer rows, where each row's itemType chooses both the layout
 * registered in the constructor and the bind method used in onBindItemHolder. Type 0 is a booked
 * lawyer with a booking date, type 1 is a header row, and type 2 is a plain lawyer entry. The
 * labelled text fields are built as label plus value, and StringUtils.setForgColor colours the
 * part from a fixed offset to the end, so the label keeps its default colour.
 */
package com.ralrevia.gongjiangvideo.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.bean.LawyerMultiBean;
import com.ralrevia.gongjiangvideo.custom.CircleImageView;
import com.ralrevia.gongjiangvideo.utils.StringUtils;
import com.ralrevia.gongjiangvideo.utils.glide.GlideImageLoader;

public class AlreadyAppointAdapter extends BaseMultiAdapter<LawyerMultiBean.DataBean.RowsBean> {

    private GlideImageLoader imageLoader = null;

    public AlreadyAppointAdapter(Context context) {
        super(context);
        imageLoader = new GlideImageLoader(context);
        // These type numbers must match the switch in onBindItemHolder; a row whose itemType is
        // not 0, 1 or 2 gets a layout from the base adapter but no binding here.
        addItemType(0, R.layout.item_lawyer_yuyue_list);
        addItemType(1, R.layout.item_haveyueding_head);
        addItemType(2, R.layout.item_lawyer_list);

    }


    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        LawyerMultiBean.DataBean.RowsBean rowsBean = getDataList().get(position);
        int type = rowsBean.getItemType();
        switch (type) {
            case 0:
                bindAlready(holder, rowsBean);
                break;
            case 1:
                bindTimeHead(holder, rowsBean);
                break;
            case 2:
                bindContent(holder, rowsBean);
                break;
        }
    }

    //已预约列表
    private void bindAlready(SuperViewHolder holder, LawyerMultiBean.DataBean.RowsBean rowsBean) {
        CircleImageView headImg = (CircleImageView) holder.getView(R.id.img_subscribelawyer_head);
        TextView tvName = (TextView) holder.getView(R.id.tv_subscribelawyer_name);
        TextView tvTime = (TextView) holder.getView(R.id.tv_subscribelawyer_yuyuetime);
        TextView tvYears = (TextView) holder.getView(R.id.tv_subscribelawyer_years);
        TextView tvShiwuOffice = (TextView) holder.getView(R.id.tv_subscribelawyer_office);

        imageLoader.displayCircle(headImg, rowsBean.getLawerLogo());
        tvName.setText(rowsBean.getLawyerName());
        // Only the first ten characters of the creation time are shown, so the value must be at
        // least ten characters long, or substring throws StringIndexOutOfBoundsException.
        String str = "预约时间: " + rowsBean.getCreatTime().substring(0, 10);
        // Offset 5 is the length of the label and its colon, which fill indices 0 to 4, so the
        // space and the date after them are coloured green.
        CharSequence result = StringUtils.setForgColor(str, 5, str.length(), ContextCompat.getColor(mContext, R.color.green_textcolor));
        tvTime.setText(result);

        // Same scheme as the booking date: the label fills indices 0 to 4, and everything from
        // index 5, including the "年" suffix, is coloured.
        String strYears = "执业年数: " + rowsBean.getLawerYear() + "年";
        CharSequence resultYears = StringUtils.setForgColor(strYears, 5, strYears.length(), ContextCompat.getColor(mContext, R.color.green_textcolor));
        tvYears.setText(resultYears);

        String strShiwusuo = "所在律师事务所: " + rowsBean.getLawerOfficeName();
        // This label and its colon take eight characters, so the offset is 8 rather than 5, and
        // the space and office name take the category colour.
        CharSequence resultOffice = StringUtils.setForgColor(strShiwusuo, 8, strShiwusuo.length(), ContextCompat.getColor(mContext, R.color.classfy_textcolor));
        tvShiwuOffice.setText(resultOffice);
    }

    /**
     * Binds the plain lawyer entry with the same years and office formatting as bindAlready, but
     * shows a fixed price text in place of a booking date.
     */
    private void bindContent(SuperViewHolder holder, LawyerMultiBean.DataBean.RowsBean rowsBean) {
        CircleImageView headImg = (CircleImageView) holder.getView(R.id.img_lawyerlist_head);
        TextView tvName = (TextView) holder.getView(R.id.tv_lawyerlist_name);
        TextView tvPost = (TextView) holder.getView(R.id.tv_lawyerlist_post);
        TextView tvYears = (TextView) holder.getView(R.id.tv_lawyerlist_years);
        TextView tvShiwuOffice = (TextView) holder.getView(R.id.tv_lawyerlist_shiwusuo);

        imageLoader.displayCircle(headImg, rowsBean.getLawerLogo());
        tvName.setText(rowsBean.getLawyerName());
        tvPost.setText("¥006");
        String strYears = "执业年数: " + rowsBean.getLawerYear() + "年";
        CharSequence resultYears = StringUtils.setForgColor(strYears, 5, strYears.length(), ContextCompat.getColor(mContext, R.color.green_textcolor));
        tvYears.setText(resultYears);

        String strShiwusuo = "所在律师事务所: " + rowsBean.getLawerOfficeName();
        CharSequence resultOffice = StringUtils.setForgColor(strShiwusuo, 8, strShiwusuo.length(), ContextCompat.getColor(mContext, R.color.classfy_textcolor));
        tvShiwuOffice.setText(resultOffice);

    }

    private void bindTimeHead(SuperViewHolder holder, LawyerMultiBean.DataBean.RowsBean rowsBean) {

    }
}
