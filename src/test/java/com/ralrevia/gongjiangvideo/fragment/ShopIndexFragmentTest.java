/*
 * Tests the index tab of MainActivity, whose content comes from the adcode stored in SPUtils under
 * cityStoreCode. openMain stores the code before MainActivity is built, so the first load reads
 * it. section scrolls the index so that a row is bound before its holder is fetched, and pages and
 * texts read the banner and the nested lists inside those rows. The second test changes the code
 * while another tab is showing. Returning to tab 0 must then install a new adapter with that
 * city's data, and the store logo must open StoreDetailsActivity.
 */
package com.ralrevia.gongjiangvideo.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralrevia.gongjiangvideo.AppTestBase;
import com.ralrevia.gongjiangvideo.MainActivity;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.ui.shangcheng.StoreDetailsActivity;
import com.ralrevia.gongjiangvideo.utils.SPUtils;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShopIndexFragmentTest extends AppTestBase {

    private MainActivity main;
    private RecyclerView index;

    /** Opens the main screen with the adcode a location fix stores; the course home tab shows first. */
    private void openMain(String adcode) {
        SPUtils.getInstance().put("cityStoreCode", adcode);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Kept in a field so that both tests and section share it; the second test relies on this
        // same view object receiving a new adapter.
        index = main.findViewById(R.id.recy_shopindex);
        settle();
    }

    /** Scrolls the index to a section, as the user would, and returns its row. */
    private View section(int position) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // index is scrolled and the looper idled first; otherwise itemView would throw a
        // NullPointerException.
        index.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return index.findViewHolderForAdapterPosition(position).itemView;
    }

    private int pages(View bannerRow) {
        Banner banner = bannerRow.findViewById(R.id.banner_shop_index);
        // The Banner's first child is taken to be its ViewPager, and that pager's adapter count is
        // the number of banner pages.
        return ((ViewPager) banner.getChildAt(0)).getAdapter().getCount();
    }

    private static List<String> texts(View row, int listId, int textId) {
        RecyclerView list = row.findViewById(listId);
        List<String> out = new ArrayList<>();
        // Only attached children are read, so the result covers the nested items that are on
        // screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return out;
    }

    @Test
    public void showsBannersCategoriesCoursesAndStoresOfStoredAdcode() {
        openMain("110105");
        // Four sections, read below as banner at 0, categories at 1, recommended courses at 2 and
        // stores at 3.
        assertEquals(4, index.getAdapter().getItemCount());
        assertEquals(3, pages(section(0)));
        assertEquals(Arrays.asList("汽车美容", "汽车保养", "洗车技术", "全部分类"),
                texts(section(1), R.id.recy_shopindex_classfy, R.id.tv_shopclassfy));
        assertEquals(Arrays.asList("全车贴膜入门", "抛光打蜡实操", "精洗内饰的十个步骤"),
                texts(section(2), R.id.recy_shopindex_recomdgoods, R.id.tv_shop_recomdgoods_describe));
        RecyclerView stores = section(3).findViewById(R.id.recy_shopindex_recomdstore);
        assertEquals(1, stores.getAdapter().getItemCount());
    }

    @Test
    public void changedCityReloadsIndexWhenTabShowsAgain() {
        openMain("110105");
        // The first adapter is kept so that the test can check by identity that coming back
        // installs a new one.
        RecyclerView.Adapter<?> first = index.getAdapter();
        chooseTab(main, 1, SalvationListFragment.class);
        shadowOf(Looper.getMainLooper()).idle();
        // The adcode changes while tab 1 is showing, so the reload has to happen when tab 0 is
        // shown again.
        SPUtils.getInstance().put("cityStoreCode", "310115");
        chooseTab(main, 0, ShopIndexFragment.class);
        settle();
        assertNotSame(first, index.getAdapter());
        assertEquals(4, index.getAdapter().getItemCount());
        // The new adcode gives 2 banner pages where the first gave 3, which shows the data came
        // from the new city.
        assertEquals(2, pages(section(0)));
        RecyclerView stores = section(3).findViewById(R.id.recy_shopindex_recomdstore);
        assertEquals(1, stores.getAdapter().getItemCount());
        stores.getChildAt(0).findViewById(R.id.img_shoplogo_enter).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(StoreDetailsActivity.class.getName(), store.getComponent().getClassName());
        // getIntExtra falls back to 0, so a missing businessid extra fails this check instead of
        // passing.
        assertEquals(2, store.getIntExtra("businessid", 0));
    }
}
