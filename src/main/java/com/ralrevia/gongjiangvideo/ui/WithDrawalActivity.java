/*
 * Submits a withdrawal request for an amount the user types, shown against the balance passed in
 * the "userIncome" extra. The "all" button fills the field with that balance. Submit runs
 * checkInfo, which parses the text and stores it in withdrawMoney; only when that returns true
 * does tixian post the amount. On code "0" it closes MyRecommendAgentActivity through
 * FinishActivityManager and then itself; "99" triggers reLogin, and any other code shows a fixed
 * failure toast.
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
import com.ralrevia.gongjiangvideo.utils.FinishActivityManager;
import com.ralrevia.gongjiangvideo.utils.KeyboardUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 提现
 **/
public class WithDrawalActivity extends BaseActivity {

    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.tv_withdrawal_remain)
    TextView tvRemain;
    @BindView(R.id.btn_withdrawal_all)
    TextView btnAll;
    @BindView(R.id.edit_withdrawal_money)
    EditText editMoney;
    @BindView(R.id.btn_submit_withdrawal)
    TextView btnSubmit;

    /**
     * 余额度和提款额度
     */
    private double userIncome;
    /**
     * Written by checkInfo and read by the submit branch right after checkInfo returns true.
     */
    private double withdrawMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_drawal);
        ButterKnife.bind(this);
        tvMiddleTitle.setText("提现");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Shown by double-to-string concatenation: 12.5 appears as "12.5" and 100 as "100.0".
            userIncome = bundle.getDouble("userIncome", 0.0);
            tvRemain.setText("当前可提现余额" + userIncome + "元，");
        }
    }

    @OnClick({R.id.title_left_one_btn, R.id.btn_submit_withdrawal, R.id.btn_withdrawal_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_one_btn:
                finish();
                break;
            case R.id.btn_withdrawal_all:
                KeyboardUtils.hideSoftInput(editMoney);
                // Uses the same formatting as the balance text, e.g. "100.0", which checkInfo
                // parses back to 100.0.
                editMoney.setText(userIncome + "");
                break;
            case R.id.btn_submit_withdrawal:
                if (checkInfo()) {
                    tixian(withdrawMoney);
                }
                break;
            default:
                break;
        }
    }

    private boolean checkInfo() {
        // Trimmed so that input such as " 50 " still parses.
        String strMoney = editMoney.getText().toString().trim();
        if (TextUtils.isEmpty(strMoney)) {
            ToastUtils.showShort("请先输入提现金额");
            return false;
        } else {
            try {
                // Only empty, unparsable and non-positive input is rejected; e.g. "0.5" passes as
                // 0.5, while "abc" is caught by the catch block below.
                withdrawMoney = Double.parseDouble(strMoney);
            } catch (NumberFormatException e) {
                ToastUtils.showShort("请输入正确的提现金额");
                return false;
            }
            // For example, "0" and "-3" both stop here.
            if (withdrawMoney <= 0) {
                ToastUtils.showShort("提现金额不能为0");
                return false;
            }
        }
        return true;
    }

    /**
     * 提现申请，成功后等待审核
     */
    private void tixian(double money) {
        DialogUtils.showLoadingDlg(this);
        // The amount is posted as the money form parameter with the activity as the request tag.
        OkGo.<BaseBean>post("https://www.videoshop.example/api/pcenter/wantDeposit")
                .tag(this)
                .params("money", money)
                .execute(new JsonCallback<BaseBean>() {
                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        DialogUtils.stopLoadingDlg();
                        BaseBean baseBean = response.body();
                        if ("0".equals(baseBean.getCode())) {
                            ToastUtils.showShort("申请提交成功，等待审核");
                            // Closes the agent screen as well, so after a successful request the
                            // user lands behind it.
                            FinishActivityManager.getManager().finishActivity(MyRecommendAgentActivity.class);
                            finish();
                        } else if ("99".equals(baseBean.getCode())) {
                            UserUtils.getInstance().reLogin();
                        } else {
                            // Unlike the verify screen, the server's message is not shown; every
                            // other code gets this fixed text.
                            ToastUtils.showShort("提现申请失败");
                        }
                    }
                });
    }
}
