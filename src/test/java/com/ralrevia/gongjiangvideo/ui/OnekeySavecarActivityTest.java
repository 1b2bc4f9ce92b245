/*
 * Tests the one-key car rescue map opened from the join tab. With a location fix, it marks nearby
 * merchants, and a marker's info window leads to the shop page. Without a fix, it uses the stored
 * cityOneKeyCode and toasts when no merchants are found or no code is stored. openMap logs in,
 * presses btn_crowd_savecar and returns the settled map screen.
 */
package com.ralrevia.gongjiangvideo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.ralrevia.gongjiangvideo.MainActivity;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.ui.shangcheng.StoreDetailsActivity;
import com.ralrevia.gongjiangvideo.utils.SPUtils;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class OnekeySavecarActivityTest extends RaiseTestBase {

    private OnekeySavecarActivity openMap() {
        MainActivity main = loginAs("13800000001", "123456");
        press(joinTab(main), R.id.btn_crowd_savecar);
        OnekeySavecarActivity map = follow(main, OnekeySavecarActivity.class);
        settle();
        return map;
    }

    @Test
    public void theFixesMerchantsAreMarkedAndAnInfoWindowOpensTheShop() {
        giveFix("110105", "朝阳区");
        OnekeySavecarActivity screen = openMap();
        MapView mapView = screen.findViewById(R.id.map_savecar);
        List<Marker> markers = mapView.getMap().getMapScreenMarkers();
        // Exactly one marker is on screen, titled 1, at the merchant's coordinates within 1e-6
        // degrees.
        assertEquals(1, markers.size());
        assertEquals("1", markers.get(0).getTitle());
        assertEquals(39.9219, markers.get(0).getPosition().latitude, 1e-6);
        assertEquals(116.4432, markers.get(0).getPosition().longitude, 1e-6);

        ArrayList<View> icons = new ArrayList<>();
        // The marker's icon is found through its content description 1, and clicking it shows the
        // info window with the shop name.
        mapView.findViewsWithText(icons, "1", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        icons.get(0).performClick();
        assertEquals("朝阳工匠汽车美容", text(mapView, R.id.tv_window_info));
        View window = mapView.findViewById(R.id.tv_window_info);
        // The click listener is not on the text view itself, so the loop climbs parents until it
        // reaches the view that has one.
        while (!window.hasOnClickListeners()) {
            window = (View) window.getParent();
        }
        window.performClick();
        // Clicking the window closes the map and opens StoreDetailsActivity for the same shop.
        assertTrue(screen.isFinishing());
        StoreDetailsActivity shop = follow(screen, StoreDetailsActivity.class);
        settle();
        assertEquals("朝阳工匠汽车美容", text(shop, R.id.tv_storedetails_storename));
    }

    @Test
    public void withoutAFixTheStoredCityIsAskedAndWithoutEitherTheScreenSaysSo() {
        SPUtils.getInstance().put("cityOneKeyCode", "440300");
        openMap();
        // A stored code with no merchants yields 附近没有平台商家. An empty code yields 没有获取当前定位城市.
        assertEquals("附近没有平台商家", toast());

        SPUtils.getInstance().put("cityOneKeyCode", "");
        openMap();
        assertEquals("没有获取当前定位城市", toast());
    }
}
