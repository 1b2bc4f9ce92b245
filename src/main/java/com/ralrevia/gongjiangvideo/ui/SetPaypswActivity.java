/*
 * Lets the user set a payment password for the phone number stored under "userPhone" in SPUtils,
 * using a verification code that the server issues for that number. The send button calls
 * sendCode, whose success stores the server's sKey and starts the button's countdown. The commit
 * button validates the fields with checkInfo, and setPayPsw then posts them with sKey as a header.
 * On success the flag "isSetPayPwd" is saved as 1 and the screen closes.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.bean.BaseBean;
import com.ralrevia.gongjiangvideo.constant.Constant;
import com.ralrevia.gongjiangvideo.custom.TimerTextView;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.RegexUtils;
import com.ralrevia.gongjiangvideo.utils.SPUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 设置支付密码界面
 */

public class SetPaypswActivity extends BaseActivity {


    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.edit_setpaypsw_psw)
    EditText editPsw;
    @BindView(R.id.edit_setpaypsw_confirmpsw)
    EditText editConfirmpsw;
    @BindView(R.id.btn_setpaypsw_send)
    TimerTextView btnSend;
    @BindView(R.id.edit_setpaypsw_code)
    EditText editCode;
    @BindView(R.id.btn_setpaypsw_commit)
    TextView btnCommit;
    @BindView(R.id.tv_setpaypsw_tip)
    TextView tvTip;
    @BindView(R.id.tv_setpaypsw_code)
    TextView tvSetpaypswCode;
    /**
     * Read once in initView; used both in the tip text and as the phone number for the code
     * request.
     */
    private String strPhone;
    private String sPsw;
    private String sPswConfirm;
    private String sCode;
    /**
     * Filled only by a successful sendCode and null until then, so a code must be requested before
     * committing for this header to carry a value.
     */
    private String sKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_paypsw);
        ButterKnife.bind(this);
        initView();


    }

    private void initView() {
        tvMiddleTitle.setText("设置支付密码");
        // The resend countdown length comes from Constant.COUNTDOWNTIME.
        btnSend.setDurations(Constant.COUNTDOWNTIME);
        strPhone = SPUtils.getInstance().getString("userPhone");

        String tip = "请为您的账号:" + strPhone + "设置支付密码";
        tvTip.setText(tip);
    }

    @OnClick({R.id.title_left_one_btn, R.id.btn_setpaypsw_commit, R.id.btn_setpaypsw_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_one_btn:
                finish();
                break;
            case R.id.btn_setpaypsw_commit:
                if (checkInfo()) {
                    setPayPsw();
                }
                break;
            case R.id.btn_setpaypsw_send:
                // While the countdown is running, a repeat request is refused with a toast instead
                // of calling the server again.
                if (btnSend.isRun()) {
                    ToastUtils.showShort("已经发送了");
                    return;
                }
                sendCode();
                break;
        }
    }

    /**
     * Posts the new password, its confirmation, the code and type 1, with sKey as a header. The
     * server message is shown for every reply. Code "0" saves the flag and closes the screen; code
     * "99" triggers reLogin.
     */
    private void setPayPsw() {
        DialogUtils.showLoadingDlg(this);

        OkGo.<BaseBean>post("https://www.shop.example/api/user/newPayPassword")  // 请求方式和请求url
                .tag(this)
                .params("newPwd", sPsw)
                .params("againNewPwd", sPswConfirm)
                .params("code", sCode)
                .params("type", 1)
                .headers("sKey", sKey)
                .execute(new JsonCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        DialogUtils.stopLoadingDlg();
                        BaseBean data = response.body();
                        ToastUtils.showShort(data.getMsg());
                        if ("0".equals(data.getCode())) {
                            //保存到本地
                            SPUtils.getInstance().put("isSetPayPwd", 1);
                            finish();
                        } else if ("99".equals(data.getCode())) {
                            UserUtils.getInstance().reLogin();
                        }
                    }
                });


    }

    /**
     * Checks run in order and stop at the first failure. The password must pass
     * RegexUtils.isInteger and have at least six characters, and the confirmation must match it
     * exactly. The code must pass the same integer and length rule. Only the two password fields
     * are trimmed; the code is taken as typed.
     */
    private boolean checkInfo() {
        sPsw = editPsw.getText().toString().trim();
        sPswConfirm = editConfirmpsw.getText().toString().trim();
        sCode = editCode.getText().toString();
        if (!RegexUtils.isInteger(sPsw) || sPsw.length() < 6) {
            ToastUtils.showShort("请输入6位整数支付密码");
            return false;
        }
        if (!TextUtils.equals(sPsw, sPswConfirm)) {
            ToastUtils.showShort("支付密码不一致");
            return false;
        }
        if (!RegexUtils.isInteger(sCode) || sCode.length() < 6) {
            ToastUtils.showShort("请输入6位验证码");
            return false;
        }
        return true;


    }

    /**
     * Requests a verification code for strPhone with type 3. On "0" it keeps the returned sKey and
     * starts the countdown, so the timer starts only after the server accepts the request.
     */
    private void sendCode() {
        DialogUtils.showLoadingDlg(this);

        OkGo.<BaseBean>post("https://www.shop.example/tools/app_api.ashx?ac=get_code")  // 请求方式和请求url
                .tag(this)
                .params("phone", strPhone)
                .params("type", 3)//设置支付密码
                .execute(new JsonCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        DialogUtils.stopLoadingDlg();
                        BaseBean data = response.body();
                        ToastUtils.showShort(data.getMsg());
                        if ("0".equals(data.getCode())) {
                            sKey = data.getData().getSKey();
                            btnSend.beginRun();
                        }else if ("99".equals(data.getCode())){
                            UserUtils.getInstance().reLogin();
                        }
                    }
                });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown started by beginRun when the screen goes away.
        btnSend.stopRun();
    }
}
