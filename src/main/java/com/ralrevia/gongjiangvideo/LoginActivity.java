/*
 * Collects a phone number and password, checks them locally, posts them to the login endpoint and,
 * on success, saves the returned session fields to shared preferences and opens MainActivity.
 * ButterKnife binds the views in onCreate, and one click handler routes the back, register,
 * forgot-password and login taps. checkInfo must run before beginLogin because it fills myPhone
 * and myPsw, which the request sends. Requests are tagged with the activity so onDestroy can
 * cancel any that are still pending.
 */
package com.ralrevia.gongjiangvideo;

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

import com.ralrevia.gongjiangvideo.bean.BaseBean;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.ui.ForgetPswActivity;
import com.ralrevia.gongjiangvideo.ui.RegisterActivity;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.RegexUtils;
import com.ralrevia.gongjiangvideo.utils.SPUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class LoginActivity extends AppCompatActivity {

    @BindView(R.id.img_login_back)
    ImageView imgLoginBack;
    @BindView(R.id.btn_login_reginster)
    TextView btnReginster;
    @BindView(R.id.rel_login_denglu)
    RelativeLayout relDenglu;
    @BindView(R.id.btn_login_forget)
    TextView btnForget;
    @BindView(R.id.btn_login_denglu)
    TextView btnLogin;
    @BindView(R.id.edit_login_phone)
    EditText editPhone;
    @BindView(R.id.edit_login_psw)
    EditText editPsw;
    @BindView(R.id.root_view)
    ConstraintLayout rootView;

    /**
     * Filled by checkInfo from the input fields and read by beginLogin as the request parameters,
     * so both hold the values from the last login tap.
     */
    private String myPhone;
    private String myPsw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding has to come after setContentView, because the annotated views are looked up in
        // the layout it inflates.
        ButterKnife.bind(this);
        initBar();
    }

    private void initBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .flymeOSStatusBarFontColor(R.color.all_textcolor)
                .init();
    }

    @OnClick({R.id.img_login_back, R.id.btn_login_reginster, R.id.btn_login_forget, R.id.btn_login_denglu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_login_back:
                finish();
                break;
            case R.id.btn_login_reginster:
                System.out.println("注册");
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.btn_login_forget:
                startActivity(new Intent(this, ForgetPswActivity.class));
                break;
            case R.id.btn_login_denglu:
                // Nothing is sent unless both fields pass checkInfo, which also shows its own
                // toast on failure.
                if (checkInfo()) beginLogin();
                break;
        }
    }

    //开始登陆
    private void beginLogin() {
        // Closed again at the start of onSuccess, before the result code is examined.
        DialogUtils.showLoadingDlg(this);
        // Tagging the call with the activity lets onDestroy cancel it if the screen closes before
        // the response arrives.
        OkGo.<BaseBean>post("https://www.video-api.example/tools/app_api.ashx?ac=user_login")
                .tag(this)
                .params("txtUserName", myPhone)
                .params("txtPassword", myPsw)
                .execute(new JsonCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        DialogUtils.stopLoadingDlg();
                        BaseBean body = response.body();
                        // Only a mapped result of 0 counts as success; any other code shows the
                        // server's message as a short toast and keeps the user on this screen.
                        if (UserUtils.getInstance().getResultCode(body.getCode()) == 0) {
                            // Each session field is written under a fixed key before MainActivity
                            // starts, so the values are stored by the time it opens.
                            SPUtils.getInstance().put("token", body.getData().getToken());
                            SPUtils.getInstance().put("userID", body.getData().getUserId());
                            SPUtils.getInstance().put("mobile", body.getData().getPhone());
                            SPUtils.getInstance().put("nick_name", body.getData().getNickName());
                            SPUtils.getInstance().put("amount", body.getData().getAmount());
                            ActivityUtils.startActivity(MainActivity.class);
                            // Finishing removes the login screen, so pressing back in the main
                            // screen does not return here.
                            finish();
                        } else {
                            ToastUtils.showShort(body.getMsg());
                        }
                    }
                });

    }

    /**
     * Copies both fields into myPhone and myPsw, then checks the phone first, so a bad phone is
     * the one reported even when the password is also invalid; returns true only when both
     * patterns match.
     */
    private boolean checkInfo() {
        myPhone = editPhone.getText().toString();
        myPsw = editPsw.getText().toString();
        if (!RegexUtils.isMobileExact(myPhone)) {
            ToastUtils.showShort("手机号码格式不正确");
            return false;
        } else if (!RegexUtils.isPsw(myPsw)) {
            ToastUtils.showShort("请先输入6-20位密码");
            return false;
        }
        return true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every request tagged with this activity so their callbacks do not run after it
        // is destroyed.
        OkGo.getInstance().cancelTag(this);
        ImmersionBar.destroy(this, null);
    }
}
