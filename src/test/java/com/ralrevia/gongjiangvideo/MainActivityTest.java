/*
 * Robolectric tests of MainActivity. They check that the six bottom tabs show one fragment at a
 * time, and that a picture result with no pictures gives a retry toast. They check that back must
 * be pressed twice within two seconds to finish. A newer server version must bring up the update
 * dialog, whose confirm button starts the download service with the server's APK URL.
 */
package com.ralrevia.gongjiangvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.CommonTabLayout;
import com.king.app.updater.UpdateConfig;
import com.king.app.updater.service.DownloadService;
import com.ralrevia.gongjiangvideo.dialogfragment.UpdateVersionDialog;
import com.ralrevia.gongjiangvideo.fragment.CrowdFragment;
import com.ralrevia.gongjiangvideo.fragment.MainFragment;
import com.ralrevia.gongjiangvideo.fragment.MyFragment;
import com.ralrevia.gongjiangvideo.fragment.SalvationListFragment;
import com.ralrevia.gongjiangvideo.fragment.ShopIndexFragment;
import com.ralrevia.gongjiangvideo.fragment.help.FreedomRaiseFragment;
import com.ralrevia.gongjiangvideo.fragment.help.MutualHelpRaiseFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import me.yokeyword.fragmentation.SupportFragment;

public class MainActivityTest extends AppTestBase {

    /**
     * setup runs create, start and resume, so the main fragment and its tabs exist when this
     * returns.
     */
    private MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void tabsShowWhenChosenAndResultsReachMine() {
        MainActivity main = launch();
        MainFragment mainFragment = main.findFragment(MainFragment.class);
        // The fragments in bottom-tab order, looked up once; the same instances are checked after
        // each press.
        SupportFragment[] tabs = {
                mainFragment.findChildFragment(ShopIndexFragment.class),
                mainFragment.findChildFragment(SalvationListFragment.class),
                mainFragment.findChildFragment(MutualHelpRaiseFragment.class),
                mainFragment.findChildFragment(FreedomRaiseFragment.class),
                mainFragment.findChildFragment(CrowdFragment.class),
                mainFragment.findChildFragment(MyFragment.class)};
        ViewGroup tabViews = (ViewGroup) ((CommonTabLayout) mainFragment.requireView()
                .findViewById(R.id.main_tablayout)).getChildAt(0);
        assertEquals(6, tabViews.getChildCount());
        // -1 checks the start state without pressing, when tab 0 should show; the rest visit every
        // other tab once and end back on 0.
        for (int chosen : new int[]{-1, 1, 2, 3, 4, 5, 0}) {
            if (chosen >= 0) {
                chooseTab(main, chosen, tabs[chosen].getClass());
            }
            for (int i = 0; i < tabs.length; i++) {
                // Only the chosen tab, or tab 0 at the start, reports supportVisible: after
                // choosing 3, only tabs[3] is true.
                assertEquals("tab " + i + " after choosing " + chosen, i == Math.max(chosen, 0), tabs[i].isSupportVisible());
            }
        }

        // Request code 188 with an empty Intent carries no picked media, and the expected toast
        // says no picture information was obtained and asks to try again.
        main.onActivityResult(188, Activity.RESULT_OK, new Intent());
        assertEquals("未获取到图片信息，请重试。", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backTwiceWithinTwoSecondsCloses() throws Exception {
        MainActivity main = launch();
        // The first press only shows the exit hint.
        main.onBackPressed();
        assertEquals("再按我就退出了", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // After more than two seconds the next press counts as a new first press and only hints
        // again; the third press, right after it, finishes the activity.
        Thread.sleep(2100);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void newerVersionOffersUpdateAndStartsUpdater() throws Exception {
        // The installed versionCode as Robolectric reports it; the server's version is set
        // relative to it.
        int appVersion = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), 0).versionCode;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // The same code as the app: once the requests settle, no update dialog may exist under any
        // tag.
        server.setVersion(appVersion, "1.0.0", "当前版本");
        MainActivity current = launch();
        settle();
        for (Fragment f : current.getSupportFragmentManager().getFragments()) {
            assertFalse(f instanceof UpdateVersionDialog);
        }

        // One above the app's code counts as newer; the release notes must reach the dialog
        // unchanged.
        server.setVersion(appVersion + 1, "1.1.0", "1. 修复视频播放卡顿");
        MainActivity main = launch();
        // The dialog appears only after the version reply is handled on the main looper, so the
        // test waits for its tag.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("updateVersionDialog") != null);
        Fragment dialog = main.getSupportFragmentManager().findFragmentByTag("updateVersionDialog");
        TextView content = dialog.requireView().findViewById(R.id.tv_updateversion_content);
        assertEquals("1. 修复视频播放卡顿", content.getText().toString());

        // Robolectric records the started service Intent instead of running the service.
        dialog.requireView().findViewById(R.id.tv_updateversion_confirm).performClick();
        Intent service = shadowOf(main).getNextStartedService();
        assertNotNull("updater not started", service);
        assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());
        // The download URL travels in the Intent's app_update_config extra.
        UpdateConfig config = service.getParcelableExtra("app_update_config");
        assertEquals("http://www.video-api.example/download/gongjiangshipin.apk", config.getUrl());
    }
}
