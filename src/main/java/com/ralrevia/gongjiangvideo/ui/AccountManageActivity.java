/*
 * Account management screen that sends each tapped row to a follow-up screen. Back closes it, the
 * password and phone rows open their reset screens, the pay-password row picks between changing
 * and first-time setting, the bind row opens account binding, and logout hands off to the user
 * helper's re-login. Views are bound in onCreate, so the click handler relies on that bind having
 * run.
 */
package com.ralrevia.gongjiangvideo.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.utils.ActivityUtils;
import com.ralrevia.gongjiangvideo.utils.SPUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;

/**
 * description：账号管理
 */
public class AccountManageActivity extends BaseActivity {

    @BindView(R.id.title_left_one_btn)
    ImageView titleLeftOneBtn;
    @BindView(R.id.tv_middle_title)
    TextView tvMiddleTitle;
    @BindView(R.id.rel_accountmanage_resetpsw)
    RelativeLayout relResetpsw;
    @BindView(R.id.rel_accountmanage_resetphone)
    RelativeLayout relResetphone;
    @BindView(R.id.rel_accountmanage_paypswmanage)
    RelativeLayout relPaypswmanage;
    @BindView(R.id.btn_accountmanage_logout)
    TextView btnLogout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_manage);
        // Binding must come before the setText below, because tvMiddleTitle stays null until
        // ButterKnife fills it.
        ButterKnife.bind(this);
        tvMiddleTitle.setText("账号管理");
    }

    @OnClick({R.id.title_left_one_btn, R.id.rel_accountmanage_resetpsw, R.id.rel_accountmanage_resetphone, R.id.rel_accountmanage_paypswmanage, R.id.btn_accountmanage_logout,
            R.id.rel_accountmanage_bindaccount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_one_btn:
                finish();
                break;
            case R.id.rel_accountmanage_resetpsw:
                ActivityUtils.startActivity(ResetPswActivity.class);//重置密码
                break;
            case R.id.rel_accountmanage_resetphone:
                ActivityUtils.startActivity(ResetPhoneActivity.class);//修改手机号
                break;
            case R.id.rel_accountmanage_paypswmanage:
                //先判断是否已经设置支付密码了
                if (SPUtils.getInstance().getInt("isSetPayPwd") == 1) {
                    ActivityUtils.startActivity(ResetPaypswActivity.class);//修改支付密码
                } else {
                    ActivityUtils.startActivity(SetPaypswActivity.class);//设置支付密码
                }
                break;
            case R.id.btn_accountmanage_logout:
                // Logout is left entirely to reLogin, and this screen does not finish itself here.
                UserUtils.getInstance().reLogin();
                break;
            case R.id.rel_accountmanage_bindaccount:
                ActivityUtils.startActivity(BindAccoundActivity.class);//账号绑定
                break;
        }
    }
}
