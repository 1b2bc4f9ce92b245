/*
 * Tests the forgot-password flow reached from the login screen. Requesting a code starts a
 * 60-second countdown, and a correct code plus a new password finishes the screen. After that, the
 * login screen refuses the old password and accepts the new one. A second test walks the refusals
 * in order: bad phone format, unregistered number, short code, short password, a repeat press
 * during the countdown, and a wrong code. The helpers reset the toast shadow before acting, so
 * each wait ends on the toast the current action produced.
 */
package com.ralrevia.gongjiangvideo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralrevia.gongjiangvideo.AppTestBase;
import com.ralrevia.gongjiangvideo.MainActivity;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.custom.TimerTextView;
import com.ralrevia.gongjiangvideo.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class ForgetPswActivityTest extends AppTestBase {

    /**
     * The login screen that opened the forget screen; logIn types into it.
     */
    private LoginActivity login;

    private ForgetPswActivity openForget() {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.btn_login_forget);
        return follow(login, ForgetPswActivity.class);
    }

    private TimerTextView requestCode(ForgetPswActivity a, String phone) {
        // Resetting first makes the wait below end on this request's toast, not an older one.
        ShadowToast.reset();
        type(a, R.id.edit_forgetpsw_phone, phone);
        click(a, R.id.btn_forgetpsw_code);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return a.findViewById(R.id.btn_forgetpsw_code);
    }

    private void logIn(String phone, String psw) {
        ShadowToast.reset();
        type(login, R.id.edit_login_phone, phone);
        type(login, R.id.edit_login_psw, psw);
        click(login, R.id.btn_login_denglu);
        // Either outcome ends the wait: success finishes login, and refusal shows a toast.
        waitFor(() -> login.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void resetThenNewPasswordLogsInAndOldIsRefused() {
        ForgetPswActivity forget = openForget();
        TimerTextView timer = requestCode(forget, "13800000001");
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        assertTrue(timer.isRun());
        assertEquals("60秒", timer.getText().toString());
        // Advancing the main looper 61 seconds runs the 60-second countdown out, after which the
        // button offers 重新获取.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取", timer.getText().toString());

        type(forget, R.id.edit_forgetpsw_code, server.smsCode("13800000001"));
        type(forget, R.id.edit_forgetpsw_psw, "changed99");
        ShadowToast.reset();
        click(forget, R.id.btn_forgetpsw_commit);
        waitFor(forget::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());

        logIn("13800000001", "123456");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        logIn("13800000001", "changed99");
        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertFalse(SPUtils.getInstance().getString("token").isEmpty());
    }

    @Test
    public void checksAndRefusalsShowTheirMessages() {
        ForgetPswActivity forget = openForget();
        // With the phone field still empty, the format check fails before any request is made.
        click(forget, R.id.btn_forgetpsw_code);
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        TimerTextView timer = requestCode(forget, "13900000009");
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
        // An unregistered number is refused and the countdown never starts.
        assertFalse(timer.isRun());

        type(forget, R.id.edit_forgetpsw_phone, "13800000001");
        type(forget, R.id.edit_forgetpsw_code, "12");
        type(forget, R.id.edit_forgetpsw_psw, "abcdef");
        click(forget, R.id.btn_forgetpsw_commit);
        // Codes on this screen are 4 digits, so 12 is refused locally. Next, a 3-character
        // password fails the 6–20 rule.
        assertEquals("请输入4位验证码", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.edit_forgetpsw_code, "1234");
        type(forget, R.id.edit_forgetpsw_psw, "abc");
        click(forget, R.id.btn_forgetpsw_commit);
        assertEquals("请先输入6-20位密码", ShadowToast.getTextOfLatestToast());

        requestCode(forget, "13800000001");
        assertTrue(timer.isRun());
        // While the countdown runs, another press only toasts 信息已经发送 instead of requesting again.
        click(forget, R.id.btn_forgetpsw_code);
        assertEquals("信息已经发送", ShadowToast.getTextOfLatestToast());
        String code = server.smsCode("13800000001");
        // Adding one modulo 10000 and padding to four digits gives a code that always differs:
        // 0042 becomes 0043 and 9999 becomes 0000.
        type(forget, R.id.edit_forgetpsw_code, String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
        type(forget, R.id.edit_forgetpsw_psw, "abcdef");
        ShadowToast.reset();
        click(forget, R.id.btn_forgetpsw_commit);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(forget.isFinishing());
    }
}
