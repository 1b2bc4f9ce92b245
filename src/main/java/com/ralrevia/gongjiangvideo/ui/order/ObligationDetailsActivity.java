/*
 * Shows one order fetched from the server by the id in the launching intent, and lets the user pay
 * it by Alipay, WeChat or balance, or cancel it. onCreate reads orderId and enterposi, then
 * getOrderDetailsInfo fills the views through loadinfo, which also stores goodsNum and calls pay
 * with any paytype extra. Each pay path first posts the order id to the server. The Alipay order
 * string it returns is run through PayTask on a worker thread, whose result comes back to
 * mHandler, while WeChat's returned fields are sent as a PayReq. A successful balance or Alipay
 * payment, or a successful cancellation, posts a sticky EventInfo(84) carrying enterposi and
 * closes the screen.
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
import com.ralrevia.gongjiangvideo.bean.EventInfo;
import com.ralrevia.gongjiangvideo.bean.OrderInfoBean;
import com.ralrevia.gongjiangvideo.bean.WxPayBean;
import com.ralrevia.gongjiangvideo.dialogfragment.PayOrderDialog;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.ralrevia.gongjiangvideo.utils.glide.GlideImageLoader;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ObligationDetailsActivity extends BaseActivity {

  @BindView(R.id.title_left_one_btn)
  ImageView titleLeftOneBtn;
  @BindView(R.id.tv_middle_title)
  TextView tvMiddleTitle;
  @BindView(R.id.img_obligation_product_pic)
  ImageView imgProductPic;
  @BindView(R.id.tv_obligation_product_desc)
  TextView tvProductDesc;
  @BindView(R.id.tv_obligation_product_num)
  TextView tvProductNum;
  @BindView(R.id.tv_obligation_product_price)
  TextView tvProductPrice;
  @BindView(R.id.btn_obligation_topay)
  TextView btnTopay;
  @BindView(R.id.btn_obligation_cancleorder)
  TextView btnCancleorder;
  @BindView(R.id.tv_obligation_totalpirce)
  TextView tvTotalpirce;
  @BindView(R.id.tv_obligation_ordernum)
  TextView tvOrdernum;
  @BindView(R.id.tv_obligation_submit_time)
  TextView tvSubmitTime;

  /**
   * Order id from the intent's "orderId" extra, sent with every server request here; it is 0 if
   * the bundle has no such key.
   */
  private int antOrderId;
  /**
   * Value of the "enterposi" extra, copied unchanged into each EventInfo posted on a successful
   * payment or cancellation.
   */
  private int enterposi;
  private GlideImageLoader imageLoader = null;
  /**
   * Set by loadinfo from the server reply. The Alipay and WeChat order requests send it, so it is
   * still 0 if they run before the details have loaded.
   */
  private int goodsNum;
  /**
   * The what code that ties the message built in beginpay's worker thread to the first case below.
   */
  private static final int SDK_PAY_FLAG = 1;
  /**
   * Created only when the intent has extras; wechatPay and isWXAppInstalledAndSupported both call
   * it.
   */
  private IWXAPI api;
  /**
   * Built on the thread that creates the activity, so the Alipay result sent from beginpay's
   * worker thread is handled there, where toasts and finish() can run.
   */
  private Handler mHandler = new Handler() {
    @Override
    @SuppressWarnings("unused")
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case SDK_PAY_FLAG: {
          // msg.obj holds the map returned by PayTask.payV2.
          PayResult payResult = new PayResult((Map<String, String>) msg.obj);
          String resultInfo = payResult.getResult();
          String resultStatus = payResult.getResultStatus();
          // 判断resultStatus 为9000则代表支付成功
          int result = -1;
          switch (resultStatus) {

            case "9000": {
              result = 0;
              break;
            }

            case "4000": {
              result = 1;
              break;
            }
            case "6001": {
              result = 2;
              break;
            }
            case "6002": {
              result = 3;
              break;
            }
          }
          switch (result) {
            case 0:
              ToastUtils.showShort("支付成功");
              // This is the same sticky event posted by the balance and cancel paths. Because it
              // is sticky, a subscriber that registers later still receives it.
              EventInfo eventInfo = new EventInfo(84);
              eventInfo.setEnterPosi(enterposi);
              EventBus.getDefault().postSticky(eventInfo);
              finish();
              break;
            case 1:
              ToastUtils.showShort("支付失败");
              break;
            case 2:
              ToastUtils.showShort("取消支付");
              break;
            case 3:
              ToastUtils.showShort("网络错误");
              break;
            default:
              ToastUtils.showShort("未知原因失败");
          }

          break;
        }

        default:
          break;
      }
    }
  };


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_obligation_details);
    ButterKnife.bind(this);
    tvMiddleTitle.setText("订单详情");
    imageLoader = new GlideImageLoader(this);
    Bundle bundle = getIntent().getExtras();
    // Without extras nothing is loaded and api stays null, so the screen shows only the retry
    // toast.
    if (bundle != null){
      antOrderId = bundle.getInt("orderId");
      enterposi = bundle.getInt("enterposi");
      api = WXAPIFactory.createWXAPI(this, null);
      getOrderDetailsInfo();
    }else {
      ToastUtils.showShort("请重试");
    }

  }

  /**
   * 查询订单信息
   */
  private void getOrderDetailsInfo() {

    // The loading dialog is closed only in onSuccess. Code "0" loads the data, "99" asks the user
    // to log in again, and any other code shows the server's message.
    DialogUtils.showLoadingDlg(this);
    OkGo.<OrderInfoBean>post("https://www.shop.example/api/orderStatus/queryOrder")
        .tag(this)
        .params("orderId", antOrderId)
        .execute(new JsonCallback<OrderInfoBean>() {
          @Override
          public void onSuccess(Response<OrderInfoBean> response) {
            DialogUtils.stopLoadingDlg();
            OrderInfoBean infoBean = response.body();
            if ("0".equals(infoBean.getCode())){
              OrderInfoBean.DataBean infoDataBean = infoBean.getData();
              loadinfo(infoDataBean);
            }else if ("99".equals(infoBean.getCode())){
              UserUtils.getInstance().reLogin();
            }else {
              ToastUtils.showShort(infoBean.getMsg());
            }

          }
        });

  }

  /**
   * Stores goodsNum before the pay call at the end, because the Alipay and WeChat requests send
   * it. The price gets a ¥ prefix and the count an X prefix; goodsNum 2, for example, shows "X2".
   */
  private void loadinfo(OrderInfoBean.DataBean infoDataBean) {
    goodsNum = infoDataBean.getGoodsNum();
    imageLoader.display(imgProductPic, infoDataBean.getGoodsPic(), 5.0F);
    tvProductDesc.setText(infoDataBean.getGoodsTitle());
    tvProductPrice.setText("¥"+infoDataBean.getGoodsPrice());
    tvProductNum.setText("X"+infoDataBean.getGoodsNum());
    tvTotalpirce.setText("¥"+infoDataBean.getTotalPrice());
    tvOrdernum.setText("订单号："+infoDataBean.getOrderNumber());
    tvSubmitTime.setText("订单时间："+infoDataBean.getCrtTime());
    // Opened with a pay type already chosen on a goods order screen, the order is paid at once.
    pay(getIntent().getIntExtra("paytype", 0));
  }


  /**
   * One handler serves the three bound views. The pay button opens PayOrderDialog and passes
   * whatever type it reports to the same pay method used for a type supplied by the intent.
   */
  @OnClick({R.id.title_left_one_btn, R.id.btn_obligation_topay,R.id.btn_obligation_cancleorder})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.title_left_one_btn:
        finish();
        break;
      case R.id.btn_obligation_topay:

        PayOrderDialog dialog = new PayOrderDialog();
        dialog.show(getSupportFragmentManager(),"payOrderDialog");
        dialog.setOnPaytypeSelectListener(new PayOrderDialog.OnPaytypeSelectListener() {
          @Override
          public void selectType(int paytype) {
            pay(paytype);
          }
        });



        break;
      case R.id.btn_obligation_cancleorder:
        cancelOrder();
        break;
      default:
    }
  }

  /**
   * Pays the order: 1 Alipay, 2 WeChat, 3 balance.
   */
  private void pay(int paytype) {
    // Any other value, including the default 0 when the intent has no paytype extra, does nothing.
    switch (paytype){
      case 1:
        //支付宝支付
        subAlipay();
        break;
      case 2:
        //微信支付
        if (isWXAppInstalledAndSupported()){
          subWXPay();
        }
        break;
      case 3:
        //余额支付
        subYuePay();
        break;
      default:
        break;
    }
  }

  /**
   * Pays the order from the balance through the course orders' balance request; success ends as
   * an Alipay success does.
   */
  private void subYuePay() {
    // Unlike the other requests here, it sends the user's token and has no "99" branch; any
    // non-"0" code shows the server's message.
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
              ToastUtils.showShort("支付成功");
              EventInfo eventInfo = new EventInfo(84);
              eventInfo.setEnterPosi(enterposi);
              EventBus.getDefault().postSticky(eventInfo);
              finish();
            } else {
              ToastUtils.showShort(yuepayBean.getMsg());
            }
          }
        });
  }

  /**
   * 取消订单
   */
  private void cancelOrder() {

    // On code "0" it posts the same sticky EventInfo(84) as a payment does and closes the screen,
    // so the listing screen is updated the same way.
    DialogUtils.showLoadingDlg(this);
    OkGo.<BaseBean>post("https://www.shop.example/api/orderStatus/cancelOrder")
        .tag(this)
        .params("orderId", antOrderId)
        .execute(new JsonCallback<BaseBean>() {
          @Override
          public void onSuccess(Response<BaseBean> response) {
            DialogUtils.stopLoadingDlg();
            BaseBean infoBean = response.body();
            if ("0".equals(infoBean.getCode())){
              EventInfo userLoginEvent = new EventInfo(84);
              userLoginEvent.setEnterPosi(enterposi);
              EventBus.getDefault().postSticky(userLoginEvent);
              finish();
            }else if ("99".equals(infoBean.getCode())){
              UserUtils.getInstance().reLogin();
            }else {
              ToastUtils.showShort(infoBean.getMsg());
            }

          }
        });

  }

  /**
   * 用户使用支付宝支付
   */
  private void subAlipay() {

    DialogUtils.showLoadingDlg(this);
    // The server returns an order string in data, which beginpay hands to the Alipay SDK; goodsNum
    // here is the value loadinfo stored.
    OkGo.<BaseBean>post("https://www.shop.example/api/alipay/createProductOrder")
        .tag(this)
        .params("orderId", antOrderId)
        .params("goodsNum", goodsNum)
        .execute(new JsonCallback<BaseBean>() {
          @Override
          public void onSuccess(Response<BaseBean> response) {
            DialogUtils.stopLoadingDlg();
            BaseBean infoBean = response.body();
            if ("0".equals(infoBean.getCode())){
              BaseBean.DataBean dataBean = infoBean.getData();
              beginpay(dataBean.getOrderStr());
            }else if ("99".equals(infoBean.getCode())){
              UserUtils.getInstance().reLogin();
            }else {
              ToastUtils.showShort(infoBean.getMsg());
            }

          }
        });
  }

  /**
   * 调用支付宝
   * @param orderStr
   */
  private void beginpay(String orderStr) {

    // payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map goes to
    // mHandler under SDK_PAY_FLAG and no view is touched here.
    Runnable payRunnable = new Runnable() {

      @Override
      public void run() {
        PayTask alipay = new PayTask(ObligationDetailsActivity.this);
        Map<String, String> result = alipay.payV2(orderStr, true);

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
   * 用户使用微信支付
   */
  private void subWXPay() {
    DialogUtils.showLoadingDlg(this);
    OkGo.<WxPayBean>post("https://www.shop.example/api/wxPay/getWeXinOrderString")
        .tag(this)
        .params("orderId", antOrderId)
        .params("goodsNum", goodsNum)
        .execute(new JsonCallback<WxPayBean>() {
          @Override
          public void onSuccess(Response<WxPayBean> response) {
            DialogUtils.stopLoadingDlg();
            WxPayBean infoBean = response.body();
            if ("0".equals(infoBean.getCode())){
              WxPayBean.DataBean dataBean = infoBean.getData();
              wechatPay(dataBean);
            }else if ("99".equals(infoBean.getCode())){
              UserUtils.getInstance().reLogin();
            }else {
              ToastUtils.showShort(infoBean.getMsg());
            }

          }
        });
  }

  /**
   * 调用微信API 支付
   * @param dataBean
   */
  private void wechatPay(WxPayBean.DataBean dataBean){

    // Registers the same app id string that is set as appId below. The other fields come straight
    // from the server reply, and packageValue is the fixed "Sign=WXPay".
    api.registerApp("WX_APP_ID_PLACEHOLDER");
    PayReq request = new PayReq();
    request.appId = "WX_APP_ID_PLACEHOLDER";
    request.nonceStr = dataBean.getNonceStr();
    request.packageValue = "Sign=WXPay";
    request.partnerId = dataBean.getPartnerId();
    request.prepayId = dataBean.getPrepayId();
    request.timeStamp = dataBean.getTimeStamp();
    request.sign = dataBean.getSign();
    // sendReq only hands the request to WeChat; this class does not handle the payment outcome.
    api.sendReq(request);

  }
  /**
   * Returns only whether WeChat is installed.
   */
  private boolean isWXAppInstalledAndSupported() {//检查有没有安装微信
    return api.isWXAppInstalled();
  }
}
