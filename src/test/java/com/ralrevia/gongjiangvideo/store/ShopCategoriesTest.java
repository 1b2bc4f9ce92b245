/*
 * Checks the full category page reached from the store home's category strip. The left list
 * chooses which sub-categories fill the right list, and a sub-category opens a shop list for the
 * stored city code. A sub-category with no shops shows a toast. One with a shop lists it with its
 * activity text, and tapping that shop starts its details page.
 */
package com.ralrevia.gongjiangvideo.store;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.ui.MyShopstoreActivity;
import com.ralrevia.gongjiangvideo.ui.shangcheng.AllClassifyActivity;
import com.ralrevia.gongjiangvideo.ui.shangcheng.ClissifyStoreListActivity;
import com.ralrevia.gongjiangvideo.ui.shangcheng.StoreDetailsActivity;
import com.ralrevia.gongjiangvideo.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

public class ShopCategoriesTest extends StoreTestBase {

    @Test
    public void categoryPanesAndTheShopsOfOneInTheStoredCity() {
        SPUtils.getInstance().put("cityStoreCode", "110105");
        MyShopstoreActivity store = openStore("13800000001");
        RecyclerView index = store.findViewById(R.id.recy_shopindex);
        // Row 1 of the store home holds the category strip, and its first entry opens the full
        // category page.
        RecyclerView strip = row(index, 1).findViewById(R.id.recy_shopindex_classfy);
        tap(row(strip, 0).findViewById(R.id.ll_shopclassfy_container));
        AllClassifyActivity classify = follow(store, AllClassifyActivity.class);
        settle();
        RecyclerView left = classify.findViewById(R.id.recy_allclassify_left);
        RecyclerView right = classify.findViewById(R.id.recy_allclassify_right);
        // The first left category starts selected, so the right list shows its two sub-categories.
        assertEquals(Arrays.asList("汽车美容", "汽车保养", "汽车清洗"), texts(left, R.id.tv_classifyleft));
        assertEquals(Arrays.asList("贴膜", "抛光打蜡"), texts(right, R.id.tv_classifyright));

        // The second left category has one sub-category, and its shop list comes back empty, which
        // shows the no-shops toast.
        tap(row(left, 1).findViewById(R.id.tv_classifyleft));
        settle();
        assertEquals(Collections.singletonList("更换机油"), texts(right, R.id.tv_classifyright));
        tap(row(right, 0).findViewById(R.id.ll_classifyright));
        ClissifyStoreListActivity other = follow(classify, ClissifyStoreListActivity.class);
        settle();
        assertEquals("暂无商家", ShadowToast.getTextOfLatestToast());
        other.finish();

        // Going back to the first category, its first sub-category lists one shop whose activity
        // text reads "贴膜 抛光 打蜡".
        tap(row(left, 0).findViewById(R.id.tv_classifyleft));
        settle();
        tap(row(right, 0).findViewById(R.id.ll_classifyright));
        ClissifyStoreListActivity shops = follow(classify, ClissifyStoreListActivity.class);
        settle();
        RecyclerView list = shops.findViewById(R.id.recy_storelist_clissfy);
        assertEquals(Collections.singletonList("朝阳工匠汽车美容"), texts(list, R.id.tv_shop_recomdstore_name));
        assertEquals("贴膜 抛光 打蜡", text(row(list, 0), R.id.tv_shop_recomdstore_active));
        tap(row(list, 0));
        // Tapping the shop row starts the store details activity, and the value the helper reads
        // through the businessid key is expected to be 1.
        assertEquals(1, started(shops, StoreDetailsActivity.class, "businessid"));
    }
}
