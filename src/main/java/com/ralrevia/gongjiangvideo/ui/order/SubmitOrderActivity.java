/*
 * Shows the order created for one product and lets the user pay for it in one of three ways.
 * onCreate reads the goods id from the extras. Only when extras are present does it create the
 * WeChat API handle and request the order info. That response fills the views and stores the order
 * id and unit price, which later calls reuse. The pay button opens PayOrderDialog, and the chosen
 * type routes to subAlipay, subWXPay or subYuePay. Each of these posts the stored order id with
 * the user token, then hands off to the Alipay SDK, the WeChat SDK or the goods details screen.
 * The Alipay result returns from a worker thread through mHandler, while the quantity buttons
 * change only the displayed count and total.
 */
package com.ralrevia.gongjiangvideo.ui.order;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.alipay.PayResult;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.BaseBean;
import com.ralrevia.gongjiangvideo.bean.OrderInfoBean;
import com.ralrevia.gongjiangvideo.bean.WxPayBean;
import com.ralrevia.gongjiangvideo.dialogfragment.PayOrderDialog;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.ui.goodsdetails.GoodsDetailsActivity;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.ralrevia.gongjiangvideo.utils.glide.GlideImageLoader;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.Map;

public class SubmitOrderActivity extends BaseActivity {

    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.tv_submitorder_ordernum)
    TextView tvOrdernum;
    @BindView(R.id.tv_submitorder_subtime)
    TextView tvSubtime;
    @BindView(R.id.img_submitorder_product)
    ImageView imgProduct;
    @BindView(R.id.tv_submitorder_product_tittle)
    TextView tvProductTittle;
    @BindView(R.id.tv_submitorder_product_price)
    TextView tvProductPrice;
    @BindView(R.id.tv_submitorder_product_num)
    TextView tvProductNum;
    @BindView(R.id.tv_submitorder_totalprice)
    TextView tvTotalprice;
    @BindView(R.id.btn_submitorder_pay)
    TextView btnPay;
    @BindView(R.id.img_submitorder_num_delete)
    ImageView imgNumDelete;
    @BindView(R.id.img_submitorder_num_add)
    ImageView imgNumAdd;
    /**
     * Created in onCreate; loadinfo uses it to draw the product picture.
     */
    private GlideImageLoader imageLoader = null;
    /**
     * Quantity shown on screen; starts at 1 and the minus button never takes it below 1. It feeds
     * only the locally displayed total and is not sent with any pay request.
     */
    private int productNum = 1;
    /**
     * Created only when the intent carries extras; wechatPay and the install check both use it.
     */
    private IWXAPI api;
    /**
     * Unit price from the order info response, and the base for the locally recomputed total; 0
     * until that response arrives.
     */
    private double goodsPrice;
    /**
     * Read from the "goodsid" extra; Bundle.getInt yields 0 when the key is absent.
     */
    private int antGoodsid;
    /**
     * Set from a successful order info response and sent by all three pay requests; stays 0 if
     * that response never reports code "0".
     */
    private int antOrderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_order);
        ButterKnife.bind(this);
        tvMiddleTitle.setText("订单信息");
        imageLoader = new GlideImageLoader(SubmitOrderActivity.this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            antGoodsid = bundle.getInt("goodsid");
            // Created with a null app id; wechatPay registers the id the server returns before
            // sending a request.
            api = WXAPIFactory.createWXAPI(this, null);
            getOrderInfo();
        }

    }

    /**
     * Shows the loading dialog and posts the goods id with the user token. Code "0" stores the
     * order id and fills the screen, "99" sends the user to log in again, and any other code shows
     * the server message.
     */
    private void getOrderInfo() {
        DialogUtils.showLoadingDlg(this);
        OkGo.<OrderInfoBean>post("https://shop.example/tools/app_api.ashx?ac=get_order_info")
                .tag(this)
                .params("goodsId", antGoodsid)
                .params("user_token", UserUtils.getInstance().getToken())
                .execute(new JsonCallback<OrderInfoBean>() {
                    @Override
                    public void onSuccess(Response<OrderInfoBean> response) {
                        // Closed before the code is checked, so it closes in every branch of
                        // onSuccess.
                        DialogUtils.stopLoadingDlg();
                        OrderInfoBean orderInfoBean = response.body();
                        if ("0".equals(orderInfoBean.getCode())) {
                            OrderInfoBean.DataBean data = orderInfoBean.getData();
                            // Saved before loadinfo so any later pay choice sends this order's id.
                            antOrderId = data.getOrderId();
                            loadinfo(data);
                        } else if ("99".equals(orderInfoBean.getCode())) {
                            UserUtils.getInstance().reLogin();
                        } else {
                            ToastUtils.showShort(orderInfoBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Stores the unit price first because the quantity buttons multiply it. The total shown here
     * is the server's value as given, not recomputed from productNum.
     */
    private void loadinfo(OrderInfoBean.DataBean dataBean) {
        goodsPrice = dataBean.getGoodsPrice();
        tvOrdernum.setText("订单号:" + dataBean.getOrderNumber());
        tvSubtime.setText("订单日期:" + dataBean.getCrtTime());
        imageLoader.display(imgProduct, dataBean.getGoodsPic(), 5f);
        tvProductTittle.setText(dataBean.getGoodsTitle());
        tvProductPrice.setText("¥" + dataBean.getGoodsPrice());
        tvTotalprice.setText("¥" + dataBean.getTotalPrice());
    }


    /**
     * One handler for four views, dispatched by view id.
     */
    @OnClick({R.id.title_left_one_btn, R.id.btn_submitorder_pay, R.id.img_submitorder_num_delete, R.id.img_submitorder_num_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_one_btn:
                finish();
                break;
            case R.id.btn_submitorder_pay:
                // A new dialog is built on each press of the pay button. Types 1, 2 and 3 select
                // Alipay, WeChat and the third method, and any other type does nothing.
                PayOrderDialog payOrderDialog = new PayOrderDialog();
                payOrderDialog.show(getSupportFragmentManager(), "payOrderDialog");
                payOrderDialog.setOnPaytypeSelectListener(new PayOrderDialog.OnPaytypeSelectListener() {
                    @Override
                    public void selectType(int type) {
                        switch (type) {
                            case 1:
                                subAlipay();
                                break;
                            case 2:
                                // WeChat is attempted only when its app is installed; otherwise
                                // the choice is silently dropped.
                                if (isWXAppInstalledAndSupported()) {
                                    subWXPay();
                                }
                                break;
                            case 3:
                                subYuePay();
                                break;
                        }
                    }
                });

                break;
            case R.id.img_submitorder_num_delete:
                // Example: at count 2 one press gives 1 and a total equal to the unit price; at
                // count 1 the count stays and a toast is shown.
                if (productNum > 1) {
                    productNum--;
                    tvProductNum.setText(productNum + "");
                    // The total is computed locally in decimal, e.g. 3 * 12.5 shows "¥37.5" and 3 * 19.9 "¥59.7".
                    tvTotalprice.setText("¥" + BigDecimal.valueOf(goodsPrice).multiply(BigDecimal.valueOf(productNum)).doubleValue());
                } else {
                    ToastUtils.showShort("不能在减少了");
                    // At the lower bound the total is reset to the bare unit price, replacing the
                    // server total if it was still shown.
                    tvTotalprice.setText("¥" + goodsPrice);
                }
                break;
            case R.id.img_submitorder_num_add:
                // No upper bound; with a unit price of 12.5, going from 1 to 2 shows "¥25.0".
                productNum++;
                tvProductNum.setText(productNum + "");
                tvTotalprice.setText("¥" + BigDecimal.valueOf(goodsPrice).multiply(BigDecimal.valueOf(productNum)).doubleValue());
                break;
        }
    }

    /**
     * Tags messages from the Alipay thread so mHandler can tell them apart.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Asks the server for a signed Alipay order string for the stored order id. On code "0" it
     * passes the string to beginpay; "99" and other codes are handled as in getOrderInfo.
     */
    private void subAlipay() {
        DialogUtils.showLoadingDlg(this);
        OkGo.<BaseBean>post("https://shop.example/tools/app_api.ashx?ac=alipay_create_product_order")
                .tag(this)
                .params("orderId", antOrderId)
                .params("user_token", UserUtils.getInstance().getToken())
                .execute(new JsonCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        DialogUtils.stopLoadingDlg();
                        BaseBean alipayBean = response.body();
                        if ("0".equals(alipayBean.getCode())) {
                            beginpay(alipayBean.getData().getOrderStr());
                        } else if ("99".equals(alipayBean.getCode())) {
                            UserUtils.getInstance().reLogin();
                        } else {
                            ToastUtils.showShort(alipayBean.getMsg());
                        }
                    }
                });
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map is then
     * posted to mHandler, which means the toasts and finish run on the main thread.
     */
    private void beginpay(final String orderinfo) {
        /**
         * 完整的符合支付宝参数规范的订单信息
         */
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(SubmitOrderActivity.this);
                Map<String, String> result = alipay.payV2(orderinfo, true);
                // Carries the raw result map; what is set to SDK_PAY_FLAG so handleMessage picks
                // it up.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Built with the no-argument constructor during field initialisation, so it is bound to the
     * main thread's looper, where the activity is constructed.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Wraps the map returned by payV2 to read the status and result fields.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    switch (resultStatus) {
                        case "9000":
                            ToastUtils.showShort("支付成功");
                            // Only the success status closes this screen; every other status
                            // leaves it open for another attempt.
                            finish();
                            break;
                        case "4000":
                            ToastUtils.showShort("支付失败");
                            break;
                        case "6001":
                            ToastUtils.showShort("取消支付");
                            break;
                        case "6002":
                            ToastUtils.showShort("网络错误");
                            break;
                        default:
                            ToastUtils.showShort("未知原因失败");
                            break;
                    }
                    break;
                }
            }
        }
    };

    /**
     * Requests WeChat prepay parameters for the stored order id. On code "0" it passes them to
     * wechatPay; "99" and other codes are handled as in getOrderInfo.
     */
    private void subWXPay() {
        DialogUtils.showLoadingDlg(this);
        OkGo.<WxPayBean>post("https://shop.example/tools/app_api.ashx?ac=wxpay_create_product_order")
                .tag(this)
                .params("orderId", antOrderId)
                .params("user_token", UserUtils.getInstance().getToken())
                .execute(new JsonCallback<WxPayBean>() {
                    @Override
                    public void onSuccess(Response<WxPayBean> response) {
                        DialogUtils.stopLoadingDlg();
                        WxPayBean wxPayBean = response.body();
                        if ("0".equals(wxPayBean.getCode())) {
                            wechatPay(wxPayBean.getData());
                        } else if ("99".equals(wxPayBean.getCode())) {
                            UserUtils.getInstance().reLogin();
                        } else {
                            ToastUtils.showShort(wxPayBean.getMsg());
                        }
                    }
                });
    }

    /**
     * Registers the app id returned by the server, then copies each signed field into a PayReq.
     * packageValue is the fixed string "Sign=WXPay". sendReq hands control to the WeChat app, and
     * no result is handled in this class.
     */
    private void wechatPay(WxPayBean.DataBean dataBean) {
        api.registerApp(dataBean.getAppId());
        PayReq request = new PayReq();
        request.appId = dataBean.getAppId();
        request.nonceStr = dataBean.getNonceStr();
        request.packageValue = "Sign=WXPay";
        request.partnerId = dataBean.getPartnerId();
        request.prepayId = dataBean.getPrepayId();
        request.timeStamp = dataBean.getTimeStamp();
        request.sign = dataBean.getSign();
        api.sendReq(request);
    }


    //判断手机是否安装了微信
    private boolean isWXAppInstalledAndSupported() {
        // Checks only that the app is installed.
        return api.isWXAppInstalled();//有没有安装微信
    }

    /**
     * Pays through the third method with the stored order id. On code "0" it shows the server
     * message and opens GoodsDetailsActivity, passing the returned id under the same "goodsid" key
     * that this screen reads. There is no "99" branch, so any other code only shows the message,
     * and this screen stays open.
     */
    private void subYuePay() {
        DialogUtils.showLoadingDlg(this);
        OkGo.<BaseBean>post("https://shop.example/tools/app_api.ashx?ac=yuepay_create_product_order")
                .tag(this)
                .params("orderId", antOrderId)
                .params("user_token", UserUtils.getInstance().getToken())
                .execute(new JsonCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        DialogUtils.stopLoadingDlg();
                        BaseBean yuepayBean = response.body();
                        if ("0".equals(yuepayBean.getCode())) {
                            ToastUtils.showShort(yuepayBean.getMsg());
                            Bundle bundle = new Bundle();
                            bundle.putInt("goodsid", yuepayBean.getData().getLink_kecheng_id());
                            ActivityUtils.startActivity(bundle, GoodsDetailsActivity.class);
                        } else {
                            ToastUtils.showShort(yuepayBean.getMsg());
                        }
                    }
                });
    }
}
