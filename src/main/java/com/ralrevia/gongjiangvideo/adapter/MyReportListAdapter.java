/*
 * Shows each report-list row for display only: crowd image, title, days remaining, the report text
 * and its time. No click handlers are attached here.
 */
package com.ralrevia.gongjiangvideo.adapter;

import android.content.Context;
import android.widget.TextView;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.bean.MyReportListBean;
import com.ralrevia.gongjiangvideo.custom.RoundImageView;
import com.ralrevia.gongjiangvideo.utils.glide.GlideImageLoader;

public class MyReportListAdapter extends ListBaseAdapter<MyReportListBean.DataBean.RowsBean>{
    private GlideImageLoader imageLoader;

    public MyReportListAdapter(Context context) {
        super(context);
        imageLoader=new GlideImageLoader(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_myreport_list;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        final MyReportListBean.DataBean.RowsBean bean = mDataList.get(position);
        RoundImageView imgMyreportItem= (RoundImageView) holder.getView(R.id.img_myreportitem);
        TextView tvMyereportItemTittle= (TextView) holder.getView(R.id.tv_myreportitem_tittle);
        TextView tvMyereportItemTime= (TextView) holder.getView(R.id.tv_myreportitem_remainday);
        TextView tvMyereportItemDesc= (TextView) holder.getView(R.id.tv_myreportitem_desc);
        TextView tvMyereportItemSubTime= (TextView) holder.getView(R.id.tv_myreportitem_subtime);

        imageLoader.displayRound(bean.getCrowdImg(),imgMyreportItem);
        tvMyereportItemTittle.setText(bean.getCrowdTitle());
        // Remaining days are wrapped in a label and a unit, so 3 shows as 剩余天数：3天.
        tvMyereportItemTime.setText("剩余天数："+bean.getCrowdSurpDay()+"天");
        // The report description is set as-is, without the label prefix the other text fields get.
        tvMyereportItemDesc.setText(bean.getReportDesc());
        // The report time is shown behind its 举报时间： label with no formatting applied.
        tvMyereportItemSubTime.setText("举报时间："+bean.getReportTime());
    }
}
