/*
 * Confirms a bank-card binding by SMS: the screen reads a bank card id and reserved phone from the
 * launching intent, lets the user request a code and submits the entered code to the server.
 * beginSend posts the card id and, on code "0", starts the TimerTextView countdown, which
 * onViewClicked checks so that repeated sends are refused while it runs. testFinal posts the card
 * id with the code; on "0" it posts a sticky EventInfo(57) and closes. For either request, code
 * "99" hands over to UserUtils.reLogin. Each request opens a loading dialog that its success
 * callback closes, and the countdown is stopped in onDestroy.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.os.Bundle;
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
import com.ralrevia.gongjiangvideo.bean.EventInfo;
import com.ralrevia.gongjiangvideo.constant.Constant;
import com.ralrevia.gongjiangvideo.custom.TimerTextView;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 验证手机号
 **/
public class VerifyPhoneActivity extends BaseActivity {

    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.tv_verifyphone_code)
    TextView tvVerifyphoneCode;
    @BindView(R.id.btn_verifyphone_send)
    TimerTextView btnSend;
    @BindView(R.id.edit_verifyphone_code)
    EditText editCode;
    @BindView(R.id.btn_verifyphone_next)
    TextView btnNext;
    @BindView(R.id.tv_verifyphone_toptip)
    TextView tvToptip;

    /**
     * 手机号 和 id
     */
    private String strPhone;
    /**
     * Card id from the "bankcardid" extra, sent as the bankCardId parameter of both requests; it
     * stays 0 when the intent carries no extras.
     */
    private int bankCardId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_phone);
        ButterKnife.bind(this);
        // initView uses the bound views, so it has to run after ButterKnife.bind.
        initView();
    }

    private void initView() {
        tvMiddleTitle.setText("验证手机号");
        // The countdown length is set here, before any click can start the timer.
        btnSend.setDurations(Constant.COUNTDOWNTIME);
        Bundle bundle = getIntent().getExtras();
        // Without extras, only a toast is shown: the screen stays open, strPhone stays null and
        // requests go out with card id 0.
        if (bundle != null) {
            //["bankcardid":"银行卡id", "reservedphone":"预留手机号"]
            strPhone = bundle.getString("reservedphone");
            bankCardId = bundle.getInt("bankcardid");
            String toptip = "绑定银行卡需要短信确认，验证码已发送至手机：\n" + strPhone + "，请按提示操作";
            tvToptip.setText(toptip);
        } else {
            ToastUtils.showShort("未获取到预留手机信息，请退出重试");
        }
    }

    @OnClick({R.id.title_left_one_btn, R.id.btn_verifyphone_send, R.id.btn_verifyphone_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_one_btn:
                finish();
                break;
            case R.id.btn_verifyphone_send:
                // isRun is true while the countdown is active, so a second tap only shows a toast
                // and sends nothing.
                if (btnSend.isRun()) {
                    ToastUtils.showShort("信息已经发送");
                } else {
                    //开始发送
                    beginSend();
                }
                break;
            case R.id.btn_verifyphone_next:
                //验证码
                String str = editCode.getText().toString();
                // Only inputs shorter than six characters are rejected, so longer input such as
                // "1234567" is submitted as typed.
                if (str.length() < 6 || str == null) {
                    ToastUtils.showShort("请先输入6位验证码");
                } else {
                    testFinal(str);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 提交验证码
     *
     * @param str 验证码
     */
    private void testFinal(String str) {
        DialogUtils.showLoadingDlg(this);
        // The request is tagged with this activity, so OkGo can cancel it using the activity as
        // the key.
        OkGo.<BaseBean>post("https://www.videoshop.example/api/pcenter/verifyCode")
                .tag(this)
                .params("bankCardId", bankCardId)
                .params("code", str)
                .execute(new JsonCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        DialogUtils.stopLoadingDlg();
                        BaseBean baseBean = response.body();
                        // The server message is shown for every reply code, success included,
                        // before the code is checked.
                        ToastUtils.showShort(baseBean.getMsg());
                        if ("0".equals(baseBean.getCode())) {
                            //发送通知
                            EventBus.getDefault().postSticky(new EventInfo(57));
                            finish();
                        } else if ("99".equals(baseBean.getCode())) {
                            UserUtils.getInstance().reLogin();
                        }
                    }
                });
    }

    /**
     * 发送绑定银行卡的验证码
     */
    private void beginSend() {
        DialogUtils.showLoadingDlg(this);
        OkGo.<BaseBean>post("https://www.videoshop.example/api/pcenter/getBandCode")
                .tag(this)
                .params("bankCardId", bankCardId)
                .execute(new JsonCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        DialogUtils.stopLoadingDlg();
                        BaseBean baseBean = response.body();
                        // Only code "0" starts the countdown; other failures show the server
                        // message and leave the button ready for another try.
                        if ("0".equals(baseBean.getCode())) {
                            //成功
                            btnSend.beginRun();
                        } else if ("99".equals(baseBean.getCode())) {
                            UserUtils.getInstance().reLogin();
                        } else {
                            ToastUtils.showShort(baseBean.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so the timer does not keep updating a view of a destroyed screen.
        btnSend.stopRun();
    }
}
