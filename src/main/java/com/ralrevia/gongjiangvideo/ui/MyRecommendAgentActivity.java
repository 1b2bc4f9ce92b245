/*
 * Shows the referral earnings screen: onCreate puts the income from the intent extras into
 * userIncome and shows it, and onViewClicked sends each tapped view to another screen, closes the
 * screen, or starts sharing. Sharing runs as a chain. getRecomdInfo posts a request and stores the
 * returned url, text and logo in fields. showRecommend then opens a dialog, and the type chosen
 * there selects a ShareSDKUtils call that reads those fields. Share results come back through
 * mPlatformActionListener, which posts message codes to mHandler, and mHandler turns them into
 * toasts.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.ralrevia.gongjiangvideo.QRCodeUtil.QRCodeUtil;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.BaseBean;
import com.ralrevia.gongjiangvideo.dialogfragment.MyRecommendDialog;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.LogUtils;
import com.ralrevia.gongjiangvideo.utils.ShareSDKUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.HashMap;

/**
 * 我的推荐
 */
public class MyRecommendAgentActivity extends BaseActivity {

    @BindView(R.id.tv_myrecomdagent_remain)
    TextView tvRemain;
    @BindView(R.id.btn_myrecomdagent_withdrawal)
    TextView btnWithdrawal;
    @BindView(R.id.cons_myrecomdagent_car)
    ConstraintLayout consCar;
    @BindView(R.id.cons_myrecomdagent_shop)
    ConstraintLayout consShop;
    @BindView(R.id.cons_myrecomdagent_incomedetail)
    ConstraintLayout consIncomedetail;
    @BindView(R.id.img_myrecomdagent_back)
    ImageView imgBack;
    @BindView(R.id.cons_myrecomdagent_share)
    ConstraintLayout consShare;
    /**
     * Income read from the intent extras. It is kept so the withdrawal screen receives the same
     * amount that is shown here, and it stays 0.0 when the activity starts without extras.
     */
    private double userIncome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myrecommend_agent);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        // With no extras at all, the label keeps its layout text and userIncome stays 0.0.
        if (bundle != null) {
            userIncome = bundle.getDouble("userIncome", 0.00d);
            // A missing key falls back to 0.00d. Concatenating a double gives no fixed decimals,
            // so 12.5 shows as "¥12.5" and the default shows as "¥0.0".
            tvRemain.setText("¥" + userIncome);
        }
    }

    @OnClick({R.id.img_myrecomdagent_back, R.id.cons_myrecomdagent_car, R.id.cons_myrecomdagent_shop,
            R.id.btn_myrecomdagent_withdrawal, R.id.cons_myrecomdagent_share, R.id.cons_myrecomdagent_incomedetail})
    public void onViewClicked(View view) {
        // One method serves every id listed in @OnClick, and any id not matched by the switch does
        // nothing.
        switch (view.getId()) {
            case R.id.img_myrecomdagent_back:
                finish();
                break;
            case R.id.cons_myrecomdagent_car://推荐车主
                ActivityUtils.startActivity(MyRecommendCarsActivity.class);
                break;
            case R.id.cons_myrecomdagent_shop:
                ActivityUtils.startActivity(MyRecomdShopsActivity.class);
                break;
            case R.id.cons_myrecomdagent_share://立即分享
                // Sharing needs the server's url first, so this tap only starts the request; the
                // dialog opens later from its success callback.
                getRecomdInfo();
                break;
            case R.id.btn_myrecomdagent_withdrawal:
                Bundle bundle = new Bundle();
                // Forwards the amount under the same "userIncome" key this screen reads, so the
                // withdrawal screen gets the value shown here.
                bundle.putDouble("userIncome", userIncome);
                ActivityUtils.startActivity(bundle, WithDrawalActivity.class);
                break;
            case R.id.cons_myrecomdagent_incomedetail://收益明细
                ActivityUtils.startActivity(MyIncomedetailsActivity.class);
                break;
        }
    }

    private void getRecomdInfo() {
        // The loading dialog is stopped at the very start of onSuccess, before the response code
        // is checked.
        DialogUtils.showLoadingDlg(this);
        // Tagging the request with the activity groups it under this tag, so OkGo can cancel it by
        // tag.
        PostRequest<BaseBean> request = OkGo.<BaseBean>post(
                "https://www.video-mall.example/api/referrer/referrerUrl").tag(this);
        request.execute(new JsonCallback<BaseBean>() {
            @Override
            public void onSuccess(Response<BaseBean> response) {
                DialogUtils.stopLoadingDlg();
                BaseBean baseBean = response.body();
                // Code "0" means success, "99" triggers a fresh login, and any other code shows
                // the server's message.
                if ("0".equals(baseBean.getCode())) {
                    // These fields must be filled before showRecommend runs, because the share
                    // calls read them when a type is chosen, not when the dialog opens.
                    strUrl = baseBean.getData().getUrl();
                    strContext = baseBean.getData().getContext();
                    strLogo = baseBean.getData().getLogo();
                    // Encodes strUrl into a QR bitmap, with 400 as the size argument.
                    Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(strUrl, 400);
                    showRecommend(bitmap);

                } else if ("99".equals(baseBean.getCode())) {
                    UserUtils.getInstance().reLogin();
                } else {
                    ToastUtils.showShort(baseBean.getMsg());
                }
            }
        });
    }

    /**
     * Share data from the latest successful reply, and each new reply overwrites it. strUrl and
     * strContext are null until the first success; strLogo starts as an empty string.
     */
    private String strUrl;
    private String strContext;
    private String strLogo = "";

    private void showRecommend(Bitmap bitmap) {
        // A new dialog is built on every share tap, and setShareUrl gives it the url from the last
        // reply.
        MyRecommendDialog recommendDialog = new MyRecommendDialog();
        recommendDialog.setShareUrl(strUrl);
        recommendDialog.show(getSupportFragmentManager(), "recommendDialog");
        // The listener is attached after show(). show only commits a fragment transaction, so this
        // runs before the user can pick a choice.
        recommendDialog.setOnRecommendListener(new MyRecommendDialog.OnRecommendListener() {
            @Override
            public void recommendType(int type) {
                // Only types 1, 2, 4 and 5 start a share; any other value does nothing. Type 5
                // calls shareQzone without the logo argument.
                switch (type) {
                    case 1://微信好友
                        ShareSDKUtils.getInstance().shareWXimg(strUrl, strContext, strLogo, mPlatformActionListener);
                        break;
                    case 2://朋友圈
                        ShareSDKUtils.getInstance().shareWXZoom(strUrl, strContext, strLogo, mPlatformActionListener);
                        break;
                    case 4://QQ
                        ShareSDKUtils.getInstance().shareQQ(strUrl, strContext, strLogo, mPlatformActionListener);
                        break;
                    case 5://QQ空间
                        ShareSDKUtils.getInstance().shareQzone(strUrl, strContext, mPlatformActionListener);
                        break;
                }
            }
        });
    }

    /**
     * Receives the outcome of every share started above and turns it into a message code: 2 on
     * completion, 6 on error, 8 on cancel.
     */
    PlatformActionListener mPlatformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            mHandler.sendEmptyMessage(2);
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            mHandler.sendEmptyMessage(6);
            // Logs the error text along with the action int passed to the callback.
            LogUtils.d("xinxin", throwable.getMessage() + "   " + i);
        }

        @Override
        public void onCancel(Platform platform, int i) {
            mHandler.sendEmptyMessage(8);
        }
    };

    /**
     * Built with the no-argument constructor, so it uses the looper of the thread that creates the
     * activity. Posting to it shows the toasts on that thread, whatever thread the share callbacks
     * run on.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only codes 6 and 8 show a toast. The 2 sent on completion matches no case, so a
            // finished share shows nothing.
            switch (msg.what) {
                case 6:  // 分享失败
                    ToastUtils.showShort("分享失败");
                    break;
                case 8:  // 取消分享
                    ToastUtils.showLong("分享取消");
                    break;
            }
        }
    };
}
