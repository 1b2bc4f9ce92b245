/*
 * Binds the store index's category row as a horizontal RecyclerView whose adapter lists the
 * ClissifyBean's categories followed by a synthetic all-categories entry.
 */
package com.ralrevia.gongjiangvideo.mulittype.viewholder;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.adapter.ShopClassfyAdapter;
import com.ralrevia.gongjiangvideo.mulittype.bean.ClissifyBean;
import com.ralrevia.gongjiangvideo.mulittype.bean.StoreIndexBean;

import java.util.ArrayList;
import java.util.List;

public class ClissifyViewHolder extends BaseViewHolder {
    private RecyclerView recyclerView;
    private List<StoreIndexBean.DataBean.TypesBean> beanList;

    public ClissifyViewHolder(View itemView) {
        super(itemView);
        recyclerView=itemView.findViewById(R.id.recy_shopindex_classfy);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void bindViewData(Object bean) {
        // The bean's list is copied so that the appended entry never touches the bean itself;
        // adding straight to it would grow that list by one extra entry on every rebind.
        beanList=new ArrayList<>(((ClissifyBean)bean).getTypesBeans());
        // The synthetic entry has type id 0 and always sits last in the row.
        StoreIndexBean.DataBean.TypesBean typesBean=new StoreIndexBean.DataBean.TypesBean();
        typesBean.setStId(0);
        typesBean.setTypeName("全部分类");
        beanList.add(typesBean);
        recyclerView.setAdapter(new ShopClassfyAdapter(itemView.getContext(),beanList));
    }
}
