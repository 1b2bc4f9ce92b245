/*
 * Runs the payment for an immediate lawyer consultation. onCreate reads the lawyer id, service id
 * and price from the launching extras and shows the price. The confirm button creates a server
 * order for that lawyer and service. The returned order id then goes to a second endpoint for
 * either Alipay or WeChat Pay, depending on payType. Alipay's order string is paid on a worker
 * thread, and the outcome is posted back to mHandler on the main thread, which shows a toast and
 * closes the screen on success or cancel. WeChat payment ends once the signed request is handed to
 * the WeChat app.
 */
package com.ralrevia.gongjiangvideo.ui.lawyer;

import android.annotation.SuppressLint;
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
import com.ralrevia.gongjiangvideo.bean.WxPayBean;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.ralrevia.gongjiangvideo.utils.glide.GlideApp;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class ImmediateConsultActivity extends BaseActivity {

    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.img_immeditate_consult_wechatpay)
    ImageView imgWechatpay;
    @BindView(R.id.img_immeditate_consult_alipay)
    ImageView imgAlipay;
    @BindView(R.id.btn_immeditate_consult_surepay)
    TextView btnSurepay;
    @BindView(R.id.tv_immeditate_consult_price)
    TextView tvPrice;
    /**
     * Lawyer and service ids come from the extras and are sent with createOrder; if an extra is
     * absent, Bundle.getInt yields 0.
     */
    private int lawyerid;
    /**
     * Price text from the extras, used only for display; the amount charged comes from the server
     * order, not from this string.
     */
    private String servpost;
    private int servid;
    /**
     * The what value of the Alipay result message, so handleMessage can recognise it.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * 1 selects Alipay and 2 selects WeChat Pay; it starts at 1, so Alipay is used if the user
     * never taps a payment icon.
     */
    private int payType = 1;
    /**
     * WeChat API handle, created only when extras exist; both the install check and wechatPay
     * depend on it.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_immediate_consult);
        ButterKnife.bind(this);
        tvMiddleTitle.setText("立即咨询");
        Bundle bundle = getIntent().getExtras();
        // Without extras there is nothing to order, so the screen closes after a retry toast
        // instead of continuing with zero ids.
        if (bundle != null) {
            lawyerid = bundle.getInt("lawyerid");
            servid = bundle.getInt("servid");
            servpost = bundle.getString("servpost");
            tvPrice.setText(servpost+"元");
            api = WXAPIFactory.createWXAPI(this, null);
        } else {
            ToastUtils.showShort("请重试");
            finish();
        }
    }

    @OnClick({R.id.title_left_one_btn, R.id.img_immeditate_consult_wechatpay, R.id.img_immeditate_consult_alipay, R.id.btn_immeditate_consult_surepay})
    public void onViewClicked(View view) {
        Integer selectIcon = R.mipmap.icon_select_pay;
        Integer unselectIcon = R.mipmap.icon_unselect_pay;
        switch (view.getId()) {
            case R.id.title_left_one_btn:
                finish();
                break;
            case R.id.img_immeditate_consult_wechatpay:
                // Each icon tap sets payType and swaps both icons so exactly one shows as
                // selected.
                payType = 2;
                GlideApp.with(this).load(selectIcon).into(imgWechatpay);
                GlideApp.with(this).load(unselectIcon).into(imgAlipay);
                break;
            case R.id.img_immeditate_consult_alipay:
                payType = 1;
                GlideApp.with(this).load(selectIcon).into(imgAlipay);
                GlideApp.with(this).load(unselectIcon).into(imgWechatpay);
                break;
            case R.id.btn_immeditate_consult_surepay:
                // Only WeChat Pay needs a local app, so only that choice is checked before an
                // order is created; Alipay goes straight on.
                if (payType == 2){
                    if (!isWXAppInstalledAndSupported()) {
                        ToastUtils.showShort("未安装微信");
                        return;
                    }
                }
                createOrder();
                break;
        }
    }

    /**
     * Creates the order first, then starts the payment step. The branch reads payType when the
     * response arrives, so if the method is switched while the request is in flight, the newer
     * choice is used. Code "0" continues with the returned order id, "99" sends the user to log in
     * again, and any other code shows the server's message.
     */
    private void createOrder() {
        OkGo.<BaseBean>post("https://www.app.example/api/lawyer/createOrder")
                .tag(this)
                .params("lawyerId", lawyerid)
                .params("servId", servid)
                .execute(new JsonCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        DialogUtils.stopProgressDlg();
                        BaseBean baseBean = response.body();
                        if ("0".equals(baseBean.getCode())) {
                            if (payType == 1){
                                subAlipay(baseBean.getData().getOrderId());
                            }else {
                                subWXPay(baseBean.getData().getOrderId());
                            }
                        } else if ("99".equals(baseBean.getCode())) {
                            UserUtils.getInstance().reLogin();
                        } else {
                            ToastUtils.showShort(baseBean.getMsg());
                        }
                    }
                });
    }

    /**
     * 支付宝统一下单
     */
    private void subAlipay(int orderId) {
        // The progress dialog stays up until the server answers; on code "0" the returned order
        // string is passed to beginpay.
        DialogUtils.showProgressDlg(this, "支付宝支付中.....");
        OkGo.<BaseBean>post("https://www.app.example/api/alipay/payLawyerOrder")
                .tag(this)
                .params("orderId", orderId)
                .execute(new JsonCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        DialogUtils.stopProgressDlg();
                        BaseBean baseBean = response.body();
                        if ("0".equals(baseBean.getCode())) {
                            beginpay(baseBean.getData().getOrderStr());
                        } else if ("99".equals(baseBean.getCode())) {
                            UserUtils.getInstance().reLogin();
                        } else {
                            ToastUtils.showShort(baseBean.getMsg());
                        }
                    }
                });
    }

    /**
     * 开始支付
     *
     * @param orderinfo 订单信息
     */
    private void beginpay(final String orderinfo) {
        // payV2 blocks until the Alipay flow finishes, so it runs on a new thread. The result map
        // reaches the UI only through mHandler, because toasts and finish belong on the main
        // thread. The true argument asks the SDK to show its own loading indicator.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(ImmediateConsultActivity.this);
                Map<String, String> result = alipay.payV2(orderinfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // The status text is first mapped to a small code and then to a toast. For
                    // example, "6001" becomes 2, which shows the cancel toast and closes the
                    // screen; an unlisted status keeps -1 and falls to the unknown-reason toast.
                    int code = -1;
                    switch (resultStatus) {
                        case "9000":
                            code = 0;
                            break;
                        case "4000":
                            code = 1;
                            break;
                        case "6001":
                            code = 2;
                            break;
                        case "6002":
                            code = 3;
                            break;
                    }
                    // Success and cancel close the screen; failure, network error and unknown
                    // outcomes keep it open so the user can press pay again.
                    switch (code) {
                        case 0:
                            // 判断resultStatus 为9000则代表支付成功
                            ToastUtils.showShort("支付成功");
                            finish();
                            break;
                        case 1:
                            ToastUtils.showShort("支付失败");

                            break;
                        case 2:
                            ToastUtils.showShort("取消支付");
                            finish();

                            break;
                        case 3:
                            ToastUtils.showShort("网络错误");
                            break;
                        default:
                            ToastUtils.showShort("未知原因失败");

                            break;
                    }
                    break;
            }
        }
    };

    private void subWXPay(int orderId) {
        DialogUtils.showProgressDlg(this, "微信支付中.....");
        // Same response handling as the Alipay step, but the body carries the signed WeChat
        // parameters, which go straight to wechatPay.
        OkGo.<WxPayBean>post("https://www.app.example/api/wxPay/payLawyerOrder")
                .tag(this)
                .params("orderId", orderId)
                .execute(new JsonCallback<WxPayBean>() {
                    @Override
                    public void onSuccess(Response<WxPayBean> response) {
                        DialogUtils.stopProgressDlg();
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
     * 微信支付
     */
    private void wechatPay(WxPayBean.DataBean wxPayBean) {
        // The app id is registered with the API before the request is sent, and the same id goes
        // into the request.
        String appid = "YOUR_WECHAT_APP_ID";//固定
        api.registerApp(appid);

        final PayReq request = new PayReq();
        request.appId = appid;
        request.nonceStr = wxPayBean.getNonceStr();
        // Fixed package value the WeChat SDK expects for app payments. Every other field is copied
        // from the server-signed data, so changing any of them locally would break the signature.
        request.packageValue = "Sign=WXPay";
        request.partnerId = wxPayBean.getPartnerId();
        request.prepayId = wxPayBean.getPrepayId();
        request.timeStamp = wxPayBean.getTimeStamp();
        request.sign = wxPayBean.getSign();
        // sendReq only hands the request to the WeChat app; no payment result is delivered back to
        // this class.
        api.sendReq(request);
    }

    /**
     * 判断手机是否安装微信APP
     *
     * @return 返回true, 表示已安装微信.
     */
    private boolean isWXAppInstalledAndSupported() {
        // Checks installation only; the WeChat version is not examined.
        return api.isWXAppInstalled();
    }
}
