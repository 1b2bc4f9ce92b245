/*
 * Exercises registration from the login screen: the agreement page, the code countdown, each input
 * check, and a full sign-up whose new account then logs in. openRegister keeps the login activity
 * in a field because the first test returns to it after registering. requestCode types a phone and
 * taps the code button, then waits until either the countdown runs or a toast appears, so callers
 * can tell acceptance from refusal. Verification codes are read from the test server's record for
 * the phone instead of being typed as constants.
 */
package com.ralrevia.gongjiangvideo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrevia.gongjiangvideo.AppTestBase;
import com.ralrevia.gongjiangvideo.MainActivity;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.custom.TimerTextView;
import com.ralrevia.gongjiangvideo.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class RegisterActivityTest extends AppTestBase {

    private LoginActivity login;

    private RegisterActivity openRegister() {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.btn_login_reginster);
        return follow(login, RegisterActivity.class);
    }

    private TimerTextView requestCode(RegisterActivity a, String phone) {
        type(a, R.id.edit_register_phone, phone);
        TimerTextView timer = a.findViewById(R.id.btn_register_code);
        click(a, R.id.btn_register_code);
        // The reply comes asynchronously, and either outcome ends the wait, so this also returns
        // when the phone is refused.
        waitFor(() -> timer.isRun() || ShadowToast.getTextOfLatestToast() != null);
        return timer;
    }

    @Test
    public void registerThenNewAccountLogsIn() {
        RegisterActivity register = openRegister();
        click(register, R.id.btn_register_xieyi);
        WebActivity web = follow(register, WebActivity.class);
        assertEquals("注册协议", ((TextView) web.findViewById(R.id.tv_middle_title)).getText().toString());

        TimerTextView timer = requestCode(register, "13900000002");
        assertTrue(timer.isRun());
        // The countdown starts at 60 seconds.
        assertEquals("60秒", timer.getText().toString());
        // It is still running after 59 seconds; two more seconds push it past 60, so it stops and
        // offers a retry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertTrue(timer.isRun());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(timer.isRun());
        assertEquals("重新获取", timer.getText().toString());

        // The code is read from the server for this phone, so the test matches whatever value it
        // generated.
        type(register, R.id.edit_register_code, server.smsCode("13900000002"));
        type(register, R.id.edit_register_psw, "newpass1");
        click(register, R.id.img_register_xieyi);
        click(register, R.id.btn_register_zhuce);
        // Registration finishes the screen asynchronously, so the test waits for that before
        // reading the toast.
        waitFor(register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());

        type(login, R.id.edit_login_phone, "13900000002");
        type(login, R.id.edit_login_psw, "newpass1");
        click(login, R.id.btn_login_denglu);
        waitFor(login::isFinishing);
        // A successful login finishes the login screen, starts MainActivity and leaves a non-empty
        // token stored.
        assertEquals(MainActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertFalse(SPUtils.getInstance().getString("token").isEmpty());
    }

    @Test
    public void inputChecksShowTheirMessages() {
        RegisterActivity register = openRegister();
        assertNotNull(((ImageView) register.findViewById(R.id.img_register_back)).getDrawable());
        assertEquals(R.mipmap.icon_unagree,
                shadowOf(((ImageView) register.findViewById(R.id.img_register_xieyi)).getDrawable()).getCreatedFromResId());
        // A seven-digit phone is refused with the format toast.
        requestCode(register, "1390000");
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());

        type(register, R.id.edit_register_phone, "13900000003");
        // Each check below is satisfied in turn so that the next one is reached: a 3-digit code,
        // then passwords of 5 and 21 characters, one on each side of the 6 to 20 range.
        type(register, R.id.edit_register_code, "123");
        type(register, R.id.edit_register_psw, "123456");
        click(register, R.id.btn_register_zhuce);
        assertEquals("请输入4位验证码", ShadowToast.getTextOfLatestToast());

        type(register, R.id.edit_register_code, "1234");
        type(register, R.id.edit_register_psw, "12345");
        click(register, R.id.btn_register_zhuce);
        assertEquals("请先输入6-20位密码", ShadowToast.getTextOfLatestToast());
        type(register, R.id.edit_register_psw, "123456789012345678901");
        click(register, R.id.btn_register_zhuce);
        assertEquals("请先输入6-20位密码", ShadowToast.getTextOfLatestToast());

        type(register, R.id.edit_register_psw, "123456");
        click(register, R.id.btn_register_zhuce);
        assertEquals("请先同意协议", ShadowToast.getTextOfLatestToast());
        // Two taps tick and then untick the agreement, so submit is refused again and the screen
        // stays open.
        click(register, R.id.img_register_xieyi);
        click(register, R.id.img_register_xieyi);
        click(register, R.id.btn_register_zhuce);
        assertEquals("请先同意协议", ShadowToast.getTextOfLatestToast());
        assertFalse(register.isFinishing());
    }

    @Test
    public void knownPhoneAndWrongCodeAreRefused() {
        RegisterActivity register = openRegister();
        // This phone is the seeded account the other tests log in with, so it is refused and no
        // countdown starts.
        TimerTextView timer = requestCode(register, "13800000001");
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        assertFalse(timer.isRun());

        // The toast is cleared so that requestCode's wait cannot end on the previous message.
        ShadowToast.reset();
        requestCode(register, "13900000004");
        assertTrue(timer.isRun());
        // Tapping again while the countdown runs is refused with a toast.
        click(register, R.id.btn_register_code);
        assertEquals("信息已经发送", ShadowToast.getTextOfLatestToast());

        String code = server.smsCode("13900000004");
        // Builds a code that cannot match: the real one plus one, wrapped to four digits, so 0420
        // becomes 0421 and 9999 becomes 0000.
        type(register, R.id.edit_register_code, String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
        type(register, R.id.edit_register_psw, "123456");
        click(register, R.id.img_register_xieyi);
        // Cleared again so the wait ends only on the reply to this submit.
        ShadowToast.reset();
        click(register, R.id.btn_register_zhuce);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(register.isFinishing());
    }
}
