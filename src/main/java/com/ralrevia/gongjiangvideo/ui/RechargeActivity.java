/*
 * Runs a balance top-up screen: the user picks an amount and a payment channel, and the screen
 * starts the payment. The amount comes from a grid of preset values whose last entry opens a
 * free-text field. The channel is held in payType and set by two clickable rows. On submit, the
 * amount string is posted to a server endpoint for the chosen channel. With Alipay, the returned
 * order string is paid through PayTask on a worker thread and the result comes back through
 * mHandler. With WeChat, the returned fields are copied into a PayReq and sent through the IWXAPI
 * created in onCreate.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.adapter.RecomdPayoutAdapter;
import com.ralrevia.gongjiangvideo.alipay.PayResult;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.AlipyOrderCreateBean;
import com.ralrevia.gongjiangvideo.bean.WxPayBean;
import com.ralrevia.gongjiangvideo.custom.MyGridLayout;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RechargeActivity extends BaseActivity {
    @BindView(R.id.img_recharge_back)
    ImageView imgRechargeBack;
    @BindView(R.id.edit_recharge_money)
    EditText editMoney;
    @BindView(R.id.btn_recharge)
    TextView btnRecharge;
    @BindView(R.id.grid_recharge_reommend)
    MyGridLayout gridReommend;
    @BindView(R.id.img_we_chat)
    ImageView imgWechat;
    @BindView(R.id.img_alipay)
    ImageView imgAlipay;
    @BindView(R.id.ll_alipay)
    ConstraintLayout llAlipay;
    @BindView(R.id.ll_we_chat)
    ConstraintLayout llWeChat;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    private RecomdPayoutAdapter adapter;
    /**
     * Created in onCreate and used by wechatPay and isWXAppInstalledAndSupported, so neither may
     * run before onCreate.
     */
    private IWXAPI api;

    //支付宝支付调起支付 标识值
    private static final int SDK_PAY_FLAG = 1;
    //1代表支付宝支付，2代表微信支付
    private int payType = 1;

    /**
     * Holds the chosen preset amount in yuan as a string. The empty string means "other", and then
     * the submit handler reads etMoney instead; it starts at the first preset, "10".
     */
    private String inputMoney = "10";

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                //支付宝支付码
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    //同步返回需要验证的信息
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showShort("支付成功");
                    } else {
                        ToastUtils.showShort("支付失败");
                        // On any other status the screen closes, while on success it stays open.
                        finish();
                    }
                    break;
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        ButterKnife.bind(this);
        //微信支付接口
        api = WXAPIFactory.createWXAPI(this, null);
        initRecommend();
    }

    /**
     * The presets and "其他" live in a single list, so the click index maps straight onto it and the
     * last index always means the free-text entry.
     */
    private void initRecommend() {
        //推荐金额列表
        final List<String> recomdLists = new ArrayList<>();
        recomdLists.add("10");
        recomdLists.add("30");
        recomdLists.add("50");
        recomdLists.add("100");
        recomdLists.add("200");
        recomdLists.add("其他");
        adapter = new RecomdPayoutAdapter(RechargeActivity.this, recomdLists);
        gridReommend.setAdapter(adapter);
        adapter.setOnClick(new RecomdPayoutAdapter.OnClick() {
            @Override
            public void click(int pos) {
                // Worked example with six entries: pos 5 equals size - 1, so the input row is
                // shown and inputMoney becomes "", while pos 2 hides the row and sets inputMoney
                // to "50".
                if (pos == recomdLists.size() - 1){
                    //其他
                    llMoney.setVisibility(View.VISIBLE);
                    // The text box is cleared on both paths, so an amount typed earlier never
                    // carries over to a new selection.
                    etMoney.setText("");
                    inputMoney = "";
                }else {
                    llMoney.setVisibility(View.GONE);
                    etMoney.setText("");
                    inputMoney = recomdLists.get(pos);
                }
            }
        });
    }

    @OnClick({R.id.img_recharge_back, R.id.ll_we_chat, R.id.ll_alipay, R.id.btn_recharge})
    public void onViewClicked(View view) {
        // Both row icons are reloaded on every channel switch, so exactly one of them shows the
        // selected state, and it matches payType.
        Integer iconSlect = R.mipmap.icon_select_pay;
        Integer iconUnselect = R.mipmap.icon_unselect_pay;
        switch (view.getId()) {
            case R.id.img_recharge_back:
                finish();
                break;
            case R.id.ll_we_chat:
                payType = 2;
                GlideApp.with(RechargeActivity.this).load(iconSlect).into(imgWechat);
                GlideApp.with(RechargeActivity.this).load(iconUnselect).into(imgAlipay);
                break;
            case R.id.ll_alipay:
                payType = 1;
                GlideApp.with(RechargeActivity.this).load(iconSlect).into(imgAlipay);
                GlideApp.with(RechargeActivity.this).load(iconUnselect).into(imgWechat);
                break;
            case R.id.btn_recharge:
                // An empty inputMoney is the "other" marker set in initRecommend. The typed value
                // is only checked for being non-blank after trimming; it is sent as a string and
                // never parsed.
                if (inputMoney.equals("")){
                    //其他金额，取输入框的值
                    if (TextUtils.isEmpty(etMoney.getText().toString().trim())) {
                        ToastUtils.showShort("请输入充值金额");
                        break;
                    }
                    // payType 1 sends the amount to recharge (Alipay), and any other value sends
                    // it to subWXPay.
                    if (payType == 1) {
                        recharge(etMoney.getText().toString().trim());
                    } else {
                        subWXPay(etMoney.getText().toString().trim());
                    }
                }else {
                    if (payType == 1) {
                        recharge(inputMoney);
                    } else {
                        subWXPay(inputMoney);
                    }
                }
                break;
        }
    }

    /**
     * 支付宝充值
     */
    public void recharge(String money) {
        // The amount and the user's token are sent as form parameters; tag(this) lets these
        // requests be cancelled as a group by that tag.
        OkGo.<AlipyOrderCreateBean>post("https://api.shop.example/tools/app_api.ashx?ac=alipay_create_recharge_order")//
                .tag(this)//
                .params("money", money)//
                .params("user_token", UserUtils.getInstance().getToken())//
                .execute(new JsonCallback<AlipyOrderCreateBean>() {
                    @Override
                    public void onSuccess(Response<AlipyOrderCreateBean> response) {
                        DialogUtils.stopLoadingDlg();
                        //开始支付
                        AlipyOrderCreateBean bean = response.body();
                        // The order string from the server is handed unchanged to PayTask.
                        beginpay(bean.getData().getOrderStr());
                    }

                });
    }

    private void beginpay(final String orderinfo) {
        /**
         * 完整的符合支付宝参数规范的订单信息
         */
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the payment UI finishes, which is why it runs on a new Thread
                // rather than the main thread. Its second argument asks the SDK to show its own
                // loading indicator.
                PayTask alipay = new PayTask(RechargeActivity.this);
                Map<String, String> result = alipay.payV2(orderinfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Hands the raw result map to mHandler, tagged with SDK_PAY_FLAG so handleMessage
                // can pick it up.
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 微信充值，金额单位为元
     */
    private void subWXPay(String money) {
        // The progress dialog opened here is closed at the start of onSuccess.
        DialogUtils.showProgressDlg(this, "微信支付中.....");
        OkGo.<WxPayBean>post("https://api.shop.example/tools/app_api.ashx?ac=wxpay_create_recharge_order")//
                .tag(this)//
                .params("money", money)//
                .params("user_token", UserUtils.getInstance().getToken())//
                .execute(new JsonCallback<WxPayBean>() {
                    @Override
                    public void onSuccess(Response<WxPayBean> response) {
                        DialogUtils.stopProgressDlg();
                        WxPayBean bean = response.body();
                        // The server's code decides the outcome: "0" starts the payment, "99"
                        // sends the user to log in again, and any other code shows the server's
                        // message.
                        if ("0".equals(bean.getCode())) {
                            wechatPay(bean.getData());
                        } else if ("99".equals(bean.getCode())) {
                            UserUtils.getInstance().reLogin();
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                });
    }

    //开始支付
    private void wechatPay(WxPayBean.DataBean wxpayBean) {
        // The app id is registered on the IWXAPI before each request, and the same id goes into
        // request.appId, so the two must match.
        api.registerApp("YOUR_WX_APP_ID");
        PayReq request = new PayReq();
        request.appId = "YOUR_WX_APP_ID";//app id
        request.nonceStr = wxpayBean.getNonceStr();//随机 字符串
        // packageValue is the fixed literal the WeChat SDK expects; only the other fields come
        // from the server response.
        request.packageValue = "Sign=WXPay";
        request.partnerId = wxpayBean.getPartnerId();//商户Id
        request.prepayId = wxpayBean.getPrepayId();//预支付交易会话ID
        request.timeStamp = wxpayBean.getTimeStamp();//时间戳
        request.sign = wxpayBean.getSign();
        api.sendReq(request);
    }

    /**
     * Checks only whether the WeChat app is installed, using the IWXAPI created in onCreate.
     */
    private boolean isWXAppInstalledAndSupported() {
        return api.isWXAppInstalled();
    }
}
