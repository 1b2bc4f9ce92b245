/*
 * Follows the join tab's two buttons. 参与 shows an instructions page, then the aid-plan page, whose
 * recharge button opens RechargeActivity and whose limit button closes the plan and opens the
 * store home. 献爱心 opens an amount field that starts at a default, takes a tapped recommended
 * amount and accepts a typed one. Web pages are checked through the HTML the screens pass to
 * loadDataWithBaseURL.
 */
package com.ralrevia.gongjiangvideo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.ralrevia.gongjiangvideo.MainActivity;
import com.ralrevia.gongjiangvideo.R;

import org.junit.Test;

/** Take part (参与), the aid-plan page and show love (献爱心), from the join tab. */
public class AidPlanTest extends RaiseTestBase {

    /**
     * Reads, through Robolectric, the HTML most recently passed to loadDataWithBaseURL; that call
     * is how these screens fill their web views.
     */
    private static String shown(WebView web) {
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void takePartShowsTheInstructionsAndLeadsToTheAidPlanWithRechargeAndLimit() {
        MainActivity main = loginAs("13800000001", "123456");
        press(joinTab(main), R.id.btn_crowd_takepart);
        TakePartInActivity takePart = follow(main, TakePartInActivity.class);
        settle();
        assertEquals("参与", text(takePart, R.id.tv_middle_title));
        assertTrue(shown(takePart.findViewById(R.id.web_perfect_explain)).contains("助力公益计划"));

        click(takePart, R.id.btn_join_next);
        RescueLimitActivity plan = follow(takePart, RescueLimitActivity.class);
        settle();
        assertTrue(shown(plan.findViewById(R.id.web_rescuelimit)).contains("获得救助额度"));
        click(plan, R.id.btn_recharge);
        RechargeActivity recharge = follow(plan, RechargeActivity.class);
        // The first recommended tile on the recharge screen shows 10.
        assertEquals("10", text(((android.view.ViewGroup) recharge.findViewById(R.id.grid_recharge_reommend))
                .getChildAt(0), R.id.tv_showlove_recomd));
        recharge.finish();
        // Getting the limit closes the plan and opens the store home, whose list has its four
        // rows.
        click(plan, R.id.btn_getrescuelimit);
        assertTrue(plan.isFinishing());
        MyShopstoreActivity store = follow(plan, MyShopstoreActivity.class);
        settle();
        assertEquals(4, ((androidx.recyclerview.widget.RecyclerView) store.findViewById(R.id.recy_shopindex))
                .getAdapter().getItemCount());
    }

    @Test
    public void showLoveFillsThePickedAmountWhichCanBeTyped() {
        MainActivity main = loginAs("13800000001", "123456");
        press(joinTab(main), R.id.btn_crowd_showlove);
        ShowLoveActivity love = follow(main, ShowLoveActivity.class);
        // The amount starts at 10. Tapping the fourth recommended tile fills in 100, and typed
        // text then replaces it.
        assertEquals("10", text(love, R.id.edit_showlove_money));
        ((android.view.ViewGroup) love.findViewById(R.id.grid_showlove_reommend)).getChildAt(3)
                .findViewById(R.id.tv_showlove_recomd).performClick();
        assertEquals("100", text(love, R.id.edit_showlove_money));
        type(love, R.id.edit_showlove_money, "66");
        assertEquals("66", text(love, R.id.edit_showlove_money));
    }
}
