package com.ralrevia.gongjiangvideo.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.CommonTabLayout;
import com.lzy.okgo.OkGo;
import com.ralrevia.gongjiangvideo.AppTestBase;
import com.ralrevia.gongjiangvideo.MainActivity;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.ui.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MyFragmentTest extends AppTestBase {

    private void settle() {
        waitFor(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0
                && OkGo.getInstance().getOkHttpClient().dispatcher().queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Chooses the mine tab and returns its view. */
    private View mineTab(MainActivity main) {
        MainFragment mainFragment = main.findFragment(MainFragment.class);
        CommonTabLayout tabs = mainFragment.requireView().findViewById(R.id.main_tablayout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(3).performClick();
        settle();
        return mainFragment.findChildFragment(MyFragment.class).requireView();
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
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_login_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.edit_login_psw)).setText("123456");
        login.findViewById(R.id.btn_login_denglu).performClick();
        waitFor(login::isFinishing);
        MainActivity main = follow(login, MainActivity.class);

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
