/*
 * Pays the second unpaid goods order from its details page by balance and checks that only the
 * first order is left on the unpaid list.
 */
package com.ralrevia.gongjiangvideo.store;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.ui.OrderDetailsActivity;
import com.ralrevia.gongjiangvideo.ui.order.ObligationDetailsActivity;
import com.ralrevia.gongjiangvideo.ui.shangcheng.MyOrderActivity;
import com.ralrevia.gongjiangvideo.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** Its own class, so it starts from the stand-in server's seeded orders. */
public class OrderPaymentTest extends StoreTestBase {

    @Test
    public void payingARowFromItsDetailsTakesThatRowOffTheUnpaidList() {
        SPUtils.getInstance().put("cityStoreCode", "110105");
        MyOrderActivity orders = openGoodsOrders(openStore("13800000900"));
        RecyclerView list = orders.findViewById(R.id.recy_orderlist);
        // Row 1 is the second of the two unpaid orders, so paying it leaves the first one as the
        // only row.
        tap(row(list, 1).findViewById(R.id.btn_orderitem_topay));
        OrderDetailsActivity details = follow(orders, OrderDetailsActivity.class);
        settle();
        payByBalance(details, R.id.btn_orderdetailsinfo_topay);
        follow(details, ObligationDetailsActivity.class);
        settle();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.singletonList("抛光打蜡实操"), texts(list, R.id.tv_orderitem_product_tittle));
    }
}
