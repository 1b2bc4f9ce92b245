/*
 * Screen for changing the account's phone number in two steps: request a verification code for the
 * typed number, then submit the number together with the code. ButterKnife fills the annotated
 * fields in onCreate before initView uses them. One click handler dispatches the back, send and
 * commit buttons by id. The TimerTextView's running state blocks a second code request while its
 * countdown runs, and the countdown starts only after the server answers code "0". Both requests
 * are tagged with the activity and show a loading dialog, which the success callback dismisses.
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
import com.ralrevia.gongjiangvideo.constant.Constant;
import com.ralrevia.gongjiangvideo.custom.TimerTextView;
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.RegexUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class ResetPhoneActivity extends BaseActivity {

    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.edit_resetphone_phone)
    EditText editPhone;
    @BindView(R.id.btn_resetphone_send)
    TimerTextView btnSend;
    @BindView(R.id.edit_resetphone_code)
    EditText editCode;
    @BindView(R.id.btn_resetphone_commit)
    TextView btnCommit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_phone);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout; initView would otherwise hit null fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvMiddleTitle.setText("手机号修改");
        // The countdown length comes from Constant.COUNTDOWNTIME; isRun stays true while it is
        // counting.
        btnSend.setDurations(Constant.COUNTDOWNTIME);
    }

    @OnClick({R.id.title_left_one_btn, R.id.btn_resetphone_commit, R.id.btn_resetphone_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_one_btn:
                finish();
                break;
            case R.id.btn_resetphone_send:
                // While the countdown runs, a tap only shows a toast, so no repeat request is
                // sent.
                if (btnSend.isRun()) {
                    ToastUtils.showShort("信息已经发送");
                } else {
                    beginSend();
                }
                break;
            case R.id.btn_resetphone_commit:
                beginReset();
                break;
        }
    }

    private void beginSend() {
        String strPhone = editPhone.getText().toString();
        // The number is checked locally before any request; an invalid number returns early,
        // before the loading dialog opens.
        if (!RegexUtils.isMobileExact(strPhone)) {
            ToastUtils.showShort("手机号码格式不正确");
            return;
        }
        DialogUtils.showLoadingDlg(this);
        OkGo.<BaseBean>post("https://www.videoshop.example/api/pcenter/getCode").tag(this)
                .params("phone", strPhone)
                .execute(new JsonCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        DialogUtils.stopLoadingDlg();
                        BaseBean bean = response.body();
                        ToastUtils.showShort(bean.getMsg());
                        // The countdown starts only on server code "0"; with any other code, the
                        // message is shown and the button stays usable.
                        if ("0".equals(bean.getCode())) {
                            btnSend.beginRun();
                        }
                    }
                });
    }

    private void beginReset() {
        String strCode = editCode.getText().toString();
        // Only the length is checked: "12345" is refused, while any text of six or more characters
        // is sent as typed.
        if (strCode.length() < 6) {
            ToastUtils.showShort("请输入6位验证码");
            return;
        }
        DialogUtils.showLoadingDlg(this);
        OkGo.<BaseBean>post("https://www.videoshop.example/api/pcenter/resetPhone").tag(this)
                .params("phone", editPhone.getText().toString())
                .params("code", strCode)
                .execute(new JsonCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        DialogUtils.stopLoadingDlg();
                        BaseBean bean = response.body();
                        ToastUtils.showShort(bean.getMsg());
                        // Both code "0" and code "99" end in reLogin; any other code only shows
                        // the server message.
                        if ("0".equals(bean.getCode())) {
                            UserUtils.getInstance().reLogin();
                        } else if ("99".equals(bean.getCode())) {
                            UserUtils.getInstance().reLogin();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it does not keep running after the screen is destroyed.
        btnSend.stopRun();
    }
}
