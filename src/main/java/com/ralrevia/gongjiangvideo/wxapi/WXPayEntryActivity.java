/*
 * Shows the outcome of a WeChat payment in the app's pay-result screen. The WeChat SDK handle made
 * in onCreate reads the incoming intent and calls back onResp on this activity, which picks a
 * result icon and a toast by error code. onNewIntent feeds later intents through the same handle.
 * Both buttons close the order screens and then this one.
 */
package com.ralrevia.gongjiangvideo.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.ui.lawyer.ImmediateConsultActivity;
import com.ralrevia.gongjiangvideo.ui.order.ObligationDetailsActivity;
import com.ralrevia.gongjiangvideo.ui.order.SubmitOrderActivity;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.FinishActivityManager;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.glide.GlideApp;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    
    /**
     * Created once in onCreate and reused by onNewIntent, so onNewIntent relies on onCreate having
     * run first.
     */
    private IWXAPI api;
    @BindView(R.id.img_wxpay_result)
    ImageView imgResult;
    @BindView(R.id.btn_wxpay_complete)
    TextView btnComplete;
    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        // Views must be bound before handleIntent, because onResp may load an image into
        // imgResult.
        ButterKnife.bind(this);
        tvMiddleTitle.setText("支付结果");
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        // Passes this activity as the handler, so the SDK's reply arrives in onReq or onResp.
        api.handleIntent(getIntent(), this);
    }
    
    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls return this newer one, not the
        // launch intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }
    
    /**
     * Requests from WeChat are ignored; this screen only reacts to payment responses.
     */
    @Override
    public void onReq(final BaseReq baseReq) {
        
    }
    
    @Override
    public void onResp(final BaseResp baseResp) {
        int errorCode = baseResp.errCode;
        String msg = "";
        switch (errorCode) {
            case BaseResp.ErrCode.ERR_OK:
                GlideApp.with(this).load(R.mipmap.icon_pay_success).into(imgResult);
                msg = "微信支付成功";
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                GlideApp.with(this).load(R.mipmap.icon_pay_cancel).into(imgResult);
                msg = "微信支付取消";
                break;
            case BaseResp.ErrCode.ERR_COMM:
                GlideApp.with(this).load(R.mipmap.icon_pay_fail).into(imgResult);
                msg = "微信支付失败";
                break;
            // Any other code leaves the image unchanged and msg empty, and that empty msg is still
            // passed to the toast below.
            default:
                break;
        }
        ToastUtils.showShort(msg);
    }
    
    @OnClick({R.id.title_left_one_btn, R.id.btn_wxpay_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The title back button closes two screens through ActivityUtils and the consult
            // screen through FinishActivityManager.
            case R.id.title_left_one_btn:
                //关闭提交订单,待付款页
                ActivityUtils.finishActivity(SubmitOrderActivity.class);
                ActivityUtils.finishActivity(ObligationDetailsActivity.class);
                FinishActivityManager.getManager().finishActivity(ImmediateConsultActivity.class);
                finish();
                break;
            // The complete button closes the same three screens, all through
            // FinishActivityManager.
            case R.id.btn_wxpay_complete:
                FinishActivityManager.getManager().finishActivity(SubmitOrderActivity.class);
                FinishActivityManager.getManager().finishActivity(ObligationDetailsActivity.class);
                FinishActivityManager.getManager().finishActivity(ImmediateConsultActivity.class);
                finish();
                break;
        }
    }
    
}
