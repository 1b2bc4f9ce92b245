/*
 * Walks one account from the mine tab through the recommend-agent page into the withdrawal form.
 * It checks each input refusal in the order the form tests them, then a failed request that keeps
 * the form open, then a full-balance withdrawal that closes both pages. It then returns to the
 * agent page and checks that the balance is zero and that the income details list the withdrawal
 * in red as a negative amount. The steps depend on each other: later checks rely on the money
 * taken out earlier in the same test.
 */
package com.ralrevia.gongjiangvideo.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ralrevia.gongjiangvideo.AppTestBase;
import com.ralrevia.gongjiangvideo.MainActivity;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.fragment.CrowdFragment;
import com.ralrevia.gongjiangvideo.fragment.MyFragment;
import com.ralrevia.gongjiangvideo.ui.MyIncomedetailsActivity;
import com.ralrevia.gongjiangvideo.ui.MyRecommendAgentActivity;
import com.ralrevia.gongjiangvideo.ui.WithDrawalActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class WithdrawTest extends AppTestBase {

    @Test
    public void withdrawalIsCheckedSubmittedAndShownInTheIncomeDetails() {
        MainActivity main = loginAs("13800000070", "123456");
        MyFragment mine = chooseTab(main, "我的", MyFragment.class);
        settle();
        mine.requireView().findViewById(R.id.cons_my_recommend).performClick();
        MyRecommendAgentActivity agent = follow(main, MyRecommendAgentActivity.class);
        click(agent, R.id.btn_myrecomdagent_withdrawal);
        WithDrawalActivity withdraw = follow(agent, WithDrawalActivity.class);
        // The starting balance of 120.5 fixes the amounts used below: 200 is more than it, and
        // withdraw-all must fill in exactly 120.5.
        assertEquals("当前可提现余额120.5元，", ((TextView) withdraw.findViewById(R.id.tv_withdrawal_remain)).getText().toString());

        // The refusals come in a fixed order: an empty field first, then zero, then a lone "."
        // that is not a usable number.
        click(withdraw, R.id.btn_submit_withdrawal);
        assertEquals("请先输入提现金额", ShadowToast.getTextOfLatestToast());
        type(withdraw, R.id.edit_withdrawal_money, "0");
        click(withdraw, R.id.btn_submit_withdrawal);
        assertEquals("提现金额不能为0", ShadowToast.getTextOfLatestToast());
        type(withdraw, R.id.edit_withdrawal_money, ".");
        click(withdraw, R.id.btn_submit_withdrawal);
        assertEquals("请输入正确的提现金额", ShadowToast.getTextOfLatestToast());
        // An amount of 200 passes the local checks but fails on request, and the form must stay
        // open so the user can retry.
        type(withdraw, R.id.edit_withdrawal_money, "200");
        click(withdraw, R.id.btn_submit_withdrawal);
        settle();
        assertEquals("提现申请失败", ShadowToast.getTextOfLatestToast());
        assertFalse(withdraw.isFinishing());

        // Withdraw-all copies the whole balance into the amount field, so the submit that follows
        // asks for 120.5.
        click(withdraw, R.id.btn_withdrawal_all);
        assertEquals("120.5", ((TextView) withdraw.findViewById(R.id.edit_withdrawal_money)).getText().toString());
        click(withdraw, R.id.btn_submit_withdrawal);
        settle();
        assertEquals("申请提交成功，等待审核", ShadowToast.getTextOfLatestToast());
        // A successful submit finishes the withdrawal form and also the agent page that opened it.
        assertTrue(withdraw.isFinishing());
        assertTrue(agent.isFinishing());

        // The test switches to another tab and back so that the mine tab is shown again before the
        // recommend entry is tapped a second time.
        chooseTab(main, "加入", CrowdFragment.class);
        chooseTab(main, "我的", MyFragment.class);
        settle();
        mine.requireView().findViewById(R.id.cons_my_recommend).performClick();
        agent = follow(main, MyRecommendAgentActivity.class);
        // Taking out all of the 120.5 leaves a balance of ¥0.0.
        assertEquals("¥0.0", ((TextView) agent.findViewById(R.id.tv_myrecomdagent_remain)).getText().toString());
        click(agent, R.id.cons_myrecomdagent_incomedetail);
        MyIncomedetailsActivity details = follow(agent, MyIncomedetailsActivity.class);
        settle();
        LRecyclerView list = details.findViewById(R.id.recy_incomedetails);
        assertEquals("提现", ((TextView) list.getChildAt(0).findViewById(R.id.tv_accountdetails_type)).getText().toString());
        TextView money = list.getChildAt(0).findViewById(R.id.tv_accountdetails_money);
        // The withdrawal appears as the first row, with a minus sign and two decimals, so 120.5
        // shows as -120.50, drawn in the color #ff1919.
        assertEquals("-120.50", money.getText().toString());
        assertEquals(Color.parseColor("#ff1919"), money.getCurrentTextColor());
    }
}
