/*
 * Decides what the launch screen does next. On the first run, when the stored "privacy" flag is
 * still "0", it fetches the privacy policy from the server and shows it in a dialog that cannot be
 * dismissed. Exiting the dialog or a failed request closes the screen; accepting stores "1" and
 * goes on to getPermission. getPermission starts a one-shot location lookup, which saves the
 * district name and code to preferences, and requests storage and phone-state permissions. Finally
 * nextMainF posts a delayed message to the handler, which opens login or the main screen depending
 * on whether a token is stored.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.Manifest;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.ralrevia.gongjiangvideo.MainActivity;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.bean.BaseBean;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.LogUtils;
import com.ralrevia.gongjiangvideo.utils.SPUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * 闪屏
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * The wait in milliseconds between the permission outcome and leaving the splash screen.
     */
    private final long STAYTIME = 2000;

    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Message 5 opens login and 11 opens the main screen; both finish the splash, so pressing back
     * does not return to it.
     */
    private Handler mHanlde = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 5:
                    //前往登录
                    ActivityUtils.startActivity(LoginActivity.class);
                    finish();
                    break;
                case 11:
                    //前往首页
                    ActivityUtils.startActivity(MainActivity.class);
                    finish();
                    break;
            }
        }
    };

    //定位回调：保存所在区县信息后停止定位
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // Only a fix with error code 0 is saved. The ad code is stored under three keys and
            // the district name under two, so other screens can each keep their own choice.
            if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                SPUtils.getInstance().put("cityCodeId", amapLocation.getAdCode());
                SPUtils.getInstance().put("cityName", amapLocation.getDistrict());
                LogUtils.d("location_debug", amapLocation.getDistrict() + "  " + amapLocation.getAdCode());
                SPUtils.getInstance().put("cityStoreCode", amapLocation.getAdCode());
                SPUtils.getInstance().put("cityStoreName", amapLocation.getDistrict());
                SPUtils.getInstance().put("cityOneKeyCode", amapLocation.getAdCode());
            }
            // The client is stopped and destroyed on every callback, success or failure, because
            // it was set up for a single fix.
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ImmersionBar.with(this).transparentBar().init();

        // "0" is also the default, so a fresh install, or one that has never accepted, gets the
        // policy dialog; once "1" is stored, later launches go straight to permissions.
        if (SPUtils.getInstance().getString("privacy", "0").equals("0")) {
            //隐私政策
            String url = "https://www.appserver.example/tools/app_api.ashx?ac=get_yinsizhengce_info";
            OkGo.<BaseBean>post(url)
                    .tag(this)//设置Tag
                    .execute(new JsonCallback<BaseBean>() {
                        @Override
                        public void onSuccess(Response<BaseBean> response) {
                            BaseBean body = response.body();
                            // The code string is mapped to an int by UserUtils; only 0 shows the
                            // dialog, and any other result shows the message and closes the app's
                            // entry screen.
                            int resultCode = UserUtils.getInstance().getResultCode(body.getCode());
                            if (resultCode == 0) {
                                showPrivacy(body.getData().getYszc_info(), "隐私政策");
                            } else {
                                ToastUtils.showShort(body.getMsg());
                                finish();
                            }
                        }

                        @Override
                        public void onError(Response<BaseBean> response) {
                            super.onError(response);
                            finish();
                        }
                    });
        } else {
            getPermission();
        }
    }

    private void showPrivacy(String content, String title) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_yinsizhengce, null);

        TextView tvTitle = inflate.findViewById(R.id.tv_title);
        TextView tvContent = inflate.findViewById(R.id.tv_content);
        TextView btnExit = inflate.findViewById(R.id.btn_exit);
        TextView btnEnter = inflate.findViewById(R.id.btn_enter);

        tvTitle.setText(title);
        // The policy arrives as HTML and is rendered as styled text.
        tvContent.setText(Html.fromHtml(content));
        final Dialog dialog = new AlertDialog.Builder(this)
                .setView(inflate)
                .show();
        // Not cancelable, so back presses and outside touches cannot skip the choice between the
        // two buttons.
        dialog.setCancelable(false);
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The dialog is 90% of the display width; for example, a 1080 px wide display gives 972
        // px.
        params.width = (int) (defaultDisplay.getWidth() * 0.9);
        dialog.getWindow().setAttributes(params);
        // A transparent window background lets the inflated layout's own background and shape show
        // through.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });

        btnEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The flag is saved before continuing, so the policy is not shown again on later
                // launches.
                SPUtils.getInstance().put("privacy", "1");
                getPermission();
            }
        });
    }

    /**
     * 延时后跳转页面
     */
    private void nextMainF() {
        // An empty or missing token sends message 5 (login), and any stored token sends 11 (main).
        // Both are delayed by STAYTIME.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token", ""))) {
            //前往登陆
            mHanlde.sendEmptyMessageDelayed(5, STAYTIME);
        } else {
            //前往首页
            mHanlde.sendEmptyMessageDelayed(11, STAYTIME);
        }
    }

    /**
     * 部分权限
     */
    private void getPermission() {
        // Location starts before the permission check and runs alongside the request, so its
        // result may arrive before or after navigation.
        getLocation();
        if (!XXPermissions.isHasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)) {
            //请求权限
            XXPermissions.with(this)
                    .constantRequest() //可设置被拒绝后继续申请，直到用户授权或者永久拒绝
                    //申请多个权限
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            // Navigation is posted from here only when isAll is true.
                            if (isAll) {
                                nextMainF();
                            }
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            ToastUtils.showShort("不开启权限无法下载");
                            // A denial still moves on to the next screen; the toast only informs
                            // the user.
                            nextMainF();
                        }
                    });
        } else {
            nextMainF();
        }
    }

    private void getLocation() {
        // 用户已同意隐私政策后才可定位
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        try {
            mLocationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            return;
        }
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // A single fix is requested, which matches the listener stopping and destroying the client
        // after its first callback.
        mLocationOption.setOnceLocation(true);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.setLocationListener(mLocationListener);
        mLocationClient.startLocation();
    }
}
