/*
 * Checks three parts of the settings screen, reached from the mine tab after login: the cache size
 * line and clearing it, the about and privacy pages, and the version check. openSetting logs in
 * and navigates there each time, so every test starts from a fresh login. The version test changes
 * the test server's version and restores it in a finally block, so later tests still see the
 * original.
 */
package com.ralrevia.gongjiangvideo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.ralrevia.gongjiangvideo.AppTestBase;
import com.ralrevia.gongjiangvideo.MainActivity;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.fragment.MyFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

public class SettingActivityTest extends AppTestBase {

    /** Logs in, then mine tab and 设置. */
    private SettingActivity openSetting() {
        MainActivity main = loginAs("13800000001", "123456");
        chooseTab(main, "我的", MyFragment.class);
        settle();
        click(main, R.id.cons_my_setting);
        return follow(main, SettingActivity.class);
    }

    @Test
    public void cacheSizeShowsAndClearingAsksThenEmptiesIt() throws Exception {
        // A file of 2 * 1024 * 1024 bytes in the cache directory gives the size line a known
        // value, shown as 2.0M.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "lesson.tmp");
        Files.write(cached.toPath(), new byte[2 * 1024 * 1024]);
        SettingActivity setting = openSetting();
        assertEquals("2.0M", text(setting.getWindow().getDecorView(), R.id.tv_setting_cachesize));

        click(setting, R.id.rel_setting_clearcache);
        Fragment ask = setting.getSupportFragmentManager().findFragmentByTag("clearCacheDialog");
        // Confirming in the dialog deletes the file, and the size line drops to 0K.
        ask.requireView().findViewById(R.id.tv_clearcache_confirm).performClick();
        assertEquals("清除缓存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0K", text(setting.getWindow().getDecorView(), R.id.tv_setting_cachesize));
        assertFalse(cached.exists());
    }

    @Test
    public void aboutAndPrivacyOpenTheirPages() {
        SettingActivity setting = openSetting();
        click(setting, R.id.rel_setting_aboutus);
        WebActivity about = follow(setting, WebActivity.class);
        // About and the privacy statement each load their own fixed page, and each URL is checked
        // through the WebView shadow.
        assertEquals("关于我们", text(about.getWindow().getDecorView(), R.id.tv_middle_title));
        assertEquals("https://www.videoshop.example/api/h5/xieyi.html",
                shadowOf((WebView) about.findViewById(R.id.web_webview)).getLastLoadedUrl());

        click(setting, R.id.rel_yinsishengming);
        WebActivity privacy = follow(setting, WebActivity.class);
        assertEquals("隐私声明", text(privacy.getWindow().getDecorView(), R.id.tv_middle_title));
        assertEquals("https://www.appserver.example/app/yinsishengming.html",
                shadowOf((WebView) privacy.findViewById(R.id.web_webview)).getLastLoadedUrl());
    }

    @Test
    public void checkUpdateSaysLatestOrOffersTheNewerVersion() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SettingActivity setting = openSetting();
        click(setting, R.id.rel_setting_update);
        settle();
        // With the server at its default version, the reply appears in updateDialog and says the
        // app is already the latest.
        Fragment latest = setting.getSupportFragmentManager().findFragmentByTag("updateDialog");
        assertEquals("已经是最新版本", text(latest.requireView(), R.id.tv_updateversion_content));

        // Raising the server's version code to 2 makes the same tap show updateVersionDialog with
        // the new notes.
        server.setVersion(2, "1.1.0", "1. 新增倍速播放");
        try {
            click(setting, R.id.rel_setting_update);
            settle();
            Fragment newer = setting.getSupportFragmentManager().findFragmentByTag("updateVersionDialog");
            assertEquals("1. 新增倍速播放", text(newer.requireView(), R.id.tv_updateversion_content));
        } finally {
            // Restored to the defaults so the change does not carry into other tests.
            server.setVersion(1, "1.0.0", "");
        }
    }
}
