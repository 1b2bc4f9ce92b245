/*
 * Checks the store home list built for a chosen city and confirms that each of its rows opens the
 * right screen. Banners and categories open AllClassifyActivity with a classifyid, and recommended
 * goods open GoodsDetailsActivity with a goodsid. Recommended shops open StoreDetailsActivity with
 * a businessid. A second test confirms that the course home in MainActivity, which reuses the same
 * view ids, still sends its category strip to the course module's AllClassifyActivity.
 */
package com.ralrevia.gongjiangvideo.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralrevia.gongjiangvideo.MainActivity;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.ui.MyShopstoreActivity;
import com.ralrevia.gongjiangvideo.ui.goodsdetails.GoodsDetailsActivity;
import com.ralrevia.gongjiangvideo.ui.shangcheng.AllClassifyActivity;
import com.ralrevia.gongjiangvideo.ui.shangcheng.StoreDetailsActivity;
import com.ralrevia.gongjiangvideo.utils.SPUtils;

import org.junit.Test;

import java.util.Arrays;

public class StoreHomeTest extends StoreTestBase {

    @Test
    public void homeShowsTheCitysShopCategoriesGoodsAndShopsAndOpensThem() {
        // The city code picks which shops and goods the home list shows.
        SPUtils.getInstance().put("cityStoreCode", "110105");
        MyShopstoreActivity store = openStore("13800000001");
        RecyclerView index = store.findViewById(R.id.recy_shopindex);
        // Four rows in order: banner, categories, recommended goods, recommended shops.
        assertEquals(4, index.getAdapter().getItemCount());

        // The banner view's first child is its ViewPager, whose adapter holds the two banners.
        ViewPager banners = (ViewPager) ((ViewGroup) row(index, 0).findViewById(R.id.banner_shop_index)).getChildAt(0);
        assertEquals(2, banners.getAdapter().getCount());
        tap(banners.getChildAt(0));
        assertEquals(10, started(store, AllClassifyActivity.class, "classifyid"));

        RecyclerView types = row(index, 1).findViewById(R.id.recy_shopindex_classfy);
        assertEquals(Arrays.asList("汽车美容", "汽车保养", "汽车清洗", "全部分类"), texts(types, R.id.tv_shopclassfy));
        tap(row(types, 1).findViewById(R.id.ll_shopclassfy_container));
        assertEquals(20, started(store, AllClassifyActivity.class, "classifyid"));
        tap(row(types, 3).findViewById(R.id.ll_shopclassfy_container));
        // started falls back to -1 when the extra is missing, so 0 here means the 全部分类 tile sends
        // classifyid 0 explicitly.
        assertEquals(0, started(store, AllClassifyActivity.class, "classifyid"));

        RecyclerView goods = row(index, 2).findViewById(R.id.recy_shopindex_recomdgoods);
        assertEquals(Arrays.asList("全车贴膜入门", "抛光打蜡实操", "精洗内饰的十个步骤"),
                texts(goods, R.id.tv_shop_recomdgoods_describe));
        tap(row(goods, 1).findViewById(R.id.ll_recomdgoods_container));
        assertEquals(2, started(store, GoodsDetailsActivity.class, "goodsid"));

        RecyclerView shops = row(index, 3).findViewById(R.id.recy_shopindex_recomdstore);
        assertEquals(1, shops.getAdapter().getItemCount());
        tap(row(shops, 0).findViewById(R.id.img_shoplogo_enter));
        assertEquals(1, started(store, StoreDetailsActivity.class, "businessid"));

        // Pressing the 我的 tab shows that screen and hides the home list.
        assertTrue(mine(store).isShown());
        assertTrue(!index.isShown());
    }

    @Test
    public void courseHomeStripKeepsOpeningCourseCategories() {
        MainActivity courseHome = loginAs("13800000001", "123456");
        settle();
        RecyclerView index = courseHome.findViewById(R.id.recy_shopindex);
        RecyclerView types = row(index, 1).findViewById(R.id.recy_shopindex_classfy);
        tap(row(types, 0).findViewById(R.id.ll_shopclassfy_container));
        // Fully qualified because the shop module's AllClassifyActivity, with the same simple
        // name, is imported.
        assertEquals(1, started(courseHome, com.ralrevia.gongjiangvideo.ui.kecheng.AllClassifyActivity.class, "classifyid"));
    }
}
