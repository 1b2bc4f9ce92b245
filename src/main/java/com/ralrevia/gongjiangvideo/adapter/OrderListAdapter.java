/*
 * Binds each goods order row and shows the buttons that fit its status, 0 to 5. The adapter itself
 * is the click listener for all nine buttons. Each button is tagged with its row position on bind,
 * and onClick reads that tag, reloads the row's bean, then acts by button id. Cancel, confirm
 * receipt and refund request go to an OnOrderStatusClickListener as type codes; pay and evaluate
 * open screens directly; the rest only show a toast. Without a listener set, every button just
 * shows 回调失败.
 */
package com.ralrevia.gongjiangvideo.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.bean.OrderListBean;
import com.ralrevia.gongjiangvideo.custom.RoundImageView;
import com.ralrevia.gongjiangvideo.ui.EvaluateActivity;
import com.ralrevia.gongjiangvideo.ui.OrderDetailsActivity;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.glide.GlideImageLoader;

public class OrderListAdapter extends ListBaseAdapter<OrderListBean.DataBean.RowsBean> implements View.OnClickListener {
    private GlideImageLoader imageLoader;
    private OnOrderStatusClickListener onOrderStatusClickListener ;
    /**
     * bean and curPosition are shared by all rows: binding leaves them on the last bound row, and
     * onClick resets them from the tapped button's tag before using them.
     */
    OrderListBean.DataBean.RowsBean bean;
    private int curPosition;
    private int orderId;

