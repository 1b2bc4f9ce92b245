/*
 * Tests the account screen reached from the mine tab, and the recharge screen. tapMineRow logs in
 * with a phone number and taps one mine-tab row, so each test picks the account it needs: one with
 * a balance and bill entries, one with an empty bill. The recharge test places orders through both
 * payment channels. It then reopens the account screen from the same MainActivity to check that
 * the balance has not changed.
 */
package com.ralrevia.gongjiangvideo.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ralrevia.gongjiangvideo.AppTestBase;
import com.ralrevia.gongjiangvideo.MainActivity;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.fragment.MyFragment;
import com.ralrevia.gongjiangvideo.ui.MyAccountActivity;
import com.ralrevia.gongjiangvideo.ui.RechargeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class BalanceTest extends AppTestBase {

    /** Logs in, chooses the mine tab and taps the row with that id. */
    private MainActivity tapMineRow(String phone, int id) {
        MainActivity main = loginAs(phone, "123456");
        MyFragment mine = chooseTab(main, "我的", MyFragment.class);
        settle();
        // The click only starts an activity, so callers pass the returned MainActivity to follow
        // to get that screen.
        mine.requireView().findViewById(id).performClick();
        return main;
    }

    @Test
    public void balanceAndBillShowAndRechargeOpens() {
        MyAccountActivity account = follow(tapMineRow("13800000001", R.id.cons_my_myAccount), MyAccountActivity.class);
        settle();
        assertEquals("¥100.00", ((TextView) account.findViewById(R.id.tv_myaccount_remain)).getText().toString());
        LRecyclerView list = account.findViewById(R.id.recy_myaccount);
        // Two bill items, and the first attached row shows a debit as a negative amount with two
        // decimals.
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals("购买课程", text(first, R.id.tv_accountdetails_type));
        assertEquals("2026-07-03 20:15:00", text(first, R.id.tv_accountdetails_time));
        assertEquals("-20.00", text(first, R.id.tv_accountdetails_money));

        click(account, R.id.user_chongzhi);
        follow(account, RechargeActivity.class);
    }

    @Test
    public void emptyBillSaysNoData() {
        // ll_my_lovevalue is a second entry to the same account screen, used here for the account
        // with no bill.
        MyAccountActivity account = follow(tapMineRow("13800000070", R.id.ll_my_lovevalue), MyAccountActivity.class);
        settle();
        assertEquals("¥20.00", ((TextView) account.findViewById(R.id.tv_myaccount_remain)).getText().toString());
        // With no bill entries, the toast is the only feedback the screen gives.
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rechargeOrdersStayUnpaidAndLeaveTheBalance() {
        MainActivity main = tapMineRow("13800000001", R.id.cons_my_recharge);
        RechargeActivity recharge = follow(main, RechargeActivity.class);
        ViewGroup grid = recharge.findViewById(R.id.grid_recharge_reommend);
        // WeChat, preset 50: the order is made; with no client app nothing is paid and nothing shows
        click(recharge, R.id.ll_we_chat);
        // Child 2 of the grid is the preset cell used here; the payment channel is picked before
        // the amount.
        grid.getChildAt(2).findViewById(R.id.tv_showlove_recomd).performClick();
        click(recharge, R.id.btn_recharge);
        settle();
        // A null latest toast means nothing has been toasted so far in this test.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(recharge.isFinishing());

        // Alipay, another amount in its own field: the SDK answers unpaid
        click(recharge, R.id.ll_alipay);
        // Child 5 switches the screen to a typed amount, which reveals ll_money.
        grid.getChildAt(5).findViewById(R.id.tv_showlove_recomd).performClick();
        assertEquals(View.VISIBLE, recharge.findViewById(R.id.ll_money).getVisibility());
        click(recharge, R.id.btn_recharge);
        settle();
        // Submitting while the field is empty is refused with a toast, and the screen stays open.
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        assertFalse(recharge.isFinishing());
        type(recharge, R.id.et_money, "25");
        click(recharge, R.id.btn_recharge);
        // The failed payment finishes the screen, so the test waits for isFinishing before it
        // reads the toast.
        waitFor(recharge::isFinishing);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

        // main still shows the mine tab, so the account row can be found through it.
        main.findViewById(R.id.cons_my_myAccount).performClick();
        MyAccountActivity account = follow(main, MyAccountActivity.class);
        settle();
        // The balance is still the starting amount, so neither order credited the account.
        assertEquals("¥100.00", ((TextView) account.findViewById(R.id.tv_myaccount_remain)).getText().toString());
    }
}
