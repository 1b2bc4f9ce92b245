/*
 * Signs a user in with a phone number and password. The login button validates both fields, then
 * posts them; on a "0" response code it stores the returned session and profile values in SPUtils,
 * opens MainActivity and closes this screen. The other buttons close the screen or open the
 * forgot-password and register screens. Requests use this activity as their tag so onDestroy can
 * cancel any still running.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrevia.gongjiangvideo.MainActivity;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.bean.BaseBean;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.RegexUtils;
import com.ralrevia.gongjiangvideo.utils.SPUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * Description:登录
 */
public class LoginActivity extends AppCompatActivity {
    @BindView(R.id.root_view)
    ConstraintLayout rootView;
    @BindView(R.id.img_login_back)
    ImageView imgLoginBack;
    @BindView(R.id.edit_login_phone)
    EditText editPhone;
    @BindView(R.id.edit_login_psw)
    EditText editPsw;
    @BindView(R.id.rel_login_denglu)
    RelativeLayout relDenglu;
    @BindView(R.id.btn_login_forget)
    TextView btnForget;
    @BindView(R.id.btn_login_reginster)
    TextView btnReginster;
    @BindView(R.id.btn_login_denglu)
    TextView btnLogin;

    /**
     * Filled by checkInfo and read by beginLogin, so checkInfo must run before every request.
     */
    private String myPhone,myPsw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binds the @BindView fields and the @OnClick handler, so it must follow setContentView,
        // once the views exist.
        ButterKnife.bind(this);
        initBar();

    }

    /**
     * 初始化沉浸式
     */
    private void initBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)//改变状态栏字体颜色
                .hideBar(BarHide.FLAG_SHOW_BAR)//显示状态栏和导航栏
                .flymeOSStatusBarFontColor(R.color.all_textcolor)
                .init();
    }

    @OnClick({R.id.img_login_back, R.id.btn_login_denglu, R.id.btn_login_reginster, R.id.btn_login_forget})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_login_back:
                finish();
                break;
            case R.id.btn_login_denglu:
                // On invalid input checkInfo shows a toast and no request is sent.
                if (checkInfo()) {
                    beginLogin();
                }
                break;
            case R.id.btn_login_forget:
                //忘记密码
                startActivity(new Intent(this,ForgetPswActivity.class));
                break;
            case R.id.btn_login_reginster:
                //注册
                startActivity(new Intent(this,RegisterActivity.class));
                break;
            default:
                break;
        }
    }

    private void beginLogin() {
        DialogUtils.showLoadingDlg(LoginActivity.this);
        OkGo.<BaseBean>post("https://app.example/tools/app_api.ashx?ac=user_login")
                .tag(this)
                .params("phone", myPhone)
                .params("passWord", myPsw)
                .execute(new JsonCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        // The dialog is closed before the code is checked, so both outcomes leave
                        // it dismissed.
                        DialogUtils.stopLoadingDlg();
                        BaseBean myBean = response.body();
                        if ("0".equals(myBean.getCode())){
                            // These keys hold the logged-in session and profile, and all of them
                            // come from the response's data object.
                            SPUtils.getInstance().put("token",myBean.getData().getToken());
                            SPUtils.getInstance().put("userID",myBean.getData().getUserId());
                            SPUtils.getInstance().put("userNick",myBean.getData().getNickName());
                            SPUtils.getInstance().put("userPhone",myBean.getData().getPhone());
                            SPUtils.getInstance().put("amount",myBean.getData().getAmount());
                            SPUtils.getInstance().put("isSetPayPwd",myBean.getData().getIsSetPayPwd());
                            SPUtils.getInstance().put("isDaili",myBean.getData().getIsAgency());
                            SPUtils.getInstance().put("isPerfectInfo",myBean.getData().getIsAuthCarInfo());
                            SPUtils.getInstance().put("vip_ty",myBean.getData().getVipTy());

                            ActivityUtils.startActivity(MainActivity.class);
                            finish();
                        }else {
                            ToastUtils.showShort(myBean.getMsg());
                        }
                    }
                });
    }

    /**
     * 验证输入内容
     */
    private boolean checkInfo() {
        myPhone = editPhone.getText().toString();
        myPsw = editPsw.getText().toString();
        // The phone number is checked first, so when both fields are wrong only the phone message
        // appears.
        if (!RegexUtils.isMobileExact(myPhone)) {
            ToastUtils.showShort("手机号码格式不正确");
            return false;
        } else if (!RegexUtils.isPsw(myPsw)) {
            ToastUtils.showShort("请先输入6-20位密码");
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending login request tagged with this activity so a late response is not
        // delivered to a destroyed screen.
        OkGo.getInstance().cancelTag(this);
        ImmersionBar.destroy(this, null);
    }

}
