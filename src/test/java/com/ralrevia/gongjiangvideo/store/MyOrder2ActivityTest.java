/*
 * Walks one buyer's service orders through each tab of the order list. Unpaid orders are cancelled
 * or paid from balance through a pay dialog. An unused order shows its remaining count and an
 * eight-digit check code. Used orders are evaluated from their details, and orders awaiting
 * evaluation are evaluated from the row. Each action changes which orders the next tab lists, so
 * the steps only hold in this order. The test ends by reading the balance shown on the main
 * screen's mine tab.
 */
package com.ralrevia.gongjiangvideo.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.fragment.MyFragment;
import com.ralrevia.gongjiangvideo.ui.EvaluateActivity;
import com.ralrevia.gongjiangvideo.ui.MyShopstoreActivity;
import com.ralrevia.gongjiangvideo.ui.order.HaveusedOrderDetailsActivity;
import com.ralrevia.gongjiangvideo.ui.order.MyOrder2Activity;
import com.ralrevia.gongjiangvideo.ui.order.ObligationDetailsActivity;
import com.ralrevia.gongjiangvideo.ui.order.UnusedOrderDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

public class MyOrder2ActivityTest extends StoreTestBase {

    @Test
    public void eachStateListsItsOrdersUnpaidCancelsOrPaysByBalanceUnusedShowsCodeUsedAndDoneEvaluate() {
        MyShopstoreActivity store = openStore("13800000900");
        tap(mine(store).findViewById(R.id.ll_shopmy_daifukuan));
        MyOrder2Activity orders = follow(store, MyOrder2Activity.class);
        settle();
        RecyclerView list = orders.findViewById(R.id.recy_orderlist2);
        // The list opens on the unpaid tab with two orders.
        assertEquals(Arrays.asList("抛光打蜡实操", "精洗内饰的十个步骤"), texts(list, R.id.tv_orderitem2_product_tittle));

        // Tapping the second row opens its details, and cancelling there finishes that page and
        // removes the order from the list.
        tap(row(list, 1));
        ObligationDetailsActivity cancel = follow(orders, ObligationDetailsActivity.class);
        settle();
        click(cancel, R.id.btn_obligation_cancleorder);
        settle();
        assertTrue(cancel.isFinishing());
        assertEquals(Arrays.asList("抛光打蜡实操"), texts(list, R.id.tv_orderitem2_product_tittle));

        // The pay dialog is found by its tag once pending transactions have run, and tapping its
        // balance option pays the 39.9 order at once.
        tap(row(list, 0).findViewById(R.id.btn_orderitem2_topay));
        ObligationDetailsActivity pay = follow(orders, ObligationDetailsActivity.class);
        settle();
        assertEquals("¥39.9", text(pay.getWindow().getDecorView(), R.id.tv_obligation_totalpirce));
        click(pay, R.id.btn_obligation_topay);
        pay.getSupportFragmentManager().executePendingTransactions();
        Fragment dialog = pay.getSupportFragmentManager().findFragmentByTag("payOrderDialog");
        tap(dialog.requireView().findViewById(R.id.img_payorder_yuer));
        settle();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
        // The payment empties the unpaid tab.
        assertEquals(Collections.emptyList(), texts(list, R.id.tv_orderitem2_product_tittle));

        // Tab 3 lists unused orders; the first row's "use now" shows one portion left and a check
        // code of exactly eight digits.
        click(orders, R.id.btn_order2_tab3);
        settle();
        assertEquals(Arrays.asList("抛光打蜡实操", "精洗内饰的十个步骤"), texts(list, R.id.tv_orderitem2_product_tittle));
        tap(row(list, 0).findViewById(R.id.btn_orderitem2_usenow));
        UnusedOrderDetailsActivity unused = follow(orders, UnusedOrderDetailsActivity.class);
        settle();
        View unusedView = unused.getWindow().getDecorView();
        assertEquals("未使用（1份）", text(unusedView, R.id.tv_unused_remain));
        assertTrue(text(unusedView, R.id.tv_unused_checkcode).matches("\\d{8}"));
        unused.finish();

        click(orders, R.id.btn_order2_tab4);
        settle();
        assertEquals(Arrays.asList("自己动手换机油", "全车贴膜入门"), texts(list, R.id.tv_orderitem2_product_tittle));
        // On tab 4, the second used order already carries the evaluated mark, and the first one is
        // evaluated through its details page.
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.btn_orderitem2_yipingjia).getVisibility());
        tap(row(list, 0));
        HaveusedOrderDetailsActivity used = follow(orders, HaveusedOrderDetailsActivity.class);
        settle();
        assertEquals("使用时间：2026-12-09 15:20:00", text(used.getWindow().getDecorView(), R.id.tv_haveused_usedtime));
        click(used, R.id.btn_haveused_topingjia);
        EvaluateActivity evaluate = follow(used, EvaluateActivity.class);
        type(evaluate, R.id.edit_evaluate_comment, "换油步骤讲得清楚。");
        click(evaluate, R.id.title_right_one_tv);
        settle();
        assertTrue(evaluate.isFinishing());
        used.finish();
        // Tab 4 is clicked again so that the list reloads and the first row shows the evaluated
        // mark after the comment was saved.
        click(orders, R.id.btn_order2_tab4);
        settle();
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.btn_orderitem2_yipingjia).getVisibility());

        // Tab 5 holds the one order awaiting evaluation. Evaluating it from the row empties that
        // tab and adds it to tab 4 as a third evaluated row.
        click(orders, R.id.btn_order2_tab5);
        settle();
        assertEquals(Arrays.asList("抛光打蜡实操"), texts(list, R.id.tv_orderitem2_product_tittle));
        tap(row(list, 0).findViewById(R.id.btn_orderitem2_qupingjia));
        EvaluateActivity done = follow(orders, EvaluateActivity.class);
        type(done, R.id.edit_evaluate_comment, "打蜡手法很实用。");
        click(done, R.id.title_right_one_tv);
        settle();
        assertTrue(done.isFinishing());
        assertEquals(Collections.emptyList(), texts(list, R.id.tv_orderitem2_product_tittle));
        click(orders, R.id.btn_order2_tab4);
        settle();
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.btn_orderitem2_yipingjia).getVisibility());

        MyFragment my = chooseTab(main, "我的", MyFragment.class);
        settle();
        // The figure 60.10 is what the mine tab shows after the 39.9 balance payment made above.
        assertEquals("60.10", text(my.requireView(), R.id.tv_mylove_num));
    }
}
