/*
 * Runs the phone-number registration screen: the user asks for an SMS code, then submits phone,
 * code and password once the agreement box is ticked. sendCode validates nothing itself; beginSend
 * checks the phone first, and a successful get_code reply stores sKey and starts the countdown on
 * the send button. beginRegister reads the myPhone, myCode and myPsw fields, which checkInfo fills
 * from the inputs just before, and sends the stored sKey as a header. Both requests are tagged
 * with the activity so onDestroy can cancel them along with the countdown.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.bean.BaseBean;
import com.ralrevia.gongjiangvideo.bean.RegisterBean;
import com.ralrevia.gongjiangvideo.constant.Constant;
import com.ralrevia.gongjiangvideo.custom.TimerTextView;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.RegexUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.ralrevia.gongjiangvideo.utils.glide.GlideApp;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class RegisterActivity extends AppCompatActivity {
    @BindView(R.id.img_register_back)
    ImageView imgBack;
    @BindView(R.id.edit_register_phone)
    EditText editPhone;
    @BindView(R.id.btn_register_code)
    TimerTextView btnSendCode;
    @BindView(R.id.edit_register_code)
    EditText editCode;
    @BindView(R.id.edit_register_psw)
    EditText editPsw;
    @BindView(R.id.img_register_xieyi)
    ImageView imgXieyi;
    @BindView(R.id.btn_register_xieyi)
    TextView btnXieyi;
    @BindView(R.id.btn_register_zhuce)
    TextView btnZhuce;

    /**
     * Starts false, so the user must tap the agreement icon at least once before checkInfo lets a
     * registration through; selectXieyi is the only place that flips it.
     */
    private boolean isAgree = false;
    /**
     * Stays null until a get_code reply with code "0" arrives, and is overwritten by each later
     * successful send.
     */
    private String sKey;//发送验证码后服务器返回用于注册

    /**
     * These three are written only by checkInfo and read by beginRegister, so they hold the input
     * text as it was at the moment the register button passed validation.
     */
    private String myPhone;
    private String myCode;
    private String myPsw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        // The duration is set here, before any beginRun call, so every countdown uses
        // Constant.COUNTDOWNTIME.
        btnSendCode.setDurations(Constant.COUNTDOWNTIME);
        initBar();
    }

    @OnClick({R.id.img_register_back, R.id.btn_register_code, R.id.img_register_xieyi,
        R.id.btn_register_xieyi, R.id.btn_register_zhuce})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_register_back:
                finish();
                break;

            case R.id.img_register_xieyi:
            selectXieyi();
                break;
            case R.id.btn_register_xieyi:
            // Opens WebActivity with webtype 1; which page that value selects is decided by
            // WebActivity.
            Bundle bundle1 = new Bundle();
            bundle1.putInt("webtype",1);
            ActivityUtils.startActivity(bundle1,WebActivity.class);
                break;
            case R.id.btn_register_code:
            // While the countdown reports running, a tap only shows a toast and returns, so no
            // second code request goes out until the timer ends.
            if (btnSendCode.isRun()) {
                ToastUtils.showShort("信息已经发送");
                return;
            }beginSend();
                break;
            case R.id.btn_register_zhuce:
            // checkInfo must run first because it is what copies the field text into myPhone,
            // myCode and myPsw.
            if (checkInfo()) {
                beginRegister();
            }break;
        }
    }

    private void beginRegister() {
        DialogUtils.showLoadingDlg(this);
        // The sKey header ties this registration to the earlier code request; the tag lets
        // onDestroy's cancelTag drop the call if the screen closes first.
        OkGo.<RegisterBean>post("https://www.shop.example/tools/app_api.ashx?ac=user_register")
                .tag(this)
                .headers("sKey",sKey)
                .params("phone",myPhone)
                .params("code",myCode)
                .params("passWord",myPsw)
                .execute(new JsonCallback<RegisterBean>() {
            @Override
            public void onSuccess(Response<RegisterBean> response) {
                DialogUtils.stopLoadingDlg();
                RegisterBean registerBean =  response.body();
                ToastUtils.showShort(registerBean.getMsg());
                // The server code is mapped through UserUtils, and only a result of 0 closes the
                // screen; any other result keeps the filled form open with the server message
                // already shown.
                int result = UserUtils.getInstance().getResultCode(registerBean.getCode());
                if (result == 0) {
                    finish();
                }
            }
        });
    }

    private boolean checkInfo() {
        myPhone = editPhone.getText().toString();
        myCode = editCode.getText().toString();
        myPsw = editPsw.getText().toString();
        if (!RegexUtils.isMobileExact(myPhone)) {
            ToastUtils.showShort("手机号码格式不正确");
            return false;
        }
        // Only a minimum length is enforced: "123" fails with the toast, while "1234" and "123456"
        // both pass.
        if (myCode.length()<4) {
            ToastUtils.showShort("请输入4位验证码");
            return false;
        }
        if (!RegexUtils.isPsw(myPsw)) {
            ToastUtils.showShort("请先输入6-20位密码");
            return false;
        }
        // The agreement is checked last, so input format problems are reported before a missing
        // agreement.
        if (!isAgree) {
            ToastUtils.showShort("请先同意协议");
            return false;
        }
        return true;
    }

    /**
     * The phone is checked locally before any network call; a malformed number only shows a toast
     * and nothing is sent.
     */
    private void beginSend() {
        String phone = editPhone.getText().toString();
        if (RegexUtils.isMobileExact(phone)) {
            //网络请求
            sendCode(phone);
        } else {
            ToastUtils.showShort("手机号码格式不正确");
            return;
        }

    }

    private void sendCode(String myphone) {
        DialogUtils.showLoadingDlg(this);
        OkGo.<BaseBean>post("https://www.shop.example/tools/app_api.ashx?ac=get_code")
                .tag(this)
                .params("phone",myphone)
                .params("type",1)
                .execute(new JsonCallback<BaseBean>() {
            @Override
            public void onSuccess(Response<BaseBean> response) {
                DialogUtils.stopLoadingDlg();
                BaseBean baseBean = response.body();
                // Only a "0" reply stores the key and starts the countdown; any other reply shows
                // the server message and leaves the button free for another try.
                if ("0".equals(baseBean.getCode())) {
                    sKey = baseBean.getData().getSKey();
                    btnSendCode.beginRun();
                } else {
                    ToastUtils.showShort(baseBean.getMsg());
                }
            }
        });
    }

    /**
     * Toggles the flag and swaps the icon so the picture always matches isAgree.
     */
    private void selectXieyi() {
        if (isAgree) {
            isAgree = false;
            GlideApp.with(this).load(R.mipmap.icon_unagree).into(imgXieyi);
        } else {
            isAgree = true;
            GlideApp.with(this).load(R.mipmap.icon_agree).into(imgXieyi);
        }
    }

    private void initBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true,0.2f)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .flymeOSStatusBarFontColor(R.color.all_textcolor)
                .init();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling tagged requests keeps their callbacks from touching this finished screen, and
        // stopping the countdown halts the timer on the button.
        OkGo.getInstance().cancelTag(this);
        btnSendCode.stopRun();
        ImmersionBar.destroy(this, null);
    }
}
