/*
 * Binds each order row's image, title, total price and quantity, then shows the buttons that fit
 * its status, 0 to 3. Every bind re-attaches the click handlers and captures the row position in
 * them, so taps report the position the row had when bound. The bean field is overwritten by each
 * bind and holds only the most recently bound row.
 */
package com.ralrevia.gongjiangvideo.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.bean.OrderListBean;
import com.ralrevia.gongjiangvideo.custom.RoundImageView;
import com.ralrevia.gongjiangvideo.utils.glide.GlideImageLoader;

/**
 * Order rows with pay, cancel, use-now and evaluate buttons chosen by status code. Cancel and
 * evaluate taps are forwarded by row position to listeners set by the owner. Pay and use-now act
 * as a tap on the row.
 */
public class OrderList2Adapter extends ListBaseAdapter<OrderListBean.DataBean.RowsBean> {
   /**
    * Shared across rows: it refers to whichever row was bound last, not to the row a tap came
    * from.
    */
   OrderListBean.DataBean.RowsBean bean;
    private OnOrderCancelListener onOrderCancelListener;
    private OnOrderPingjiaListener onOrderPingjiaListener;
    private GlideImageLoader imageLoader;
    private int orderId;

    public OrderList2Adapter(Context context) {
        super(context);
        imageLoader=new GlideImageLoader(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_order2_list;
    }


    @Override
    public void onBindItemHolder(final SuperViewHolder holder, final int position) {
        bean=mDataList.get(position);

        RoundImageView imgOrder= (RoundImageView) holder.getView(R.id.img_orderitem2_product);
        TextView tvOrderTittle= (TextView) holder.getView(R.id.tv_orderitem2_product_tittle);
        TextView tvOrderPrice= (TextView) holder.getView(R.id.tv_orderitem2_product_price);
        TextView tvOrderNum= (TextView) holder.getView(R.id.tv_orderitem2_product_num);
        TextView btnTopay= (TextView) holder.getView(R.id.btn_orderitem2_topay);
        TextView btnCancleOrder= (TextView) holder.getView(R.id.btn_orderitem2_cancleorder);
        TextView btnUsenow= (TextView) holder.getView(R.id.btn_orderitem2_usenow);
        TextView btnQupingjia= (TextView) holder.getView(R.id.btn_orderitem2_qupingjia);
        TextView btnYipingjia= (TextView) holder.getView(R.id.btn_orderitem2_yipingjia);

        orderId=bean.getOrderId();
            imageLoader.displayRound(bean.getGoodsPic(),imgOrder);
            tvOrderTittle.setText(bean.getGoodsTitle());
            // The row shows the order's total price with ¥ in front, not a unit price, and the
            // quantity as X followed by the count.
            tvOrderPrice.setText("¥"+bean.getTotalPrice());
            tvOrderNum.setText("X"+bean.getGoodsNum());

        // The listener is read at tap time, so one set after binding still gets the call; with
        // none set, the tap does nothing.
        btnCancleOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onOrderCancelListener!=null){
                    onOrderCancelListener.itemCancel(position);
                }
            }
        });

        // Pay and use-now open the order's details, as a tap on the row does.
        View.OnClickListener toDetails = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // performClick runs whatever click listener is on the row's itemView, so pay and
                // use-now do nothing if the row has none.
                holder.itemView.performClick();
            }
        };
        btnTopay.setOnClickListener(toDetails);
        btnUsenow.setOnClickListener(toDetails);

        //评价
        btnQupingjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //接口 去评价
                if (onOrderPingjiaListener!=null){
                    onOrderPingjiaListener.pingjiaOrder(position);
                }
            }
        });



            // Each listed case sets all five buttons, so a reused row shows exactly the set for
            // its status. Any other status matches no case and leaves visibilities as the layout
            // or an earlier bind left them.
            int status=bean.getStatus();
            switch (status){
                case 0:
                    //待付款
                    btnTopay.setVisibility(View.VISIBLE);//支付
                    btnCancleOrder.setVisibility(View.VISIBLE);//取消订单
                    btnUsenow.setVisibility(View.GONE);//马上使用
                    btnQupingjia.setVisibility(View.GONE);//去评价
                    btnYipingjia.setVisibility(View.GONE);//已评价
                    break;
                case 1:
                    //待使用.只有一个马上使用
                    btnTopay.setVisibility(View.GONE);//支付
                    btnCancleOrder.setVisibility(View.GONE);//取消订单
                    btnUsenow.setVisibility(View.VISIBLE);//马上使用
                    btnQupingjia.setVisibility(View.GONE);//去评价
                    btnYipingjia.setVisibility(View.GONE);//已评价
                    break;
                case 2:
                    btnTopay.setVisibility(View.GONE);//支付
                    btnCancleOrder.setVisibility(View.GONE);//取消订单
                    btnUsenow.setVisibility(View.GONE);//马上使用
                    // A status-2 order shows 去评价 while isEval is 0 and 已评价 for any other value.
                    if(bean.getIsEval()==0) {
                        btnQupingjia.setVisibility(View.VISIBLE);//去评价
                        btnYipingjia.setVisibility(View.GONE);//已评价
                    }else{
                        btnQupingjia.setVisibility(View.GONE);//去评价
                        btnYipingjia.setVisibility(View.VISIBLE);//已评价
                    }
                    break;
                // Status 3 shows 去评价 without consulting isEval, unlike status 2.
                case 3:
                    //只显示去评价
                    btnTopay.setVisibility(View.GONE);
                    btnCancleOrder.setVisibility(View.GONE);
                    btnUsenow.setVisibility(View.GONE);
                    btnQupingjia.setVisibility(View.VISIBLE);
                    btnYipingjia.setVisibility(View.GONE);
                    break;
            }
    }


    public void setOnOrderCancelListener(OnOrderCancelListener onOrderCancelListener) {
        this.onOrderCancelListener = onOrderCancelListener;
    }

    /**
     * Receives the adapter position captured at bind time for the tapped cancel button.
     */
    public interface OnOrderCancelListener{
        void itemCancel(int position);
    }

    /**
     * Receives the bind-time position of the row whose 去评价 button was tapped.
     */
    public interface OnOrderPingjiaListener{
        void pingjiaOrder(int position);
    }

    public void setOnOrderPingjiaListener(OnOrderPingjiaListener onOrderPingjiaListener) {
        this.onOrderPingjiaListener = onOrderPingjiaListener;
    }

}
