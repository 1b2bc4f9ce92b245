/*
 * Shows the order created for one product and lets the user pick a delivery address and start
 * payment. On creation it reads a goods id from the launch extras and posts it to the buy
 * endpoint. The response supplies an order id, kept in a field, and the order, product, shop and
 * price details shown on screen. An address event from the event bus sends that order id with the
 * chosen address id to the server, and the pay button passes the same order id, with the payment
 * type picked in a dialog, to the unpaid-order screen.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.BaseBean;
import com.ralrevia.gongjiangvideo.bean.EventInfo;
import com.ralrevia.gongjiangvideo.bean.OrderInfoBean;
import com.ralrevia.gongjiangvideo.dialogfragment.PayOrderDialog;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.ui.shangcheng.MyAddressListActivity;
import com.ralrevia.gongjiangvideo.ui.order.ObligationDetailsActivity;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.ralrevia.gongjiangvideo.utils.glide.GlideImageLoader;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderInfoActivity extends BaseActivity {
    /**
     * Goods id read from the launch extras under "goodsid" and sent to the server as "goodsId"; it
     * stays 0 when the extras lack that key.
     */
    private int antGoodsid;
    /**
     * Order id taken from a successful buy response; it holds 0 until that response arrives, and
     * both the address change and the payment hand-off read it.
     */
    private int antOrderId;
    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.btn_orderinfo_pay)
    TextView btnPay;
    @BindView(R.id.tv_orderinfo_receive_name)
    TextView tvReceiveName;
    @BindView(R.id.tv_orderinfo_receive_phone)
    TextView tvReceivePhone;
    @BindView(R.id.tv_orderinfo_receive_address)
    TextView tvReceiveAddress;
    @BindView(R.id.tv_orderinfo_ordernum)
    TextView tvOrdernum;
    @BindView(R.id.tv_orderinfo_subtime)
    TextView tvSubtime;
    @BindView(R.id.img_orderinfo_product)
    ImageView imgProduct;
    @BindView(R.id.tv_orderinfo_product_tittle)
    TextView tvProductTittle;
    @BindView(R.id.tv_orderinfo_product_price)
    TextView tvProductPrice;
    @BindView(R.id.tv_orderinfo_product_size)
    TextView tvProductSize;
    @BindView(R.id.tv_orderinfo_product_num)
    TextView tvProductNum;
    @BindView(R.id.img_orderinfo_shopimg)
    ImageView imgShopimg;
    @BindView(R.id.tv_orderinfo_shopname)
    TextView tvShopname;
    @BindView(R.id.tv_orderinfo_shoptype)
    TextView tvShoptype;
    @BindView(R.id.tv_orderinfo_freight)
    TextView tvFreight;
    @BindView(R.id.tv_orderinfo_totalprice)
    TextView tvTotalprice;
    @BindView(R.id.btn_orderinfo_address_select)
    TextView btnSelect;
    @BindView(R.id.ll_orderinfo_address_container)
    LinearLayout llContainer;
    private  GlideImageLoader imageLoader =null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_info);
        // Binding must run after setContentView and before any bound field is touched, because
        // every bound view field is null until this call fills it.
        ButterKnife.bind(this);
        //标题
        tvMiddleTitle.setText("订单信息");
        //图片加载框架初始化
        imageLoader = new GlideImageLoader(this);

        // With no extras at all no request is made, and the screen keeps whatever text the layout
        // defines.
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            antGoodsid=bundle.getInt("goodsid");
            getOrderInfo();
        }

    }

    /**
     * Shows the loading dialog, then posts the goods id tagged with this activity; the dialog is
     * stopped at the start of onSuccess, before the response code is checked.
     */
    private void getOrderInfo() {
        //加载提示框
        DialogUtils.showLoadingDlg(this);


        OkGo.<OrderInfoBean>post("https://www.shop.example/api/shop/buyProduct")
                .tag(this)
                .params("goodsId",antGoodsid)
                .execute(new JsonCallback<OrderInfoBean>() {
                    @Override
                    public void onSuccess(Response<OrderInfoBean> response) {
                        //停止提示
                        DialogUtils.stopLoadingDlg();

                        OrderInfoBean bean = response.body();
                        // Code "0" fills the screen, "99" sends the user to log in again, and any
                        // other code shows the server's message as a toast.
                        if ("0".equals(bean.getCode())) {//成功
                            OrderInfoBean.DataBean dataBean = bean.getData();
                            // The order id is stored before the views are filled, so the address
                            // change and payment that follow use this order.
                            antOrderId=dataBean.getOrderId();
                            //加载数据
                            loadinfo(dataBean);

                        } else if ("99".equals(bean.getCode())) {
                            //直接重新登录
                            UserUtils.getInstance().reLogin();
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * Copies the response fields into the views, adding fixed prefixes; for example, a goods price
     * of 12.5 shows as "¥12.5" and a goods number of 2 shows as "X2". Both images go through the
     * shared loader with the same 5.0F argument.
     */
    private void loadinfo(OrderInfoBean.DataBean dataBean) {
        //订单信息
        tvOrdernum.setText("订单号:"+dataBean.getOrderNumber());
        tvSubtime.setText("订单日期:"+dataBean.getCrtTime());

        //商品信息
        imageLoader.display(imgProduct, dataBean.getGoodsPic(),5.0F);
        tvProductTittle.setText(dataBean.getGoodsTitle());
        tvProductPrice.setText("¥"+dataBean.getGoodsPrice()+"");
        tvProductNum.setText("X"+dataBean.getGoodsNum());
        //商品尺寸
        tvProductSize.setText("尺码");

        //商家信息
        imageLoader.display(imgShopimg, dataBean.getBisPic(),5.0F);
        tvShopname.setText(dataBean.getBisTitle());
        tvShoptype.setText(dataBean.getBisType());

        //运费
        tvFreight.setText("运费:"+dataBean.getFreight());
        //商品总价格
        tvTotalprice.setText("¥"+dataBean.getTotalPrice());

    }


    /**
     * 点击事件
     *
     * 选择地址按钮
     * 订单付款按钮
     * 返回按钮
     */
    @OnClick({R.id.btn_orderinfo_address_select,R.id.btn_orderinfo_pay,R.id.ll_orderinfo_address_container,R.id.title_left_one_btn})
    public void onViewClicked(View view) {
        // The select button and the address container both open the same address list, so the
        // address can still be changed after the container replaces the button. Pay opens the
        // payment-type dialog, and the title back button closes this screen.
        switch (view.getId()) {
            case R.id.btn_orderinfo_address_select:
                //进入我的地址列表选取
                ActivityUtils.startActivity(MyAddressListActivity.class);
                break;
            case R.id.ll_orderinfo_address_container:
                //进入我的地址列表选取
                ActivityUtils.startActivity(MyAddressListActivity.class);
                break;
            case R.id.btn_orderinfo_pay:
                //选择支付方式
                PayOrderDialog dialog=new PayOrderDialog();
                dialog.show(getSupportFragmentManager(),"payOrderDialog");
                // The listener is attached right after show. Each selected type starts the
                // unpaid-order screen with the current order id and that type under "orderId" and
                // "paytype".
                dialog.setOnPaytypeSelectListener(new PayOrderDialog.OnPaytypeSelectListener() {
                    @Override
                    public void selectType(int type) {
                        // The unpaid order screen pays the order by the chosen type.
                        Bundle bundle = new Bundle();
                        bundle.putInt("orderId", antOrderId);
                        bundle.putInt("paytype", type);
                        ActivityUtils.startActivity(bundle, ObligationDetailsActivity.class);
                    }
                });
                break;
            case R.id.title_left_one_btn:
                finish();
                break;
        }
    }

    /**
     * Receives bus events on the main thread and acts only on events whose code is 82; an address
     * id of zero or less shows a toast and sends nothing to the server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAddinfo(EventInfo myEvent){
        if (myEvent.getCode()==82){
            if (myEvent.getAddId()<=0){
                ToastUtils.showShort("未获取到地址信息");
            }else {
                //修改订单的地址信息
                resetOrderAdd(myEvent);

            }
        }

    }



    /**
     * Posts the current order id with the event's address id. The event is final so the callback
     * can read it. Only after a "0" reply does the screen show the name, phone and address, taken
     * from the event rather than from the server's reply.
     */
    private void resetOrderAdd(final EventInfo myEvent) {
        //加载提示框
        DialogUtils.showLoadingDlg(this);


        OkGo.<BaseBean>post("https://www.shop.example/api/shop/modiAddrForOrder")
                .tag(this)
                .params("orderId",antOrderId)
                .params("addrId",myEvent.getAddId())
                .execute(new JsonCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        //停止提示
                        DialogUtils.stopLoadingDlg();

                        BaseBean bean = response.body();
                        if ("0".equals(bean.getCode())) {//成功
                            ToastUtils.showShort("修改地址成功");
                            //设置订单地址信息
                            //隐藏按钮,显示收货地址信息区域
                            btnSelect.setVisibility(View.GONE);
                            llContainer.setVisibility(View.VISIBLE);
                            tvReceiveName.setText(myEvent.getReceiveName());
                            tvReceivePhone.setText(myEvent.getReceivePhone());
                            tvReceiveAddress.setText(myEvent.getReceiveAdd());


                        } else if ("99".equals(bean.getCode())) {
                            //直接重新登录
                            UserUtils.getInstance().reLogin();
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                });
    }

}
