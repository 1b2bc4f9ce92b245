/*
 * Robolectric tests of the mine tab in MainActivity, once as a guest and once after loginAs.
 * mineTab selects the tab through chooseTab and settles pending work before it returns the
 * fragment's view. word and caption read the labels that the assertions compare. The guest test
 * checks two things: the customer-service row opens the login prompt rather than the phone dialog,
 * and the login row finishes MainActivity. The logged-in test checks the profile fields, the
 * counters and their captions, every row label, and the dial intent from the phone dialog.
 */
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
        // Settling after the switch lets the fragment's view and its loaded data exist before
        // requireView is read; requireView throws if the view has not been created yet.
        settle();
        return mine.requireView();
    }

    /** The word a row shows: its text, or the text of its label child. */
    private static String word(View row) {
        // A row is either a bare TextView or a ViewGroup whose first child is its label; any other
        // layout makes one of the casts throw ClassCastException.
        return row instanceof TextView ? ((TextView) row).getText().toString()
                : ((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString();
    }

    /** The caption right above a counter. */
    private static String caption(View counter) {
        ViewGroup parent = (ViewGroup) counter.getParent();
        // Relies on the caption being the sibling directly before the counter in the same parent;
        // if the counter were the first child, index -1 would give null from getChildAt and the
        // read would throw.
        return ((TextView) parent.getChildAt(parent.indexOfChild(counter) - 1)).getText().toString();
    }

    @Test
    public void guestSeesLoginWhichOpensLoginScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mine = mineTab(main);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_my_relogin).getVisibility());
        assertEquals("登录", word(mine.findViewById(R.id.tv_my_relogin)));
        assertEquals(View.GONE, mine.findViewById(R.id.rel_my_nickphone).getVisibility());

        // For a guest the customer-service row shows the dialog tagged tologinDialog, and no
        // showPhoneDialog is added.
        mine.findViewById(R.id.ll_my_kefu).performClick();
        // executePendingTransactions commits the dialog show at once, so findFragmentByTag can see
        // it.
        main.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("tologinDialog"));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("showPhoneDialog"));

        // Idling the main looper runs the work the dialog posted before the next click is made.
        shadowOf(Looper.getMainLooper()).idle();
        mine.findViewById(R.id.tv_my_relogin).performClick();
        // Tapping login finishes MainActivity, and LoginActivity is given to follow as the screen
        // started next.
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
        // The balance counter shows a two-decimal amount, while the other three counters show
        // plain counts.
        assertEquals("100.00", text(mine, R.id.tv_mylove_num));
        assertEquals("2", text(mine, R.id.tv_myattente_num));
        assertEquals("1", text(mine, R.id.tv_my_raisenum));
        assertEquals("3", text(mine, R.id.tv_my_collectnum));
        assertEquals("余额", caption(mine.findViewById(R.id.tv_mylove_num)));
        assertEquals("关注", caption(mine.findViewById(R.id.tv_myattente_num)));
        assertEquals("订单", caption(mine.findViewById(R.id.tv_my_raisenum)));
        assertEquals("收藏", caption(mine.findViewById(R.id.tv_my_collectnum)));
        // rows and words are parallel arrays, so index i of one pairs with index i of the other;
        // they must change together, and if words were shorter the loop would throw
        // ArrayIndexOutOfBoundsException.
        int[] rows = {R.id.cons_my_setting, R.id.ll_my_kefu, R.id.cons_my_recharge, R.id.cons_my_centerhelp,
                R.id.cons_my_feedback, R.id.cons_my_myAccount, R.id.cons_my_collect, R.id.cons_my_myraise,
                R.id.cons_play_record, R.id.cons_my_lijisaoma, R.id.text_saoma, R.id.ll_my_lovevalue,
                R.id.ll_my_collection, R.id.rel_my_nickphone, R.id.cons_my_recommend, R.id.cons_my_lawyer,
                R.id.cons_my_raiselist, R.id.cons_my_crowdlist, R.id.cons_my_report, R.id.cons_my_browse};
        String[] words = {"设置", "客服", "充值", "帮助中心", "建议反馈", "我的账户", "我的收藏", "我的课程",
                "我的播放记录", "立即扫码", "扫码", "余额", "收藏", "昵称手机号", "我的推荐", "法律咨询",
                "我的众筹", "我的公益", "我的举报", "我的浏览"};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(words[i], word(mine.findViewById(rows[i])));
        }

        mine.findViewById(R.id.ll_my_kefu).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        // For a logged-in user the same row opens the dialog tagged showPhoneDialog, which shows
        // the help number.
        Fragment dialog = main.getSupportFragmentManager().findFragmentByTag("showPhoneDialog");
        assertEquals("400-100-2000", text(dialog.requireView(), R.id.tv_showphone_phone));
        dialog.requireView().findViewById(R.id.tv_showphone_call).performClick();
        // getNextStartedActivity takes the intent that the call button started; ACTION_DIAL with a
        // tel: URI opens the dialer without placing the call.
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-100-2000", dial.getDataString());
    }
}
