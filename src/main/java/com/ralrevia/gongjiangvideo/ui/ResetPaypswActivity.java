/*
 * Changes the payment password: the screen shows the phone stored under "userPhone" and takes two
 * numeric entries. checkInfo validates both and saves them to fields, and setPayPsw sends the
 * first as newPwd and the second as againNewPwd with type 2. A "0" reply stores isSetPayPwd as 1
 * and closes the screen, while "99" forces a new login.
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
import com.ralrevia.gongjiangvideo.okgocallback.JsonCallback;
import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.RegexUtils;
import com.ralrevia.gongjiangvideo.utils.SPUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class ResetPaypswActivity extends BaseActivity {
    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.tv_resetpaypsw_tip)
    TextView tvTip;
    @BindView(R.id.edit_resetpaypsw_oldpsw)
    EditText editOldpsw;
    @BindView(R.id.edit_resetpaypsw_newpsw)
    EditText editNewpsw;
    @BindView(R.id.btn_resetpaypsw_commit)
    TextView btnCommit;

    /**
     * Used only to build the tip text in onCreate.
     */
    private String strPhone;
    private String sOldpsw;
    private String sNewpsw;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_paypsw);
        ButterKnife.bind(this);
        tvMiddleTitle.setText("修改支付密码");
        strPhone = SPUtils.getInstance().getString("userPhone");
        String strTip = "请为您的账号:"+strPhone+"设置一个新密码";
        tvTip.setText(strTip);
    }

    @OnClick({R.id.title_left_one_btn, R.id.btn_resetpaypsw_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_one_btn:
                finish();
                break;
            case R.id.btn_resetpaypsw_commit:
                // checkInfo fills sOldpsw and sNewpsw, which setPayPsw then reads, so the order
                // matters.
                if (checkInfo()) {
                    setPayPsw();
                }
                break;
        }
    }

    private void setPayPsw() {
        DialogUtils.showLoadingDlg(this);
        // The first input is sent as newPwd and the second as againNewPwd, so the server receives
        // both entries as the new password and its repeat.
        OkGo.<BaseBean>post("https://www.shop.example/api/user/newPayPassword")
                .tag(this)
                .params("newPwd",sOldpsw)
                .params("againNewPwd",sNewpsw)
                .params("type",2)
                .execute(new JsonCallback<BaseBean>() {
            @Override
            public void onSuccess(Response<BaseBean> response) {
                DialogUtils.stopLoadingDlg();
                BaseBean baseBean = response.body();
                ToastUtils.showShort(baseBean.getMsg());
                if ("0".equals(baseBean.getCode())) {
                    // Saved locally so later screens can read that a payment password now exists
                    // without another request.
                    SPUtils.getInstance().put("isSetPayPwd",1);
                    finish();
                } else if ("99".equals(baseBean.getCode())) {
                    UserUtils.getInstance().reLogin();
                }
            }
        });
    }

    private boolean checkInfo() {
        sOldpsw = editOldpsw.getText().toString().trim();
        sNewpsw = editNewpsw.getText().toString().trim();
        // Each field is checked on its own for integer form and a minimum of six characters:
        // "123456" and "1234567" pass, while "12345" fails; the two entries are not compared with
        // each other here.
        if (!RegexUtils.isInteger(sOldpsw) || sOldpsw.length()<6) {
            ToastUtils.showShort("请输入6位整数支付密码");
            return false;
        }
        if (!RegexUtils.isInteger(sNewpsw) || sNewpsw.length()<6) {
            ToastUtils.showShort("请输入6位整数支付密码");
            return false;
        }
        return true;
    }
}
