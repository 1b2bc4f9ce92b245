/*
 * Binds followed-shop rows with a rounded shop image, the name, the service text and the operation
 * type name. A cancel button is shown only when a cancel listener has been set, and tapping it
 * reports the row position to that listener, which decides what to do with it.
 */
package com.ralrevia.gongjiangvideo.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.bean.MyAttentShopBean;
import com.ralrevia.gongjiangvideo.custom.RoundImageView;
import com.ralrevia.gongjiangvideo.utils.glide.GlideImageLoader;

public class AttentionStoreAdapter extends ListBaseAdapter<MyAttentShopBean.DataBean> {

    private GlideImageLoader imageLoader;
    /**
     * While this is null, rows are bound with the cancel button hidden.
     */
    private OnAttentionCancelListener onAttentionCancelListener;

    public AttentionStoreAdapter(Context context) {
        super(context);
        imageLoader = new GlideImageLoader(context);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        MyAttentShopBean.DataBean bean = mDataList.get(position);
        RoundImageView imgRecomdShop = (RoundImageView) holder.getView(R.id.img_shop_recomdstore);
        TextView tvName = (TextView) holder.getView(R.id.tv_shop_recomdstore_name);
        TextView tvActive = (TextView) holder.getView(R.id.tv_shop_recomdstore_active);
        TextView tvPrice = (TextView) holder.getView(R.id.tv_shop_recomdstore_price);
        // displayRound takes the URL first and the view second, the reverse of displayCircle's
        // argument order used elsewhere.
        imageLoader.displayRound(bean.getBusinessImg(),imgRecomdShop);
        tvName.setText(bean.getBusinessName());
        tvActive.setText(bean.getBusinessServer());
        tvPrice.setText(bean.getOperateTypeName());
        TextView tvCancel = holder.getView(R.id.tv_shop_recomdstore_cancel);
        // Visibility is decided at bind time, so a listener set after rows are bound only affects
        // rows bound again afterwards.
        tvCancel.setVisibility(onAttentionCancelListener == null ? View.GONE : View.VISIBLE);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAttentionCancelListener.cancelAttente(position);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_shop_recomdstore;
    }

    /**
     * Set this before the data is shown so that the first bind already displays the cancel
     * buttons.
     */
    public void setOnAttentionCancelListener(OnAttentionCancelListener onAttentionCancelListener) {
        this.onAttentionCancelListener = onAttentionCancelListener;
    }

    /**
     * Implemented by the screen that owns the list; it receives the adapter position of the row
     * whose cancel button was tapped.
     */
    public interface OnAttentionCancelListener {
        void cancelAttente(int position);
    }
}
