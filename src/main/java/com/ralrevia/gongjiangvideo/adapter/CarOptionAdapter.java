/*
 * Fills a grid of selectable car options, with one adapter serving several attributes: optionType
 * is fixed at construction and chooses which field of each car entry becomes the cell text. A
 * single selected position is kept in curSlectPosition and read back through getCurSlectPosition.
 * A tap moves the selection and asks for a redraw, so only one cell shows as selected.
 */
package com.ralrevia.gongjiangvideo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.bean.CarBean;
import com.ralrevia.gongjiangvideo.listener.MyGridBaseAdapter;

import java.util.List;

public class CarOptionAdapter extends MyGridBaseAdapter {
	private Context mContext;
	/**
	 * Starts at 0, so the first cell is selected before any tap.
	 */
	private int curSlectPosition = 0;
	private List<CarBean.DataBean> mDatas;
	//当前车辆信息类型
	private int optionType;

	public CarOptionAdapter(Context context, List<CarBean.DataBean> list,int optionType) {
		mContext = context;
		mDatas = list;
		this.optionType=optionType;
	}

	public int getCurSlectPosition() {
		return curSlectPosition;
	}


	@Override
	public int getCount() {
		return mDatas ==null?0: mDatas.size();
	}

	@Override
	public View getView(final int position, ViewGroup parent) {
		// A fresh cell is inflated on each call; no view is reused.
		View convertView = LayoutInflater.from(mContext).inflate(
				R.layout.item_platecity, parent, false);
		final TextView tv = convertView.findViewById(R.id.tv_platecity_item);
		CarBean.DataBean dataBean = mDatas.get(position);
		switch (optionType) {//车牌号
			case 1:
				tv.setText(dataBean.getPlateNumber());
				break;

			case 2://车型

				tv.setText(dataBean.getCarType());
				break;
			case 3://排量
				tv.setText(dataBean.getCarDisplacement());
				break;
			case 4://年份
				tv.setText(dataBean.getCarYear());
				break;
			case 5://品牌
				tv.setText(dataBean.getCtName());
				break;
			// Types 6 and 7 both show the type name; an optionType outside 1 to 7 leaves the
			// layout's default text.
			case 6://系列
				tv.setText(dataBean.getTypeName());
				break;
			case 7://型号
				tv.setText(dataBean.getTypeName());
				break;

		}

		if (curSlectPosition == position) {//如果是当前选中的item，改变状态

			tv.setSelected(true);
		} else {
			tv.setSelected(false);
		}
		tv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {  //如果点击的是当前选中状态，不需要刷新
				
				if(curSlectPosition==position){
					return ;
				}
				tv.setSelected(true);
				curSlectPosition = position;
				notifyDataSetChanged();
			}
		});
		return convertView;
	}

}
