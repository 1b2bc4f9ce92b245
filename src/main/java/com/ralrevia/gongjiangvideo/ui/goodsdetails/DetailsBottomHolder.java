/*
 * Binds the bottom section of the goods-details list. It shows a title text and a vertical list of
 * images; the image addresses arrive as one "@@"-joined string, and each piece goes to
 * GoodsDetailsBottomAdapter.
 */
package com.ralrevia.gongjiangvideo.ui.goodsdetails;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.mulittype.viewholder.BaseViewHolder;

import java.util.Arrays;
import java.util.List;

public class DetailsBottomHolder extends BaseViewHolder {

    private RecyclerView recyclerView;
    private TextView tvTittle;
    private GoodsDetailsBottomAdapter adapter;
    private LinearLayout mContentContainer;


    public DetailsBottomHolder(View itemView) {
        super(itemView);

        recyclerView = itemView.findViewById(R.id.recy_goodsdetails_bottom);
        tvTittle = itemView.findViewById(R.id.tv_goodsdetails_bottomtittle);
        //请求焦点
        tvTittle.setFocusableInTouchMode(true);
        // Focus in touch mode is enabled first because a view that is not focusable in touch mode
        // turns down requestFocus while the screen is in touch mode.
        tvTittle.requestFocus();

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(itemView.getContext());
        recyclerView.setLayoutManager(mLayoutManager);

    }

    @Override
    public void bindViewData(Object data) {
        DetailsBottomBean bottomBean = (DetailsBottomBean) data;
        // Splitting "a@@b" gives [a, b]. Trailing empty pieces are dropped, an empty string still
        // gives one empty entry, and a null string throws.
        List<String> strlist = Arrays.asList(bottomBean.getImgList().split("@@"));
        // A new adapter is built on every bind and replaces the previous one.
        adapter = new GoodsDetailsBottomAdapter(strlist, itemView.getContext());
        recyclerView.setAdapter(adapter);
        tvTittle.setText(bottomBean.getNeirong());

    }
}
