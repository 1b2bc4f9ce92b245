/*
 * Tests the two list tabs of MainActivity labelled 互助 and 救助 against city data kept in SPUtils.
 * The @Before method stores a city name and a district code before the activity is built, and it
 * keeps the ActivityController so the tests can drive pause and resume. The first test opens a
 * request and picks a city in LocationActivity. It then writes a district code directly, resuming
 * each time so the tab shows the new city. The second test refreshes, pages and opens a rescue
 * request.
 */
package com.ralrevia.gongjiangvideo.fragment.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ralrevia.gongjiangvideo.MainActivity;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.ui.DetailsFreeActivity;
import com.ralrevia.gongjiangvideo.ui.DetailsHelpActivity;
import com.ralrevia.gongjiangvideo.ui.LocationActivity;
import com.ralrevia.gongjiangvideo.ui.RaiseTestBase;
import com.ralrevia.gongjiangvideo.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;

public class RaiseListsTest extends RaiseTestBase {

    /**
     * Kept so that the tests can pause and resume MainActivity after the city changes.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void startInBeijing() {
        // Both keys are written before buildActivity, so the first load already sees them.
        SPUtils.getInstance().put("cityName", "北京市");
        SPUtils.getInstance().put("cityCodeId", "110105"); // a located district, as the splash stores it
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        settle();
    }

    @Test
    public void mutualHelpTabListsTheCityOpensARequestAndReloadsForThePickedCity() {
        View tab = chooseTab(main, "互助", MutualHelpRaiseFragment.class).requireView();
        settle();
        LRecyclerView list = tab.findViewById(R.id.recy_mutualhelp_raise);
        assertEquals("北京市", text(tab, R.id.tv_locatiion_head));
        // The order of the two titles is part of the check, not just their presence.
        assertEquals(Arrays.asList("车主互助：夜间抛锚求援", "工匠学员求助：寻找同路车友拼车"), texts(list, R.id.tv_mutualhelp));

        // The second row is tapped, and its title has to reappear as the heading of the detail
        // screen.
        rows(list, R.id.tv_mutualhelp).get(1).performClick();
        DetailsHelpActivity details = follow(main, DetailsHelpActivity.class);
        settle();
        assertEquals("工匠学员求助：寻找同路车友拼车", text(details, R.id.tv_helpdetails_tittle));
        details.finish();

        tab.findViewById(R.id.ll_locatiion_head).performClick();
        LocationActivity picker = follow(main, LocationActivity.class);
        // The grid is waited for because it may not exist right after LocationActivity opens;
        // performItemClick would otherwise be called on null.
        waitFor(() -> picker.findViewById(R.id.item_header_city_gridview) != null);
        ((GridView) picker.findViewById(R.id.item_header_city_gridview)).performItemClick(null, 2, 0);
        assertTrue(picker.isFinishing());
        // Pause and then resume make the tab show the city chosen in the picker: the header shows
        // the picked name and the list holds one entry.
        controller.pause().resume();
        settle();
        assertEquals("上海", text(tab, R.id.tv_locatiion_head));
        assertEquals(Collections.singletonList("车主互助：暴雨涉水车辆拖车"), texts(list, R.id.tv_mutualhelp));

        // Writing the code directly and resuming again reloads for a district with no requests, so
        // the 暂无数据 toast appears and the list has no rows.
        SPUtils.getInstance().put("cityCodeId", "440300");
        controller.pause().resume();
        settle();
        assertEquals("暂无数据", toast());
        assertEquals(0, rows(list, R.id.tv_mutualhelp).size());
    }

    @Test
    public void rescueTabListsTheCityRefreshesAndOpensARequest() {
        View tab = chooseTab(main, "救助", FreedomRaiseFragment.class).requireView();
        settle();
        LRecyclerView list = tab.findViewById(R.id.recy_freedom_raise);
        assertEquals(Arrays.asList("白血病患儿小宇的救助", "工匠学员的父亲手术费"), texts(list, R.id.tv_news_tittle));

        // refresh reloads the first page and keeps two rows, and loadMore then reaches the no-more
        // state.
        list.refresh();
        settle();
        assertEquals(2, rows(list, R.id.tv_news_tittle).size());
        list.loadMore();
        settle();
        assertTrue(list.isNoMore());

        rows(list, R.id.tv_news_tittle).get(0).performClick();
        DetailsFreeActivity details = follow(main, DetailsFreeActivity.class);
        settle();
        assertEquals("白血病患儿小宇的救助", text(details, R.id.tv_freedetails_tittle));
        // The detail screen shows the request's category wrapped in # marks.
        assertEquals("#大病救助#", text(details, R.id.tv_freedetails_type));
    }
}
