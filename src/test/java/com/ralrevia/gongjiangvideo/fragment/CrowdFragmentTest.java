/*
 * Tests the join button on the 加入 tab. A guest gets a login dialog whose confirm opens
 * LoginActivity. A user with a token is sent to the VIP, profile-completion or rescue-limit screen
 * according to the vip_ty and isPerfectInfo values stored in SPUtils.
 */
package com.ralrevia.gongjiangvideo.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.ralrevia.gongjiangvideo.AppTestBase;
import com.ralrevia.gongjiangvideo.MainActivity;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.ui.LoginActivity;
import com.ralrevia.gongjiangvideo.ui.MyVipActivity;
import com.ralrevia.gongjiangvideo.ui.PerfectInfoActivity;
import com.ralrevia.gongjiangvideo.ui.RescueLimitActivity;
import com.ralrevia.gongjiangvideo.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CrowdFragmentTest extends AppTestBase {

    /** Opens the main screen, chooses the join tab and presses its button. */
    private MainActivity pressJoin() {
        // A fresh main screen on each call, so each press reads the flags as they are stored at
        // that moment.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        chooseTab(main, "加入", CrowdFragment.class).requireView().findViewById(R.id.btn_join_raise).performClick();
        return main;
    }

    @Test
    public void guestIsAskedToLogIn() {
        MainActivity main = pressJoin();
        // Dialog fragments are committed asynchronously; running pending transactions makes this
        // one findable by its tag.
        main.getSupportFragmentManager().executePendingTransactions();
        Fragment dialog = main.getSupportFragmentManager().findFragmentByTag("tologinDialog");
        assertNotNull("no login dialog", dialog);
        dialog.requireView().findViewById(R.id.tv_tologin_confirm).performClick();
        follow(main, LoginActivity.class);
    }

    @Test
    public void loggedInUserIsRoutedByStoredFlags() {
        SPUtils.getInstance().put("token", "t3-token");
        // vip_ty 1 routes to MyVipActivity before isPerfectInfo is ever set; with vip_ty 0,
        // isPerfectInfo 0 routes to profile completion and 1 to the rescue-limit screen.
        SPUtils.getInstance().put("vip_ty", 1);
        assertOpens(follow(pressJoin(), MyVipActivity.class));

        SPUtils.getInstance().put("vip_ty", 0);
        SPUtils.getInstance().put("isPerfectInfo", 0);
        assertOpens(follow(pressJoin(), PerfectInfoActivity.class));

        SPUtils.getInstance().put("isPerfectInfo", 1);
        assertOpens(follow(pressJoin(), RescueLimitActivity.class));
    }

    private void assertOpens(Activity screen) {
        // Lets the opened screen's requests finish first, so a screen that closes itself after
        // loading fails the check.
        settle();
        assertFalse(screen.getClass().getSimpleName() + " closed", screen.isFinishing());
    }
}
