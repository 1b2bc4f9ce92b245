/*
 * Checks that when the server rejects a stored token, the main screen and a settings screen opened
 * over it both finish. The token is emptied and the login screen is started.
 */
package com.ralrevia.gongjiangvideo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.ralrevia.gongjiangvideo.fragment.MyFragment;
import com.ralrevia.gongjiangvideo.ui.LoginActivity;
import com.ralrevia.gongjiangvideo.ui.SettingActivity;
import com.ralrevia.gongjiangvideo.ui.SplashActivity;
import com.ralrevia.gongjiangvideo.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class SessionExpiryTest extends AppTestBase {

    @Test
    public void unknownTokenOnMineTabClosesEveryScreenAndOpensLogin() {
        // A privacy flag and a token the server never issued are stored before launch, as for a
        // returning user.
        SPUtils.getInstance().put("privacy", "1");
        SPUtils.getInstance().put("token", "token-the-server-never-issued");
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        SplashActivity splash = launchSplash();
        // Advances the main looper's clock by two seconds so the splash's delayed start of the
        // main screen runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        MainActivity main = follow(splash, MainActivity.class);

        // 我的 tab, then 设置 before get_userinfo answers
        chooseTab(main, "我的", MyFragment.class);
        // Settings is opened while the profile request is still pending, so the rejection arrives
        // with SettingActivity on top, and both screens must close.
        main.findViewById(R.id.cons_my_setting).performClick();
        SettingActivity setting = follow(main, SettingActivity.class);

        waitFor(() -> main.isFinishing() && setting.isFinishing());
        assertEquals("", SPUtils.getInstance().getString("token"));
        follow(main, LoginActivity.class);
    }
}
