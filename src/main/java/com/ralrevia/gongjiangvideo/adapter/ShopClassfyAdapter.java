/*
 * Lays out store-home category entries as a horizontal strip of cells, each a quarter of the
 * screen width so four fit across. Binding picks a built-in icon by position and takes the name
 * from the data. A tap starts the screen chosen by classifyScreen with a "classifyid" extra. The
 * last entry always acts as the all-categories entry: its icon is replaced and it sends id 0
 * instead of its own id.
 */
package com.ralrevia.gongjiangvideo.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.mulittype.bean.StoreIndexBean;
import com.ralrevia.gongjiangvideo.ui.MyShopstoreActivity;
import com.ralrevia.gongjiangvideo.ui.kecheng.AllClassifyActivity;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.ScreenUtils;
import com.ralrevia.gongjiangvideo.utils.glide.GlideImageLoader;

import java.util.List;

/**
 * 商城首页分类
 */

public class ShopClassfyAdapter extends RecyclerView.Adapter<ShopClassfyAdapter.ClassfyViewHolder> {
    private List<StoreIndexBean.DataBean.TypesBean> mDatas;
    private Context mContext;
    private  GlideImageLoader imageLoader;
    public ShopClassfyAdapter(Context mContext, List<StoreIndexBean.DataBean.TypesBean> mDatas) {
        this.mContext=mContext;
        this.mDatas=mDatas;
        imageLoader=new GlideImageLoader(mContext);
    }

    @Override
    public ClassfyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View vItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_classfy, parent, false);
        return new ClassfyViewHolder(vItem);
    }

    @Override
    public void onBindViewHolder(ClassfyViewHolder holder, final int position) {
        final StoreIndexBean.DataBean.TypesBean typesBean = mDatas.get(position);
        // The first three positions get fixed icons whatever their category data holds; any later
        // position gets the all-categories icon.
        switch (position){
            case 0:
                imageLoader.display(holder.imageView,R.mipmap.icon_car_meirong);
                break;
            case 1:
                imageLoader.display(holder.imageView,R.mipmap.icon_car_baoyang);
                break;
            case 2:
                imageLoader.display(holder.imageView,R.mipmap.icon_car_xiche);
                break;
                default:
                    imageLoader.display(holder.imageView,R.mipmap.icon_car_allclassify);
                    break;
        }
        // The last position always ends with the all-categories icon, even when it is among the
        // first three. For example, with three items, position 2 is first given the car-wash icon,
        // and this line then replaces it.
        if (position==mDatas.size()-1)imageLoader.display(holder.imageView,R.mipmap.icon_car_allclassify);
        holder.tvName.setText(typesBean.getTypeName());
        // A new listener is set on every bind, capturing this position and its category, so a
        // recycled holder opens the entry it currently shows.
        holder.llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The last entry sends classifyid 0, while the others send their own stId; both
                // paths open the same screen type.
                if (position==mDatas.size()-1){//全部分类
                    Bundle bundle = new Bundle();
                    bundle.putInt("classifyid",0);
                    ActivityUtils.startActivity(bundle,classifyScreen(mContext));
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("classifyid",typesBean.getStId());
                ActivityUtils.startActivity(bundle,classifyScreen(mContext));
            }
        });
    }

    /**
     * The categories a strip item or banner opens: the shop categories inside the store module,
     * the course categories elsewhere.
     */
    public static Class<? extends Activity> classifyScreen(Context context) {
        // Decided only by the context's type: a MyShopstoreActivity or a subclass of it opens the
        // shangcheng screen, and any other context, including an application context, opens the
        // kecheng one.
        return context instanceof MyShopstoreActivity
                ? com.ralrevia.gongjiangvideo.ui.shangcheng.AllClassifyActivity.class : AllClassifyActivity.class;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero cells rather than an exception.
        return mDatas==null?0:mDatas.size();
    }

    public class ClassfyViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private TextView tvName;
        private LinearLayout llContainer;
        public ClassfyViewHolder(View itemView) {
            super(itemView);
            llContainer=itemView.findViewById(R.id.ll_shopclassfy_container);
            imageView = itemView.findViewById(R.id.img_shopclassfy);
            tvName = itemView.findViewById(R.id.tv_shopclassfy);
            // Copies the container's inflated layout params and overrides only the width, setting
            // it to screen width divided by 4. For example, a 1080 px screen gives 270 px cells.
            // This is done once per holder, so recycled holders keep the width.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(llContainer.getLayoutParams());
            layoutParams.width= ScreenUtils.getScreenWidth()/4;
            llContainer.setLayoutParams(layoutParams);
        }
    }
}
