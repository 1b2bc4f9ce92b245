/*
 * Shows a form with an account and a real name, fills it from the server when opened, and posts
 * the edited values back. onCreate binds the views and starts the fetch. The commit click runs
 * checkInfo, which copies both fields into strAccount and strName, and beginBind sends them only
 * when both are non-empty. Each response branches on its code: "0" fills the form or closes the
 * screen, "99" hands off to UserUtils reLogin, and any other code shows the server's message.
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
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class BindAlipayActivity extends BaseActivity {


    /**
     * ButterKnife.bind in onCreate assigns these fields from the layout, so they are null until
     * that call has run.
     */
    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.edit_bindalipay_account)
    EditText editAccount;
    @BindView(R.id.edit_bindalipay_name)
    EditText editName;
    @BindView(R.id.btn_bindalipay_commit)
    TextView btnCommit;

    //账号
    private String strAccount;
    //姓名
    private String strName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_alipay);
        // Binding must follow setContentView, because the views are looked up in the layout that
        // call just set.
        ButterKnife.bind(this);

        tvMiddleTitle.setText("绑定支付宝账户");
        getMybindInfo();
    }


    /*
     * 功能：   获取绑定信息
     * */
    private void getMybindInfo() {
        // Posts with no parameters and tags the request with this activity, so OkGo can cancel it
        // by tag. On code "0" the returned account and real name are written into the edit fields,
        // so the form opens prefilled.
        OkGo.<BaseBean>post("https://www.app.example/api/pcenter/myALiAcct")
                .tag(this)
                .execute(new JsonCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        DialogUtils.stopLoadingDlg();
                        BaseBean bean = response.body();
                        // The literal is compared against getCode, so a null code does not throw
                        // and simply falls through to the toast branch.
                        if ("0".equals(bean.getCode())) {

                            editAccount.setText(bean.getData().getAliAccount());
                            editName.setText(bean.getData().getRealName());
                        } else if ("99".equals(bean.getCode())) {
                            UserUtils.getInstance().reLogin();
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * The back button finishes the screen. Commit sends the form only after checkInfo passes.
     */
    @OnClick({R.id.title_left_one_btn, R.id.btn_bindalipay_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_one_btn:
                finish();
                break;
            case R.id.btn_bindalipay_commit:
                // checkInfo also stores the field text in strAccount and strName, which beginBind
                // reads, so checkInfo must run first.
                if (checkInfo()) {
                    beginBind();
                }

                break;
        }
    }

    /*
     * 功能：   开始绑定
     * */
    private void beginBind() {
        // Shows the loading dialog that onSuccess closes. The server message is shown as a toast
        // for every code, and the activity finishes only on "0".
        DialogUtils.showLoadingDlg(this);
        OkGo.<BaseBean>post("https://www.app.example/api/pcenter/operaALiAcct")
                .tag(this)
                .params("aliAcct", strAccount)
                .params("realName", strName)
                .execute(new JsonCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        DialogUtils.stopLoadingDlg();
                        BaseBean bean = response.body();
                        ToastUtils.showShort(bean.getMsg());
                        if ("0".equals(bean.getCode())) {
                            finish();
                        } else if ("99".equals(bean.getCode())) {
                            UserUtils.getInstance().reLogin();
                        }
                    }
                });
    }

    /*
     * 功能：   检查输入信息
     * */
    private boolean checkInfo() {
        // Text is taken exactly as typed, without trimming, so a value of only spaces passes
        // TextUtils.isEmpty and is sent.
        strAccount = editAccount.getText().toString();
        strName = editName.getText().toString();
        // The account is checked before the name, so when both are empty only the account toast
        // appears.
        if (TextUtils.isEmpty(strAccount)) {
            ToastUtils.showShort("账号不能为空");
            return false;
        }
        if (TextUtils.isEmpty(strName)) {
            ToastUtils.showShort("姓名不能为空");
            return false;
        }
        return true;
    }
}
