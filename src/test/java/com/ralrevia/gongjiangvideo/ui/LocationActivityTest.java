/*
 * Tests the city picker LocationActivity: the header with the located district, the hot-city grid,
 * the lettered index, the search list, and what a pick writes to SPUtils. giveFix and launchSplash
 * supply a location before the picker opens. The third test creates the picker and idles the main
 * looper before starting it, then checks that the located name still reaches the header once the
 * header exists.
 */
package com.ralrevia.gongjiangvideo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrevia.gongjiangvideo.MainActivity;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.bean.CityListBean;
import com.ralrevia.gongjiangvideo.fragment.help.MutualHelpRaiseFragment;
import com.ralrevia.gongjiangvideo.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

public class LocationActivityTest extends RaiseTestBase {

    /** Types the query and waits for the search list to show these names. */
    private void search(LocationActivity picker, String query, String... names) {
        type(picker, R.id.item_header_city_search, query);
        RecyclerView results = picker.findViewById(R.id.recy_citylist_result);
        waitFor(() -> texts(results, R.id.tv_name).equals(Arrays.asList(names)));
    }

    @Test
    public void pickerShowsTheFixHotCitiesAndGroupsAndSearchStoresThePick() {
        // A fix is given and the privacy flag is stored as "1" before the splash starts; the
        // mutual-help tab's header then reads 朝阳区.
        giveFix("110105", "朝阳区");
        SPUtils.getInstance().put("privacy", "1");
        launchSplash();
        settle();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = chooseTab(main, "互助", MutualHelpRaiseFragment.class).requireView();
        settle();
        assertEquals("朝阳区", text(tab, R.id.tv_locatiion_head));

        tab.findViewById(R.id.ll_locatiion_head).performClick();
        LocationActivity picker = follow(main, LocationActivity.class);
        waitFor(() -> picker.findViewById(R.id.item_header_city_dw) != null);
        assertEquals("朝阳区", text(picker, R.id.item_header_city_dw));
        GridView hot = picker.findViewById(R.id.item_header_city_gridview);
        // The hot grid holds nine cities with 深圳 first.
        assertEquals(9, hot.getAdapter().getCount());
        assertEquals("深圳", ((CityListBean.DataBean) hot.getAdapter().getItem(0)).getName());
        // The index interleaves letter headers with cities. Only the first eight entries are
        // compared: B, one B city, C, three C cities in this order, then the D header.
        assertEquals(Arrays.asList("B", "北京市", "C", "重庆市", "长春市", "长沙市", "成都市", "D"), indexedTexts(picker.findViewById(R.id.indexableLayout)).subList(0, 8));

        search(picker, "hang", "杭州市");
        // A query with no match empties the list and makes 暂无数据 VISIBLE.
        search(picker, "xyz");
        assertEquals(View.VISIBLE, picker.findViewById(R.id.tv_no_result_city).getVisibility());
        assertEquals("暂无数据", text(picker, R.id.tv_no_result_city));
        // The Chinese query finds the same city as the pinyin one, and the no-result message
        // becomes INVISIBLE, not GONE.
        search(picker, "杭州", "杭州市");
        assertEquals(View.INVISIBLE, picker.findViewById(R.id.tv_no_result_city).getVisibility());
        // Picking a search result closes the picker and stores both the name and the code. The
        // hot-grid picks in LaunchRequestTest leave cityName alone.
        rows(picker.findViewById(R.id.recy_citylist_result), R.id.tv_name).get(0).performClick();
        assertTrue(picker.isFinishing());
        assertEquals("杭州市", SPUtils.getInstance().getString("cityName"));
        assertEquals("330100", SPUtils.getInstance().getString("cityCodeId"));
    }

    @Test
    public void tappingTheUnlocatedHeaderKeepsTheCity() {
        // No fix is given here, so the header is tapped while unlocated. The picker stays open and
        // the stored 上海市 is kept.
        SPUtils.getInstance().put("cityName", "上海市");
        LocationActivity picker = Robolectric.buildActivity(LocationActivity.class).setup().get();
        waitFor(() -> picker.findViewById(R.id.item_header_city_dw) != null);
        picker.findViewById(R.id.item_header_city_dw).performClick();
        assertFalse(picker.isFinishing());
        assertEquals("上海市", SPUtils.getInstance().getString("cityName"));
    }

    @Test
    public void aFixArrivingBeforeTheHeaderIsLaidOutShowsOnceItIs() {
        giveFix("110105", "朝阳区");
        SPUtils.getInstance().put("privacy", "1");
        launchSplash();
        // The picker is only created, and the main looper is idled before start, resume and
        // visible, so anything posted during creation runs first.
        ActivityController<LocationActivity> controller = Robolectric.buildActivity(LocationActivity.class).create();
        shadowOf(Looper.getMainLooper()).idle();
        LocationActivity picker = controller.start().resume().visible().get();
        waitFor(() -> picker.findViewById(R.id.item_header_city_dw) != null);
        assertEquals("朝阳区", text(picker, R.id.item_header_city_dw));
    }
}
