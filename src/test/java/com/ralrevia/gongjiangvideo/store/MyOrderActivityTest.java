/*
 * Drives the goods-order tabs for one buyer. Rows are confirmed as received or refunded and show
 * up on the tabs that follow. An unpaid order's details are read and the order is cancelled. The
 * test then buys a goods item from a shop's page. The purchase goes through goods details and
 * order info, with an address picked from the address list, and is paid by balance. The balance
 * shown on the mine tab is checked last. Every step changes the server's orders, so the assertions
 * depend on the steps running in this order.
 */
package com.ralrevia.gongjiangvideo.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.fragment.MyFragment;
import com.ralrevia.gongjiangvideo.ui.MyShopstoreActivity;
import com.ralrevia.gongjiangvideo.ui.OrderDetailsActivity;
import com.ralrevia.gongjiangvideo.ui.OrderInfoActivity;
import com.ralrevia.gongjiangvideo.ui.goodsdetails.GoodsDetailsActivity;
import com.ralrevia.gongjiangvideo.ui.order.ObligationDetailsActivity;
import com.ralrevia.gongjiangvideo.ui.shangcheng.MyAddressListActivity;
import com.ralrevia.gongjiangvideo.ui.shangcheng.MyOrderActivity;
import com.ralrevia.gongjiangvideo.ui.shangcheng.StoreDetailsActivity;
import com.ralrevia.gongjiangvideo.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

public class MyOrderActivityTest extends StoreTestBase {

    @Test
    public void tabsListEachStateRowButtonsActOnTheirRowAndAGoodsIsBoughtWithAnAddress() {
        SPUtils.getInstance().put("cityStoreCode", "110105");
        MyShopstoreActivity store = openStore("13800000900");
        // The goods orders open on the unpaid tab, which lists two orders.
        MyOrderActivity orders = openGoodsOrders(store);
        RecyclerView list = orders.findViewById(R.id.recy_orderlist);
        assertEquals(Arrays.asList("抛光打蜡实操", "精洗内饰的十个步骤"), texts(list, R.id.tv_orderitem_product_tittle));

        click(orders, R.id.btn_order_tab3);
        settle();
        assertEquals(Arrays.asList("自己动手换机油", "全车贴膜入门"), texts(list, R.id.tv_orderitem_product_tittle));
        // On tab 3, confirming receipt of the first row removes it, and asking a refund for the
        // row that moves up empties the tab.
        tap(row(list, 0).findViewById(R.id.btn_orderitem_confirmreceipt));
        settle();
        assertEquals(Collections.singletonList("全车贴膜入门"), texts(list, R.id.tv_orderitem_product_tittle));
        tap(row(list, 0).findViewById(R.id.btn_orderitem_askrefund));
        settle();
        assertEquals(0, list.getAdapter().getItemCount());
        // The confirmed order appears on tab 4 ahead of an order that was already there, and the
        // refunded one appears on tab 6.
        click(orders, R.id.btn_order_tab4);
        settle();
        assertEquals(Arrays.asList("自己动手换机油", "抛光打蜡实操"), texts(list, R.id.tv_orderitem_product_tittle));
        click(orders, R.id.btn_order_tab6);
        settle();
        assertEquals(Collections.singletonList("全车贴膜入门"), texts(list, R.id.tv_orderitem_product_tittle));

        click(orders, R.id.btn_order_tab1);
        settle();
        assertEquals(Arrays.asList("抛光打蜡实操", "精洗内饰的十个步骤"), texts(list, R.id.tv_orderitem_product_tittle));
        // The second unpaid order's details show its address, its shop, a total of ¥9.9 and a
        // freight of ¥:0.0. Cancelling that row afterwards leaves only the first order.
        tap(row(list, 1).findViewById(R.id.btn_orderitem_topay));
        OrderDetailsActivity details = follow(orders, OrderDetailsActivity.class);
        settle();
        View detailsView = details.getWindow().getDecorView();
        assertEquals("王五", text(detailsView, R.id.tv_orderdetailsinfo_addname));
        assertEquals("上海市浦东新区世纪大道100号 12楼", text(detailsView, R.id.tv_orderdetailsinfo_address));
        assertEquals("朝阳工匠汽车美容", text(detailsView, R.id.tv_orderdetailsinfo_shopname));
        assertEquals("¥9.9", text(detailsView, R.id.tv_orderdetailsinfo_totoalprice));
        assertEquals("¥:0.0", text(detailsView, R.id.tv_orderdetailsinfo_freight));
        details.finish();
        tap(row(list, 1).findViewById(R.id.btn_orderitem_cancleorder));
        settle();
        assertEquals(Collections.singletonList("抛光打蜡实操"), texts(list, R.id.tv_orderitem_product_tittle));
        orders.finish();

        // To buy, the test picks the first recommended shop from row 3 of the store home. In that
        // shop it picks the second category on the left and the first goods item on the right,
        // then taps buy now.
        storeTab(store, "首页");
        RecyclerView shops = row(store.findViewById(R.id.recy_shopindex), 3).findViewById(R.id.recy_shopindex_recomdstore);
        tap(row(shops, 0).findViewById(R.id.img_shoplogo_enter));
        StoreDetailsActivity shop = follow(store, StoreDetailsActivity.class);
        settle();
        tap(row(shop.findViewById(R.id.recy_storedetails_left), 1).findViewById(R.id.tv_store_left));
        settle();
        tap(row(shop.findViewById(R.id.recy_storedetails_right), 0));
        GoodsDetailsActivity goods = follow(shop, GoodsDetailsActivity.class);
        settle();
        click(goods, R.id.btn_goodsdetails_buynow);
        OrderInfoActivity info = follow(goods, OrderInfoActivity.class);
        settle();
        View infoView = info.getWindow().getDecorView();
        assertEquals("抛光打蜡实操", text(infoView, R.id.tv_orderinfo_product_tittle));
        assertEquals("朝阳工匠汽车美容", text(infoView, R.id.tv_orderinfo_shopname));
        assertEquals("运费:0.0", text(infoView, R.id.tv_orderinfo_freight));

        // Tapping an address row in the picker returns it to order info, which shows the
        // modify-address toast and fills in the receiver's name and address.
        click(info, R.id.btn_orderinfo_address_select);
        MyAddressListActivity addresses = follow(info, MyAddressListActivity.class);
        settle();
        tap(row(addresses.findViewById(R.id.recy_wyaddress), 0));
        settle();
        assertEquals("修改地址成功", ShadowToast.getTextOfLatestToast());
        assertEquals("王五", text(infoView, R.id.tv_orderinfo_receive_name));
        assertEquals("上海市浦东新区世纪大道100号 12楼", text(infoView, R.id.tv_orderinfo_receive_address));

        // Paying by balance leads to the obligation details page, where the success toast appears.
        payByBalance(info, R.id.btn_orderinfo_pay);
        ObligationDetailsActivity pay = follow(info, ObligationDetailsActivity.class);
        settle();
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        pay.finish();
        MyFragment my = chooseTab(main, "我的", MyFragment.class);
        settle();
        // The mine tab then shows 60.10, and order info still shows its address block.
        assertEquals("60.10", text(my.requireView(), R.id.tv_mylove_num));
        assertTrue(info.findViewById(R.id.ll_orderinfo_address_container).isShown());
    }
}
