/*
 * Exercises the account screen reached from the 我的 tab through 设置 and 账号管理, one login per test.
 * Each of its rows is tested: changing the login password, changing the phone number with an SMS
 * code, and setting and then changing the pay password. Logout is tested as well. Each flow checks
 * its local input refusals and server refusals before the accepted case. It then proves the change
 * stuck by logging in again or by reading what login stores in SPUtils.
 */
package com.ralrevia.gongjiangvideo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.ralrevia.gongjiangvideo.AppTestBase;
import com.ralrevia.gongjiangvideo.MainActivity;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.fragment.MyFragment;
import com.ralrevia.gongjiangvideo.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AccountManageActivityTest extends AppTestBase {

    /**
     * Kept in fields so the logout test can check that every screen opened along the way is
     * finishing.
     */
    private MainActivity main;
    /**
     * The settings screen sits between the main screen and account management.
     */
    private SettingActivity setting;

    /** Logs in, then mine tab, 设置 and 账号管理. */
    private AccountManageActivity openAccount(String phone) {
        main = loginAs(phone, "123456");
        chooseTab(main, "我的", MyFragment.class);
        settle();
        click(main, R.id.cons_my_setting);
        setting = follow(main, SettingActivity.class);
        click(setting, R.id.rel_setting_accountmanage);
        return follow(setting, AccountManageActivity.class);
    }

    @Test
    public void changedLoginPasswordLogsInAndTheOldOneIsRefused() {
        AccountManageActivity account = openAccount("13800000501");
        click(account, R.id.rel_accountmanage_resetpsw);
        ResetPswActivity reset = follow(account, ResetPswActivity.class);
        assertEquals("请为您的账号:13800000501设置一个新密码",
                ((TextView) reset.findViewById(R.id.tv_resetpsw_topphone)).getText().toString());

        // A wrong old password must toast and keep the screen open. The new password typed here is
        // reused when the right old one is entered next.
        type(reset, R.id.edit_resetpsw_oldpsw, "1234567");
        type(reset, R.id.edit_resetpsw_newpsw, "woodwork8");
        click(reset, R.id.btn_resetpsw_save);
        settle();
        assertEquals("原密码错误", toast());
        assertFalse(reset.isFinishing());

        type(reset, R.id.edit_resetpsw_oldpsw, "123456");
        click(reset, R.id.btn_resetpsw_save);
        // Success finishes the screen. A fresh login screen then refuses the old password, and the
        // new one logs in.
        waitFor(reset::isFinishing);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edit_login_phone, "13800000501");
        type(login, R.id.edit_login_psw, "123456");
        click(login, R.id.btn_login_denglu);
        settle();
        assertEquals("密码错误", toast());
        loginAs("13800000501", "woodwork8");
    }

    @Test
    public void changedPhoneLogsInAgainWithTheNewNumber() {
        AccountManageActivity account = openAccount("13800000502");
        click(account, R.id.rel_accountmanage_resetphone);
        ResetPhoneActivity reset = follow(account, ResetPhoneActivity.class);
        type(reset, R.id.edit_resetphone_phone, "13800000503");
        click(reset, R.id.btn_resetphone_send);
        settle();
        // Reads the code the server recorded for the new number, after the send request has
        // settled.
        String code = server.smsCode("13800000503");

        // Dropping the first character leaves five digits, which fails the length check with
        // 请输入6位验证码.
        type(reset, R.id.edit_resetphone_code, code.substring(1));
        click(reset, R.id.btn_resetphone_commit);
        assertEquals("请输入6位验证码", toast());
        // Changing only the first digit gives a six-digit code that always differs: for code
        // 482913 the input is 082913, and for 082913 it is 182913.
        type(reset, R.id.edit_resetphone_code, (code.charAt(0) == '0' ? "1" : "0") + code.substring(1));
        click(reset, R.id.btn_resetphone_commit);
        settle();
        assertEquals("验证码错误", toast());
        assertFalse(reset.isFinishing());

        type(reset, R.id.edit_resetphone_code, code);
        click(reset, R.id.btn_resetphone_commit);
        waitFor(reset::isFinishing);
        // The phone change also logs out: the main screen closes, the token is emptied and login
        // opens, where the new number works with the unchanged password.
        assertTrue(main.isFinishing());
        assertEquals("", SPUtils.getInstance().getString("token"));
        follow(reset, LoginActivity.class);
        loginAs("13800000503", "123456");
        assertEquals("13800000503", SPUtils.getInstance().getString("userPhone"));
    }

    @Test
    public void payPasswordIsSetThenTheSameRowChangesIt() {
        AccountManageActivity account = openAccount("13800000001");
        click(account, R.id.rel_accountmanage_paypswmanage);
        SetPaypswActivity set = follow(account, SetPaypswActivity.class);
        click(set, R.id.btn_setpaypsw_send);
        settle();
        type(set, R.id.edit_setpaypsw_code, server.smsCode("13800000001"));
        type(set, R.id.edit_setpaypsw_psw, "135790");
        type(set, R.id.edit_setpaypsw_confirmpsw, "135791");
        // The confirmation differs in its last digit, so the entry is refused locally with
        // 支付密码不一致.
        click(set, R.id.btn_setpaypsw_commit);
        assertEquals("支付密码不一致", toast());
        type(set, R.id.edit_setpaypsw_confirmpsw, "135790");
        click(set, R.id.btn_setpaypsw_commit);
        waitFor(set::isFinishing);
        // Success records locally that a pay password now exists.
        assertEquals(1, SPUtils.getInstance().getInt("isSetPayPwd"));

        // Once a pay password exists, the same row opens the change screen instead of the set
        // screen.
        click(account, R.id.rel_accountmanage_paypswmanage);
        ResetPaypswActivity change = follow(account, ResetPaypswActivity.class);
        type(change, R.id.edit_resetpaypsw_oldpsw, "000000");
        type(change, R.id.edit_resetpaypsw_newpsw, "246802");
        click(change, R.id.btn_resetpaypsw_commit);
        settle();
        assertEquals("原支付密码错误", toast());
        type(change, R.id.edit_resetpaypsw_oldpsw, "135790");
        click(change, R.id.btn_resetpaypsw_commit);
        waitFor(change::isFinishing);
        assertEquals("支付密码修改成功", toast());

        // the server keeps it: a new login stores isSetPayPwd from the server's answer
        SPUtils.getInstance().put("isSetPayPwd", 0);
        loginAs("13800000001", "123456");
        assertEquals(1, SPUtils.getInstance().getInt("isSetPayPwd"));
    }

    @Test
    public void logoutClearsTheTokenClosesEveryScreenAndOpensLogin() {
        AccountManageActivity account = openAccount("13800000001");
        // Logout empties the token at once and closes main, settings and account management before
        // login opens.
        click(account, R.id.btn_accountmanage_logout);
        assertEquals("", SPUtils.getInstance().getString("token"));
        assertTrue(main.isFinishing() && setting.isFinishing() && account.isFinishing());
        follow(account, LoginActivity.class);
    }
}