    public OrderListAdapter(Context context) {
        super(context);
        imageLoader=new GlideImageLoader(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_order_list;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // Overwritten by every later bind, so onClick does not rely on the value set here.
        this.curPosition=position;
        bean=mDataList.get(position);

        RoundImageView imgOrder= (RoundImageView) holder.getView(R.id.img_orderitem_product);
        TextView tvOrderTittle= (TextView) holder.getView(R.id.tv_orderitem_product_tittle);
        TextView tvOrderPrice= (TextView) holder.getView(R.id.tv_orderitem_product_price);
        TextView tvOrderNum= (TextView) holder.getView(R.id.tv_orderitem_product_num);
        TextView btnTopay= (TextView) holder.getView(R.id.btn_orderitem_topay);
        TextView btnCancleOrer= (TextView) holder.getView(R.id.btn_orderitem_cancleorder);
        TextView btnDaifahuo= (TextView) holder.getView(R.id.btn_orderitem_daifahuo);
        TextView btnConfirmReceipt= (TextView) holder.getView(R.id.btn_orderitem_confirmreceipt);
        TextView btnAskRefund= (TextView) holder.getView(R.id.btn_orderitem_askrefund);
        TextView btnQupingya= (TextView) holder.getView(R.id.btn_orderitem_qupingjia);
        TextView btnYipingjia= (TextView) holder.getView(R.id.btn_orderitem_yipingjia);
        TextView btnHavecancle= (TextView) holder.getView(R.id.btn_orderitem_havecancel);
        TextView btnRefund= (TextView) holder.getView(R.id.btn_orderitem_refund);

        orderId=bean.getOrderId();

            imageLoader.displayRound(bean.getGoodsPic(),imgOrder);
            tvOrderTittle.setText(bean.getGoodsTitle());
            // This list shows the goods unit price, whereas the second order list shows the total
            // price.
            tvOrderPrice.setText("¥"+bean.getGoodsPrice());
            tvOrderNum.setText("X"+bean.getGoodsNum());


            // All nine buttons share this one listener; onClick tells them apart by view id.
            btnTopay.setOnClickListener(this);
            btnCancleOrer.setOnClickListener(this);
            btnDaifahuo.setOnClickListener(this);
            btnAskRefund.setOnClickListener(this);
            btnConfirmReceipt.setOnClickListener(this);
            btnQupingya.setOnClickListener(this);
            btnYipingjia.setOnClickListener(this);
            btnHavecancle.setOnClickListener(this);
            btnRefund.setOnClickListener(this);
            for (View button : new View[]{btnTopay, btnCancleOrer, btnDaifahuo, btnAskRefund, btnConfirmReceipt,
                    btnQupingya, btnYipingjia, btnHavecancle, btnRefund}) {
                // The tag is the position at bind time, boxed as an Integer. It stays correct only
                // until items shift without the row being rebound.
                button.setTag(position);
            }

        // Each case sets all nine buttons, so a reused row shows exactly its own set. A status
        // outside 0 to 5 matches no case and keeps whatever visibilities the view already had.
        int status=bean.getStatus();
        switch (status){
            case 0:
                //待付款 付款 取消订单 展示
                btnTopay.setVisibility(View.VISIBLE);
                btnCancleOrer.setVisibility(View.VISIBLE);
                btnDaifahuo.setVisibility(View.GONE);
                btnAskRefund.setVisibility(View.GONE);
                btnConfirmReceipt.setVisibility(View.GONE);
                btnQupingya.setVisibility(View.GONE);
                btnYipingjia.setVisibility(View.GONE);
                btnHavecancle.setVisibility(View.GONE);
                btnRefund.setVisibility(View.GONE);
                break;
            case 1:
                //待发货 提醒发货 展示
                btnTopay.setVisibility(View.GONE);
                btnCancleOrer.setVisibility(View.GONE);
                btnDaifahuo.setVisibility(View.VISIBLE);
                btnAskRefund.setVisibility(View.GONE);
                btnConfirmReceipt.setVisibility(View.GONE);
                btnQupingya.setVisibility(View.GONE);
                btnYipingjia.setVisibility(View.GONE);
                btnHavecancle.setVisibility(View.GONE);
                btnRefund.setVisibility(View.GONE);

                break;
            case 2:
                //待收货 申请退款 确认收货 展示
                btnTopay.setVisibility(View.GONE);
                btnCancleOrer.setVisibility(View.GONE);
                btnDaifahuo.setVisibility(View.GONE);
                btnAskRefund.setVisibility(View.VISIBLE);
                btnConfirmReceipt.setVisibility(View.VISIBLE);
                btnQupingya.setVisibility(View.GONE);
                btnYipingjia.setVisibility(View.GONE);
                btnHavecancle.setVisibility(View.GONE);
                btnRefund.setVisibility(View.GONE);

                break;
            case 3:
                //已完成 去评价 已评价
                btnTopay.setVisibility(View.GONE);
                btnCancleOrer.setVisibility(View.GONE);
                btnDaifahuo.setVisibility(View.GONE);
                btnAskRefund.setVisibility(View.GONE);
                btnConfirmReceipt.setVisibility(View.GONE);
                // A completed order offers 去评价 while isEval is 0 and shows 已评价 for any other
                // value.
                if(bean.getIsEval()==0) {
                    btnQupingya.setVisibility(View.VISIBLE);
                    btnYipingjia.setVisibility(View.GONE);
                }else{
                    btnQupingya.setVisibility(View.GONE);
                    btnYipingjia.setVisibility(View.VISIBLE);
                }
                btnHavecancle.setVisibility(View.GONE);
                btnRefund.setVisibility(View.GONE);

                break;
            case 4:
                //已取消 已取消展示
                btnTopay.setVisibility(View.GONE);
                btnCancleOrer.setVisibility(View.GONE);
                btnDaifahuo.setVisibility(View.GONE);
                btnAskRefund.setVisibility(View.GONE);
                btnConfirmReceipt.setVisibility(View.GONE);
                btnQupingya.setVisibility(View.GONE);
                btnYipingjia.setVisibility(View.GONE);
                btnHavecancle.setVisibility(View.VISIBLE);
                btnRefund.setVisibility(View.GONE);

                break;
            case 5:
                //只显示退款按钮
                btnTopay.setVisibility(View.GONE);
                btnCancleOrer.setVisibility(View.GONE);
                btnDaifahuo.setVisibility(View.GONE);
                btnAskRefund.setVisibility(View.GONE);
                btnConfirmReceipt.setVisibility(View.GONE);
                btnQupingya.setVisibility(View.GONE);
                btnYipingjia.setVisibility(View.GONE);
                btnHavecancle.setVisibility(View.GONE);
                btnRefund.setVisibility(View.VISIBLE);

                break;
        }
    }

    @Override
    public void onClick(View view) {
        // The row of the tapped button, not the last one bound.
        curPosition = (int) view.getTag();
        // Reloading the bean by the tag makes the ids below belong to the tapped row. For example,
        // tapping pay on row 2 after row 7 was bound sends row 2's orderId.
        bean = mDataList.get(curPosition);

        // The check comes before the switch, so with no listener even pay and evaluate, which
        // never call it, only show 回调失败.
        if (onOrderStatusClickListener==null){
            ToastUtils.showShort("回调失败");
            return;
        }
        switch (view.getId()){

            case R.id.btn_orderitem_askrefund://用此按钮做申请退款使用
                //申请退款
                onOrderStatusClickListener.clickStatus(5,curPosition);
                break;
            case R.id.btn_orderitem_topay:
                //付款
                Bundle bundle0 = new Bundle();
                bundle0.putInt("orderId",bean.getOrderId());
                // enterposi hands the row position to the details screen along with the order id.
                bundle0.putInt("enterposi",curPosition);
                ActivityUtils.startActivity(bundle0,OrderDetailsActivity.class);
                break;

            case R.id.btn_orderitem_cancleorder:
                //取消订单
                onOrderStatusClickListener.clickStatus(2,curPosition);
                break;

            case R.id.btn_orderitem_daifahuo:
                //提醒发货
                ToastUtils.showShort("提醒发货成功");
                break;

            case R.id.btn_orderitem_confirmreceipt:
                //确认收货
                onOrderStatusClickListener.clickStatus(4,curPosition);
                break;


            case R.id.btn_orderitem_qupingjia://去评价
                //商品id和订单id
                Bundle bundle = new Bundle();
                // The goods id goes under productId, the key MyOrderKechengAdapter fills with a
                // course id, so the evaluate screen receives both kinds of id under one key.
                bundle.putInt("productId",bean.getGoodsId());
                bundle.putInt("orderId",bean.getOrderId());
                ActivityUtils.startActivity(bundle, EvaluateActivity.class);
                break;


            case R.id.btn_orderitem_yipingjia:
                //已评价
                ToastUtils.showShort("已评价");
                break;

            case R.id.btn_orderitem_havecancel://订单已取消
                ToastUtils.showShort("已取消");
                break;

            // The refund button and any other id fall through and do nothing.
            case R.id.btn_orderitem_refund://退款
            default:
                break;
        }


    }

    /**
     * type is one of the codes 2, 4 or 5 sent by onClick; position is the tapped row's bind-time
     * position.
     */
    public interface OnOrderStatusClickListener{
        void clickStatus(int type,int position);

    }

    public void setOnOrderStatusClickListener(OnOrderStatusClickListener onOrderStatusClickListener) {
        this.onOrderStatusClickListener = onOrderStatusClickListener;
    }
}
