/*
 * Tests the list in tab 1 of MainActivity, which loads the category id stored in SPUtils under
 * news_category_id. It checks that refresh reads the key again and that loadMore ends in the
 * no-more state. It also checks that switching to tab 0 and back still leaves two rows, so nothing
 * is appended twice.
 */
package com.ralrevia.gongjiangvideo.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ralrevia.gongjiangvideo.AppTestBase;
import com.ralrevia.gongjiangvideo.MainActivity;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SalvationListFragmentTest extends AppTestBase {

    private MainActivity main;

    /**
     * Reads only the rows attached as children, so it returns the rows on screen, not every
     * adapter item.
     */
    private static List<String> titles(LRecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_news_tittle)).getText().toString());
        }
        return out;
    }

    @Test
    public void showsStoredCategoryOnceRefreshReloadsAndLoadMoreStops() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // as NewsClassActivity stores a chosen category
        SPUtils.getInstance().put("news_category_id", "1");
        // The key is written before the tab is first chosen, so the very first load already uses
        // category 1.
        chooseTab(main, 1, SalvationListFragment.class);
        settle();
        LRecyclerView list = main.findViewById(R.id.recy_newslist);
        List<String> category1 = Arrays.asList("新能源车保养有哪些不同", "冬季洗车注意事项");
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(category1, titles(list));

        SPUtils.getInstance().put("news_category_id", "2");
        // refresh picks up category 2 from the same key without the fragment being re-created.
        list.refresh();
        settle();
        assertEquals(Arrays.asList("汽修技师职业技能等级介绍", "如何开一家社区汽车美容店"), titles(list));

        list.loadMore();
        settle();
        // After loadMore the count stays at 2, so no further page was appended.
        assertTrue(list.isNoMore());
        assertEquals(2, list.getAdapter().getItemCount());

        chooseTab(main, 0, ShopIndexFragment.class);
        settle();
        chooseTab(main, 1, SalvationListFragment.class);
        settle();
        // Coming back to the tab must not load the same rows again into the adapter, which would
        // raise the count above 2.
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
