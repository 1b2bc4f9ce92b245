/*
 * Robolectric tests that buy a course through the app's own screens: log in, search the course
 * from the home search, open its details page, press the buy button and pay from the order
 * screen's pay dialog. The helpers chain in order: buy calls loaded for the details page and
 * returns the order screen, then payDialog opens the pay dialog on it. The first account is not
 * offered the balance row. The second account pays from its balance and opens a lesson, then has a
 * second order refused. That second test shares one logged-in MainActivity throughout, so its
 * later steps depend on the balance the first payment leaves.
 */
package com.ralrevia.gongjiangvideo.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ralrevia.gongjiangvideo.AppTestBase;
import com.ralrevia.gongjiangvideo.MainActivity;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.fragment.MyFragment;
import com.ralrevia.gongjiangvideo.ui.MyAccountActivity;
import com.ralrevia.gongjiangvideo.ui.goodsdetails.GoodsDetailsActivity;
import com.ralrevia.gongjiangvideo.ui.kecheng.AllKechengListActivity;
import com.ralrevia.gongjiangvideo.ui.kecheng.KechengSearchActivity;
import com.ralrevia.gongjiangvideo.ui.kecheng.KechengSearchResultActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import vodplayerview.activity.AliyunPlayerSkinActivity;

/** Buying a course: the order, its quantity, and paying from the balance. */
public class SubmitOrderActivityTest extends AppTestBase {

    private GoodsDetailsActivity loaded(GoodsDetailsActivity page) {
        // An adapter on the details list means the page has built its rows; settle then lets
        // pending work finish, so callers can read the buy button and its rows.
        waitFor(() -> ((RecyclerView) page.findViewById(R.id.recy_goodsdetails)).getAdapter() != null);
        settle();
        return page;
    }

    /** Finds a course by its title with the course home's search, presses 购买 on its page and returns the order screen. */
    private SubmitOrderActivity buy(MainActivity main, String title) {
        click(main, R.id.btn_shopindex_search);
        KechengSearchActivity search = follow(main, KechengSearchActivity.class);
        settle();
        type(search, R.id.edit_storesearch, title);
        click(search, R.id.btn_storesearch_search);
        KechengSearchResultActivity result = follow(search, KechengSearchResultActivity.class);
        settle();
        ((ViewGroup) result.findViewById(R.id.recy_search_result)).getChildAt(0).performClick();
        GoodsDetailsActivity page = loaded(follow(result, GoodsDetailsActivity.class));
        // Before purchase the button reads 购买; after a balance payment the same page shows 已购买.
        assertEquals("购买", text(page, R.id.btn_goodsdetails_buynow));
        click(page, R.id.btn_goodsdetails_buynow);
        SubmitOrderActivity order = follow(page, SubmitOrderActivity.class);
        settle();
        return order;
    }

    /** Presses 支付 and returns the pay dialog's view. */
    private static View payDialog(SubmitOrderActivity order) {
        click(order, R.id.btn_submitorder_pay);
        // DialogFragment.show only queues a fragment transaction, so without running it now the
        // tag lookup below can find nothing; requireView then throws if the dialog has no view
        // yet.
        order.getSupportFragmentManager().executePendingTransactions();
        return order.getSupportFragmentManager().findFragmentByTag("payOrderDialog").requireView();
    }

    @Test
    public void onlyAnAgentIsOfferedTheBalance() {
        SubmitOrderActivity order = buy(loginAs("13800000001", "123456"), "抛光打蜡实操");
        // isShown is false when the balance option or any of its parents is hidden, so this
        // account cannot choose the balance.
        assertFalse(payDialog(order).findViewById(R.id.img_payorder_yuer).isShown());
    }

