/*
 * Lists the user's shipping addresses with a default-address check mark plus edit and delete
 * buttons, all of which report to an OnAddressUpdateListener that the screen registers.
 * curDefaultPosi tracks which row is the default. It is set when a row whose isDefault is 1 is
 * bound, or directly through setCurDefaultPosi. It is handed to the listener along with the tapped
 * position, so the screen knows both the old and the new default. The adapter changes no data
 * itself.
 */
package com.ralrevia.gongjiangvideo.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.bean.AddressListBean;
import com.ralrevia.gongjiangvideo.utils.glide.GlideApp;

public class MyAddressAdapter extends ListBaseAdapter<AddressListBean.DataBean> {


    private OnAddressUpdateListener onAddressUpdateListener;
    /**
     * Starts at 0 and is overwritten by the most recently bound row whose isDefault is 1.
     */
    private int curDefaultPosi = 0;

    public void setCurDefaultPosi(int curDefaultPosi) {
        this.curDefaultPosi = curDefaultPosi;
    }

    public MyAddressAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_myaddress_list;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        AddressListBean.DataBean bean = mDataList.get(position);
        TextView tv_name = holder.getView(R.id.tv_addressitem_name);
        TextView tv_phone = holder.getView(R.id.tv_addressitem_phone);
        TextView tv_address = holder.getView(R.id.tv_addressitem_address);
        TextView btn_edit = holder.getView(R.id.btn_addressitem_edit);
        TextView btn_delete = holder.getView(R.id.btn_addressitem_delete);
        ImageView img_check = holder.getView(R.id.img_addressitem_check);

        tv_name.setText(bean.getLinkman());
        tv_phone.setText(bean.getPhone());
        // Two spaces separate the shipping address from the house number.
        tv_address.setText(bean.getShippingAddress()+"  "+bean.getHouseNumber());

        // Both branches load an image, so a recycled view never keeps the previous row's check
        // state.
        if (bean.getIsDefault() == 1) {
            curDefaultPosi = position;
            GlideApp.with(mContext).load(R.mipmap.icon_check).into(img_check);
        }else {
            GlideApp.with(mContext).load(R.mipmap.icon_uncheck).into(img_check);
        }

        img_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAddressUpdateListener != null) {
                    // Passes the tapped position first and the default known at tap time second;
                    // for example, tapping row 3 while row 1 is the default calls setDefault(3,
                    // 1).
                    onAddressUpdateListener.setDefault(position,curDefaultPosi);
                }
            }
        });

        btn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit and delete call the listener directly, so one has to be registered before
                // these buttons are tapped.
                onAddressUpdateListener.editAdress(bean);
            }
        });

        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // The flag mirrors isDefault, so the listener knows whether the default address
                 // is the one being removed.
                 if (bean.getIsDefault() == 1) {
                     onAddressUpdateListener.deleteAdress(position,true);
                 }else {
                     onAddressUpdateListener.deleteAdress(position,false);
                 }
            }
        });
    }

    public void setOnAddressUpdateListener(OnAddressUpdateListener onAddressUpdateListener) {
        this.onAddressUpdateListener = onAddressUpdateListener;
    }

    /**
     * Positions are adapter positions captured at bind time; editAdress receives the row's bean
     * itself.
     */
    public interface OnAddressUpdateListener {
        void setDefault(int defaultPosi,int curDefaultPosi);

        void editAdress(AddressListBean.DataBean bean);

        void deleteAdress(int defaultPosi,boolean isDefaultDelete);
    }
}
