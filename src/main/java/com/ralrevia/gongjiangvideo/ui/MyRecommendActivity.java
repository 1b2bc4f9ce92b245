/*
 * Offers two entries: one opens MyRecommendCarsActivity, and the other fetches a referral link
 * from the server and shows it in MyRecommendDialog with share options. On success, the URL, text
 * and logo from the response are stored in fields that the dialog's share callback reads later,
 * and a QR bitmap is built from the URL. Share results from ShareSDK reach
 * mPlatformActionListener, which posts message codes to mHandler so any toast is shown on the main
 * thread. Response code "99" sends the user to log in again, and any other failure code shows the
 * server's message.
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

import java.util.HashMap;

/**
 * 我的推荐 - 找车、推广
 */
public class MyRecommendActivity extends BaseActivity {

    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.cons_myrecommend_car)
    ConstraintLayout consMyrecommendCar;
    @BindView(R.id.cons_myrecommend_tuiguang)
    ConstraintLayout consTuiguang;

    /**
     * These fields are filled by getRecomdInfo and read when the user picks a share target. They
     * hold nothing from the server until a request succeeds.
     */
    private String strUrl;//推广url
    private String strContext;
    private String strLogo = "";

    /**
     * Each callback only posts a message code: 2 for completed, 6 for error and 8 for cancelled.
     */
    PlatformActionListener mPlatformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            mHandler.sendEmptyMessage(2);
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            mHandler.sendEmptyMessage(6);
            LogUtils.d("xinxin", throwable.getMessage()+"   "+i);
        }

        @Override
        public void onCancel(Platform platform, int i) {
            mHandler.sendEmptyMessage(8);
        }
    };
    
    /**
     * This is created while the activity is constructed on the main thread. The no-argument
     * constructor therefore ties it to that thread's looper, and handleMessage runs there.
     */
    private Handler mHandler = new Handler() {

        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 6: {
                    ToastUtils.showShort("分享失败");
                }
                break;
                case 8: {
                    ToastUtils.showLong("分享取消");
                }
                break;
                // Code 2 from a completed share ends up here, so a successful share shows no
                // toast.
                default:
                    break;
            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_recommend);
        ButterKnife.bind(this);

        tvMiddleTitle.setText("我的推荐");
    }

    @OnClick({R.id.title_left_one_btn, R.id.cons_myrecommend_car, R.id.cons_myrecommend_tuiguang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_one_btn:
                finish();
                break;
            case R.id.cons_myrecommend_car://推荐好车
                ActivityUtils.startActivity(MyRecommendCarsActivity.class);
                break;
            case R.id.cons_myrecommend_tuiguang://推广全民商家
                getRecomdInfo();
                break;
        }
    }

    private void getRecomdInfo(){
        // The loading dialog is closed in onSuccess before the response code is checked.
        DialogUtils.showLoadingDlg(this);
        OkGo.<BaseBean>post("https://www.shop-service.example/api/referrer/referrerUrl").tag(this)
                .execute(new JsonCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        DialogUtils.stopLoadingDlg();
                        BaseBean baseBean = response.body();
                        if("0".equals(baseBean.getCode())){
                            strUrl = baseBean.getData().getUrl();
                            strContext = baseBean.getData().getContext();
                            strLogo = baseBean.getData().getLogo();
                            // The bitmap is generated from the referral URL with 400 as the size
                            // argument.
                            Bitmap bitmap=QRCodeUtil.createQRCodeBitmap(strUrl, 400);
                            showRecommend(bitmap);
                        }else if("99".equals(baseBean.getCode())){
                            UserUtils.getInstance().reLogin();
                        }else{
                            ToastUtils.showShort(baseBean.getMsg());
                        }
                    }
                });
    }

    private void showRecommend(Bitmap bitmap){
        MyRecommendDialog dialog = new MyRecommendDialog();
        dialog.setShareUrl(strUrl);
        dialog.show(getSupportFragmentManager(),"recommendDialog");
        // The listener is attached after show(). Type 1 shares to WeChat, 2 to WeChat Moments, 4
        // to QQ and 5 to Qzone. Any other type does nothing.
        dialog.setOnRecommendListener(new MyRecommendDialog.OnRecommendListener() {
            @Override
            public void recommendType(int type) {
                switch (type){
                    case 1://分享微信
                        ShareSDKUtils.getInstance().shareWXimg(strUrl,strContext,strLogo,mPlatformActionListener);
                        break;
                    case 2://分享朋友圈
                        ShareSDKUtils.getInstance().shareWXZoom(strUrl,strContext,strLogo,mPlatformActionListener);
                        break;
                    case 4://分享qq
                        ShareSDKUtils.getInstance().shareQQ(strUrl,strContext,strLogo,mPlatformActionListener);
                        break;
                    case 5://分享qq空间
                        // Unlike the other three targets, the Qzone share is given no logo.
                        ShareSDKUtils.getInstance().shareQzone(strUrl,strContext,mPlatformActionListener);
                        break;
                }
            }
        });
    }

}
