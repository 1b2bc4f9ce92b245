/*
 * Checks the followed-shops list and the follow button in shop details, both fed by the same
 * follow data. A shop is unfollowed from the list, then followed again from its details page,
 * which is reached through the store home's recommended shops. Reopening the list then shows it
 * after the shop that was never removed.
 */
package com.ralrevia.gongjiangvideo.store;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.ui.MyShopstoreActivity;
import com.ralrevia.gongjiangvideo.ui.shangcheng.MyAttentionStoreActivity;
import com.ralrevia.gongjiangvideo.ui.shangcheng.StoreDetailsActivity;
import com.ralrevia.gongjiangvideo.utils.SPUtils;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class MyAttentionStoreActivityTest extends StoreTestBase {

    @Test
    public void followedShopsListedAndUnfollowedFromTheList() {
        // The value under cityStoreCode is set before the store opens, so that the pages opened
        // later find it already stored.
        SPUtils.getInstance().put("cityStoreCode", "110105");
        MyShopstoreActivity store = openStore("13800000001");
        tap(mine(store).findViewById(R.id.ll_shopmy_attention));
        MyAttentionStoreActivity follows = follow(store, MyAttentionStoreActivity.class);
        settle();
        RecyclerView list = follows.findViewById(R.id.recy_shop_attention);
        assertEquals(Arrays.asList("朝阳工匠汽车美容", "浦东快修养护中心"), texts(list, R.id.tv_shop_recomdstore_name));
        tap(row(list, 0).findViewById(R.id.tv_shop_recomdstore_cancel));
        settle();
        assertEquals(Collections.singletonList("浦东快修养护中心"), texts(list, R.id.tv_shop_recomdstore_name));
        follows.finish();

        storeTab(store, "首页");
        // Row 3 of the store home holds the nested list of recommended shops, and its first entry
        // is the shop that was just unfollowed.
        RecyclerView shops = row(store.findViewById(R.id.recy_shopindex), 3).findViewById(R.id.recy_shopindex_recomdstore);
        tap(row(shops, 0).findViewById(R.id.img_shoplogo_enter));
        StoreDetailsActivity shop = follow(store, StoreDetailsActivity.class);
        settle();
        // The button reads 关注 because the shop was removed from the followed list above; clicking
        // it follows the shop again.
        assertEquals("关注", text(shop.getWindow().getDecorView(), R.id.btn_storedetails_attente));
        click(shop, R.id.btn_storedetails_attente);
        settle();
        shop.finish();
        tap(mine(store).findViewById(R.id.ll_shopmy_attention));
        MyAttentionStoreActivity again = follow(store, MyAttentionStoreActivity.class);
        settle();
        // The shop followed again comes after the one that stayed, so the list order follows the
        // order in which shops were followed.
        assertEquals(Arrays.asList("浦东快修养护中心", "朝阳工匠汽车美容"),
                texts(again.findViewById(R.id.recy_shop_attention), R.id.tv_shop_recomdstore_name));
    }
}