    @Test
    public void agentPaysFromBalanceThenCoursePlaysAndTooLittleBalanceIsRefused() {
        MainActivity main = loginAs("13800000006", "123456");
        settle();
        SubmitOrderActivity order = buy(main, "抛光打蜡实操");
        assertTrue(text(order, R.id.tv_submitorder_ordernum).startsWith("订单号:KC"));
        assertTrue(text(order, R.id.tv_submitorder_subtime).matches("订单日期:\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        assertEquals("抛光打蜡实操", text(order, R.id.tv_submitorder_product_tittle));
        // The total is the unit price times the quantity: 39.9 at 1, 79.8 at 2, 119.7 at 3.
        assertEquals("¥39.9", text(order, R.id.tv_submitorder_totalprice));
        click(order, R.id.img_submitorder_num_add);
        assertEquals("¥79.8", text(order, R.id.tv_submitorder_totalprice));
        click(order, R.id.img_submitorder_num_add);
        assertEquals("¥119.7", text(order, R.id.tv_submitorder_totalprice));
        // Three presses take the quantity from 3 to 2 to 1; the third is refused at 1, giving the
        // toast and leaving the quantity at 1.
        click(order, R.id.img_submitorder_num_delete);
        click(order, R.id.img_submitorder_num_delete);
        click(order, R.id.img_submitorder_num_delete);
        assertEquals("不能在减少了", ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(order, R.id.tv_submitorder_product_num));

        payDialog(order).findViewById(R.id.img_payorder_zhifubao).performClick();
        // No Alipay client exists under Robolectric, so choosing it only shows this toast.
        assertEquals("未安装支付宝，无法选择支付宝支付！", ShadowToast.getTextOfLatestToast());
        // Runs the main-thread work queued by that click before the dialog is opened a second
        // time.
        shadowOf(Looper.getMainLooper()).idle();

        View dialog = payDialog(order);
        // The balance row is visible for this account, unlike the account in the first test.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.view_payorder_yuer).getVisibility());
        dialog.findViewById(R.id.img_payorder_yuer).performClick();
        settle();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // After a successful balance payment the order screen opens the course's details page
        // again.
        GoodsDetailsActivity bought = loaded(follow(order, GoodsDetailsActivity.class));
        assertEquals("已购买", text(bought, R.id.btn_goodsdetails_buynow));
        RecyclerView rows = bought.findViewById(R.id.recy_goodsdetails);
        // A row has no view holder until it is laid out, so the list scrolls and the looper idles
        // before position 1 is looked up.
        rows.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.goodsdetails_kechengmulu_box).performClick();
        AllKechengListActivity lessons = follow(bought, AllKechengListActivity.class);
        settle();
        RecyclerView list = lessons.findViewById(R.id.recy_allevaluate);
        list.getChildAt(0).findViewById(R.id.img_allkechengkeshi_title).performClick();
        // The player gets the lesson id as an extra; a missing extra would read as the default 0.
        assertEquals(201, follow(lessons, AliyunPlayerSkinActivity.class).getIntent().getIntExtra("kechengkeshiid", 0));

        // 10.10 is left, the next course costs 29.9
        SubmitOrderActivity second = buy(main, "车窗贴膜技巧");
        payDialog(second).findViewById(R.id.img_payorder_yuer).performClick();
        settle();
        // The refused order leaves the balance untouched, as the account page below shows.
        assertEquals("余额不足，请先充值", ShadowToast.getTextOfLatestToast());

        // the payment shows in the bill under what is left
        chooseTab(main, "我的", MyFragment.class);
        settle();
        click(main, R.id.cons_my_myAccount);
        MyAccountActivity account = follow(main, MyAccountActivity.class);
        settle();
        // 10.10 left after the 39.90 charge means 50.00 before the first purchase, with nothing
        // taken for the refused order.
        assertEquals("¥10.10", text(account, R.id.tv_myaccount_remain));
        View row = ((LRecyclerView) account.findViewById(R.id.recy_myaccount)).getChildAt(0);
        assertEquals("购买课程", ((TextView) row.findViewById(R.id.tv_accountdetails_type)).getText().toString());
        assertEquals("-39.90", ((TextView) row.findViewById(R.id.tv_accountdetails_money)).getText().toString());
    }
}
