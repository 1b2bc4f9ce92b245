package com.ralrevia.gongjiangvideo.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralrevia.gongjiangvideo.AppTestBase;
import com.ralrevia.gongjiangvideo.MainActivity;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.ui.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MyFragmentTest extends AppTestBase {

    /** Chooses the mine tab and returns its view. */
    private View mineTab(MainActivity main) {
        MyFragment mine = chooseTab(main, "我的", MyFragment.class);
        settle();
        return mine.requireView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void guestSeesLoginWhichOpensLoginScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mine = mineTab(main);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_my_relogin).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.rel_my_nickphone).getVisibility());

        mine.findViewById(R.id.ll_my_kefu).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("tologinDialog"));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("showPhoneDialog"));

        shadowOf(Looper.getMainLooper()).idle();
        mine.findViewById(R.id.tv_my_relogin).performClick();
        assertTrue(main.isFinishing());
        follow(main, LoginActivity.class);
    }

    @Test
    public void loggedInUserSeesProfileCountersAndHelpPhone() {
        MainActivity main = loginAs("13800000001", "123456");

        View mine = mineTab(main);
        assertEquals(View.GONE, mine.findViewById(R.id.tv_my_relogin).getVisibility());
        assertEquals("工匠学员", text(mine, R.id.tv_my_nickname));
        assertEquals("13800000001", text(mine, R.id.tv_my_phone));
        assertEquals("100.00", text(mine, R.id.tv_mylove_num));
        assertEquals("2", text(mine, R.id.tv_myattente_num));
        assertEquals("1", text(mine, R.id.tv_my_raisenum));
        assertEquals("3", text(mine, R.id.tv_my_collectnum));

        mine.findViewById(R.id.ll_my_kefu).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        Fragment dialog = main.getSupportFragmentManager().findFragmentByTag("showPhoneDialog");
        assertEquals("400-100-2000", text(dialog.requireView(), R.id.tv_showphone_phone));
        dialog.requireView().findViewById(R.id.tv_showphone_call).performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-100-2000", dial.getDataString());
    }
}
