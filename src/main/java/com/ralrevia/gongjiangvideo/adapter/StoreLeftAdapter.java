/*
 * Drives the left category column of a store page: one row is highlighted with a white background
 * and the rest are gray, starting with the first row. A tap on another row redraws only the old
 * and new rows, then reports that category's stId to the registered listener.
 */
package com.ralrevia.gongjiangvideo.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.bean.ShopLeftBean;

public class StoreLeftAdapter extends ListBaseAdapter<ShopLeftBean.DataBean> {
    /**
     * Index of the highlighted row; it starts at 0 and is not checked against the data size.
     */
    private int curCheckPosi = 0;
    /**
     * Holds the previous highlighted index during a tap so that row can be redrawn.
     */
    private int temp = 0;
    private OnStoreLeftRecyListener onStoreLeftRecyListener;

    public StoreLeftAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_store_left;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        final ShopLeftBean.DataBean dataBean = mDataList.get(position);
        final TextView textView = holder.getView(R.id.tv_store_left);
        textView.setText(dataBean.getTypeName());
        if (curCheckPosi == position) {
            textView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.app_bgcolor_white));
        } else {
            textView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.app_bgcolor_gray));
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the current row does nothing and is not reported.
                if (curCheckPosi == position) return;
                // Both notifyItemChanged calls only schedule rebinds, which run after curCheckPosi
                // holds the new index. The new row is therefore drawn white and the old one gray.
                // For example, tapping row 3 while row 0 is selected rebinds rows 3 and 0 only.
                temp = curCheckPosi;
                notifyItemChanged(position);
                curCheckPosi = position;
                notifyItemChanged(temp);
                if (onStoreLeftRecyListener != null) {
                    // Reports the category id, not the row position.
                    onStoreLeftRecyListener.clidkLeft(dataBean.getStId());
                }
            }
        });
    }

    public void setOnStoreLeftRecyListener(OnStoreLeftRecyListener onStoreLeftRecyListener) {
        this.onStoreLeftRecyListener = onStoreLeftRecyListener;
    }

    public interface OnStoreLeftRecyListener {
        void clidkLeft(int id);
    }
}
