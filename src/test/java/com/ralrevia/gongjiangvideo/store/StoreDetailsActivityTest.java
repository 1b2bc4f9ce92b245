/*
 * Drives the shop details screen end to end under Robolectric. A shop is reached from the store
 * home's recommended-shops row, and its header, goods categories and follow button are checked.
 * The test then confirms that the follow state survives a fresh launch from the same intent. Next
 * it exercises the business tab with and without a location fix, which the test supplies through
 * the amap.latitude and amap.longitude system properties, followed by the map-app fallback and the
 * phone dialog. The @After method clears those properties so no coordinates carry into later
 * tests, and the test also calls it directly.
 */
package com.ralrevia.gongjiangvideo.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.ui.MyShopstoreActivity;
import com.ralrevia.gongjiangvideo.ui.goodsdetails.GoodsDetailsActivity;
import com.ralrevia.gongjiangvideo.ui.shangcheng.StoreDetailsActivity;
import com.ralrevia.gongjiangvideo.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

public class StoreDetailsActivityTest extends StoreTestBase {

    /**
     * Runs after each test, and is called mid-test to drop any coordinates before the shop opens.
     */
    @After
    public void noFix() {
        System.clearProperty("amap.latitude");
        System.clearProperty("amap.longitude");
    }

    /**
     * The tab layout's first child holds one view per tab. Clicking the child at the given
     * position selects that tab: the test uses 0 for goods and 1 for business.
     */
    private static void chooseTab(StoreDetailsActivity shop, int position) {
        ViewGroup strip = (ViewGroup) ((ViewGroup) shop.findViewById(R.id.tab_storedetails)).getChildAt(0);
        tap(strip.getChildAt(position));
    }

    @Test
    public void shopHeadFollowGoodsAndBusinessInfo() {
        // A later start of the app: privacy agreed, so the splash sets up the location client.
        SPUtils.getInstance().put("privacy", "1");
        // Both permissions are granted before the splash launch, so the splash runs with them
        // already held.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        launchSplash();
        // Cleared again after the splash so the shop opens with no location fix, which the
        // business tab later reports as 定位失败.
        noFix();
        // Selects the city whose recommended shops include 朝阳工匠汽车美容.
        SPUtils.getInstance().put("cityStoreCode", "110105");
        MyShopstoreActivity store = openStore("13800000001");
        RecyclerView shops = row(store.findViewById(R.id.recy_shopindex), 3).findViewById(R.id.recy_shopindex_recomdstore);
        tap(row(shops, 0).findViewById(R.id.img_shoplogo_enter));
        // peek leaves the intent queued for follow on the next line, and the kept copy relaunches
        // the same shop later.
        Intent open = shadowOf(store).peekNextStartedActivity();
        StoreDetailsActivity shop = follow(store, StoreDetailsActivity.class);
        settle();
        // The header shows name, type, monthly sales and a count of 1 follower that already counts
        // this user, hence 已关注 on the button.
        assertEquals("朝阳工匠汽车美容", text(shop.getWindow().getDecorView(), R.id.tv_storedetails_storename));
        assertEquals("贴膜", text(shop.getWindow().getDecorView(), R.id.tv_storedetails_storetype));
        assertEquals("月销128单", text(shop.getWindow().getDecorView(), R.id.tv_storedetails_storesales));
        assertEquals("1人关注", text(shop.getWindow().getDecorView(), R.id.tv_storedetails_attentenum));
        assertEquals("已关注", text(shop.getWindow().getDecorView(), R.id.btn_storedetails_attente));

        RecyclerView left = shop.findViewById(R.id.recy_storedetails_left);
        RecyclerView right = shop.findViewById(R.id.recy_storedetails_right);
        assertEquals(Arrays.asList("贴膜", "美容"), texts(left, R.id.tv_store_left));
        assertEquals(Collections.singletonList("全车贴膜入门"), texts(right, R.id.tv_storegoods_tittle));
        // Picking the second category, 美容, reloads the right list with that category's two goods.
        tap(row(left, 1).findViewById(R.id.tv_store_left));
        settle();
        assertEquals(Arrays.asList("抛光打蜡实操", "精洗内饰的十个步骤"), texts(right, R.id.tv_storegoods_tittle));
        // The second goods row, 精洗内饰的十个步骤, opens its details with goodsid 4.
        tap(row(right, 1));
        Intent goods = shadowOf(shop).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(4, goods.getIntExtra("goodsid", 0));

        // After unfollowing, only the button text is checked here; the count is checked on a fresh
        // screen below.
        click(shop, R.id.btn_storedetails_attente);
        settle();
        assertEquals("关注", text(shop.getWindow().getDecorView(), R.id.btn_storedetails_attente));
        // A second activity built from the peeked intent loads the shop again, so its 0人关注 shows
        // the unfollow persisted.
        StoreDetailsActivity again = Robolectric.buildActivity(StoreDetailsActivity.class, open).setup().get();
        settle();
        assertEquals("0人关注", text(again.getWindow().getDecorView(), R.id.tv_storedetails_attentenum));
        click(again, R.id.btn_storedetails_attente);
        settle();
        assertEquals("已关注", text(again.getWindow().getDecorView(), R.id.btn_storedetails_attente));

        // Switches to the business tab, which loads the address and description and attempts a
        // location fix.
        chooseTab(again, 1);
        View business = again.findViewById(R.id.fragment_storedetails_store);
        assertEquals("北京市朝阳区建国路88号", text(business, R.id.tv_detailsfrag_address));
        assertEquals("十年老店，专注汽车贴膜与美容", text(business, R.id.tv_detailsfrag_desc));
        // With no coordinates the fix fails, so a toast appears and the distance is hidden rather
        // than shown empty.
        assertEquals("定位失败", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, business.findViewById(R.id.tv_detailsfrag_distance).getVisibility());

        // With coordinates now set, leaving the tab and returning makes the business fragment look
        // up the location again and show the distance.
        System.setProperty("amap.latitude", "39.9100");
        System.setProperty("amap.longitude", "116.4600");
        chooseTab(again, 0);
        chooseTab(again, 1);
        assertEquals("0.85km", text(business, R.id.tv_detailsfrag_distance));
        // No map app is installed in the test environment, so tapping the distance toasts and
        // falls back to the app-market page for the map package.
        tap(business.findViewById(R.id.tv_detailsfrag_distance));
        assertEquals("您尚未安装高德地图", ShadowToast.getTextOfLatestToast());
        assertEquals("market://details?id=com.autonavi.minimap", shadowOf(again).getNextStartedActivity().getDataString());

        tap(business.findViewById(R.id.img_detailsfrag_phone));
        // The dialog is shown through a fragment transaction, so it is flushed before the fragment
        // is looked up by its tag.
        again.getSupportFragmentManager().executePendingTransactions();
        Fragment dialog = again.getSupportFragmentManager().findFragmentByTag("showPhoneDialog");
        assertEquals("010-65001234", text(dialog.requireView(), R.id.tv_showphone_phone));
        // Calling opens the dialer with the number filled in (ACTION_DIAL) rather than placing the
        // call.
        tap(dialog.requireView().findViewById(R.id.tv_showphone_call));
        Intent dial = shadowOf(again).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-65001234", dial.getDataString());
        // The header is still visible after the dialog and the dial intent.
        assertTrue(again.findViewById(R.id.tv_storedetails_attentenum).isShown());
    }
}
