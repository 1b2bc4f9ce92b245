/*
 * Binds the recommended-goods section of the store index as a RecyclerView grid, handing the
 * RecomdGoodsBean's goods list to a new ShopRecomdGoodsAdapter on each bind.
 */
package com.ralrevia.gongjiangvideo.mulittype.viewholder;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.adapter.ShopRecomdGoodsAdapter;
import com.ralrevia.gongjiangvideo.mulittype.bean.RecomdGoodsBean;
import com.ralrevia.gongjiangvideo.mulittype.bean.StoreIndexBean;

import java.util.List;

public class RecomdGoodsViewHolder extends BaseViewHolder {
    private RecyclerView recyclerView;
    public RecomdGoodsViewHolder(View itemView) {
        super(itemView);
        recyclerView= itemView.findViewById(R.id.recy_shopindex_recomdgoods);
        // With two columns per row, five goods fill three rows and leave the last row half empty.
        recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(),2));
    }

    @Override
    public void bindViewData(Object bean) {
        List<StoreIndexBean.DataBean.GoodsBean> goodsBeanList=((RecomdGoodsBean)bean).getGoodsBeanList();
        // Each bind replaces the old adapter with a fresh one rather than updating it.
        recyclerView.setAdapter(new ShopRecomdGoodsAdapter(itemView.getContext(),goodsBeanList));
    }
}
