/*
 * Tests LoginActivity from two starts: a splash launch with no stored token, which after two
 * seconds of looper time leads to login, and a directly built login screen for the input checks.
 * submit types the phone and password and presses the login button. Success is seen as the screen
 * finishing, MainActivity being the next activity and the user's fields being written to SPUtils.
 */
package com.ralrevia.gongjiangvideo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.ralrevia.gongjiangvideo.AppTestBase;
import com.ralrevia.gongjiangvideo.MainActivity;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class LoginActivityTest extends AppTestBase {

    private static void submit(LoginActivity login, String phone, String psw) {
        type(login, R.id.edit_login_phone, phone);
        type(login, R.id.edit_login_psw, psw);
        click(login, R.id.btn_login_denglu);
    }

    @Test
    public void splashWithoutTokenOpensLoginWhereSeededUserLogsIn() {
        SPUtils.getInstance().put("privacy", "1");
        // Both permissions are granted before the splash starts, and the looper is then advanced
        // by two seconds before the login screen is followed.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        SplashActivity splash = launchSplash();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        LoginActivity login = follow(splash, LoginActivity.class);

        submit(login, "13800000001", "123456");
        waitFor(login::isFinishing);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        SPUtils sp = SPUtils.getInstance();
        // Only non-emptiness of the token is asserted; the remaining keys are compared with the
        // seeded user's values.
        assertFalse(sp.getString("token").isEmpty());
        assertEquals(1, sp.getInt("userID"));
        assertEquals("工匠学员", sp.getString("userNick"));
        assertEquals("13800000001", sp.getString("userPhone"));
        assertEquals("100.00", sp.getString("amount"));
        assertEquals(0, sp.getInt("vip_ty"));
        assertEquals(0, sp.getInt("isPerfectInfo"));
    }

    @Test
    public void badInputIsCheckedAndWrongPasswordShowsServerMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        // A 10-digit phone fails the format check.
        submit(login, "1380000000", "123456");
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        // A 5-character password fails the 6-20 length rule.
        submit(login, "13800000001", "12345");
        assertEquals("请先输入6-20位密码", ShadowToast.getTextOfLatestToast());

        // A well-formed but wrong password yields the toast 密码错误 asynchronously, hence the
        // waitFor. The token stays empty, the screen stays open and nothing is started.
        submit(login, "13800000001", "654321");
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", SPUtils.getInstance().getString("token"));
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
