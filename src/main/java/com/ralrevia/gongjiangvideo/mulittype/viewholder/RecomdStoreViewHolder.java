/*
 * Binds the recommended-stores section of the store index as a vertical RecyclerView list, handing
 * the RecomdStoreBean's store list to a new ShopRecomdStoreAdapter each time bindViewData runs.
 */
package com.ralrevia.gongjiangvideo.mulittype.viewholder;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.adapter.ShopRecomdStoreAdapter;
import com.ralrevia.gongjiangvideo.mulittype.bean.RecomdStoreBean;
import com.ralrevia.gongjiangvideo.mulittype.bean.StoreIndexBean;

import java.util.List;

public class RecomdStoreViewHolder extends BaseViewHolder{
    private RecyclerView recyclerView;
    public RecomdStoreViewHolder(View itemView) {
        super(itemView);
        recyclerView=itemView.findViewById(R.id.recy_shopindex_recomdstore);
        // LinearLayoutManager is vertical by default, so stores stack one per row.
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
    }

    @Override
    public void bindViewData(Object bean) {
        List<StoreIndexBean.DataBean.BusinessesBean> storeList=((RecomdStoreBean)bean).getStoreList();
        // Each bind swaps in a new adapter and discards any previous one.
        recyclerView.setAdapter(new ShopRecomdStoreAdapter(itemView.getContext(),storeList));
    }
}
