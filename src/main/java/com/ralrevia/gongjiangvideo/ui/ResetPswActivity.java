/*
 * Screen for changing the login password: the user enters the old and new password, and the pair
 * is posted to the server. checkInfo reads and trims both fields into strOld and strNew, and
 * beginReset sends exactly those stored values, so checkInfo must run first. The header line
 * embeds the phone number stored under "userPhone" in SPUtils. The server's code is mapped through
 * UserUtils.getResultCode: 0 closes the screen, and 99 triggers reLogin.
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
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.RegexUtils;
import com.ralrevia.gongjiangvideo.utils.SPUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class ResetPswActivity extends BaseActivity {

    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.edit_resetpsw_oldpsw)
    EditText editOldpsw;
    @BindView(R.id.edit_resetpsw_newpsw)
    EditText editNewpsw;
    @BindView(R.id.btn_resetpsw_save)
    TextView btnSave;
    @BindView(R.id.tv_resetpsw_topphone)
    TextView tvPhone;
    /**
     * Filled by checkInfo and reused by beginReset; they hold the trimmed text, not the raw field
     * contents.
     */
    private String strOld, strNew;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_psw);
        ButterKnife.bind(this);
        tvMiddleTitle.setText("密码修改");
        String strTip = "请为您的账号:" + SPUtils.getInstance().getString("userPhone") + "设置一个新密码";
        tvPhone.setText(strTip);
    }

    @OnClick({R.id.title_left_one_btn, R.id.btn_resetpsw_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_one_btn:
                finish();
                break;
            case R.id.btn_resetpsw_save:
                // The request is sent only when every local check passes; each failing check shows
                // its own toast and stops there.
                if (checkInfo()) {
                    beginReset();
                }
                break;
        }
    }

    private void beginReset() {
        DialogUtils.showLoadingDlg(this);
        OkGo.<BaseBean>post("https://www.videoshop.example/api/user/updatePassword").tag(this)
                .params("oldPassword", strOld)
                .params("newPassword", strNew)
                .execute(new JsonCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        DialogUtils.stopLoadingDlg();
                        BaseBean bean = response.body();
                        ToastUtils.showShort(bean.getMsg());
                        // getResultCode turns the string code into an int; any result other than 0
                        // or 99 leaves the screen open after the message is shown.
                        switch (UserUtils.getInstance().getResultCode(bean.getCode())) {
                            case 0:
                                finish();
                                break;
                            case 99:
                                UserUtils.getInstance().reLogin();
                                break;
                        }
                    }
                });
    }

    private boolean checkInfo() {
        // Trimming happens before validation, so " abc123 " is both checked and sent as "abc123".
        strOld = editOldpsw.getText().toString().trim();
        strNew = editNewpsw.getText().toString().trim();
        // The old password is validated first, so its toast is the one shown when both fields
        // fail.
        if (!RegexUtils.isPsw(strOld)) {
            ToastUtils.showShort("请输入6-20位原密码");
            return false;
        }
        if (!RegexUtils.isPsw(strNew)) {
            ToastUtils.showShort("请输入6-20位新密码");
            return false;
        }
        // TextUtils.equals compares content; a new password identical to the old one is rejected
        // only after both have passed isPsw.
        if (TextUtils.equals(strNew, strOld)) {
            ToastUtils.showShort("密码不能一致");
            return false;
        }
        return true;
    }
}
