/*
 * Checks how WebActivity picks its title and page from the webtype extra, for types 1 to 7 and for
 * an empty link. open starts it with the same four extras its callers pass. title and page read
 * the title bar and the WebView shadow.
 */
package com.ralrevia.gongjiangvideo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.ralrevia.gongjiangvideo.AppTestBase;
import com.ralrevia.gongjiangvideo.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

public class WebActivityTest extends AppTestBase {

    /** WebActivity started as its callers start it. */
    private static WebActivity open(int webtype, String tittle, String url, String text) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("webtype", webtype).putExtra("webtittle", tittle)
                .putExtra("weburl", url).putExtra("webtext", text);
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    private static String title(WebActivity web) {
        return ((TextView) web.findViewById(R.id.tv_middle_title)).getText().toString();
    }

    private static ShadowWebView page(WebActivity web) {
        return shadowOf((WebView) web.findViewById(R.id.web_webview));
    }

    @Test
    public void eachTypeSetsItsTitleAndLoadsItsPage() {
        String agreement = "https://www.videoshop.example/api/h5/xieyi.html";
        String given = "http://www.appserver.example/news/7.html";
        // Rows are indexed by type minus one: types 1 to 4 ignore the given URL and load the fixed
        // agreement page, while types 5 and 6 load the given URL.
        String[][] expected = {
                {"注册协议", agreement}, {"关于我们", agreement}, {"救助协议", agreement},
                {"工匠视频商城协议", agreement}, {"推送", given}, {"详情", given}};
        for (int type = 1; type <= 6; type++) {
            WebActivity web = open(type, "详情", given, null);
            assertEquals("type " + type, expected[type - 1][0], title(web));
            assertEquals("type " + type, expected[type - 1][1], page(web).getLastLoadedUrl());
        }
        // Type 7 has no URL; it shows the webtext HTML as data under its own title.
        WebActivity help = open(7, null, null, "<p>支付后多久可以观看？</p>");
        assertEquals("帮助中心", title(help));
        assertTrue(page(help).getLastLoadDataWithBaseURL().data.contains("<p>支付后多久可以观看？</p>"));
    }

    @Test
    public void emptyLinkShowsTheErrorView() {
        // Type 6 with an empty URL gives a toast and loads nothing, leaving a single child in the
        // WebView whose first child shows the load-failed text.
        WebActivity web = open(6, "详情", "", null);
        assertEquals("外链为空", ShadowToast.getTextOfLatestToast());
        assertNull(page(web).getLastLoadedUrl());
        WebView view = web.findViewById(R.id.web_webview);
        assertEquals(1, view.getChildCount());
        assertEquals("页面加载失败", ((TextView) ((ViewGroup) view.getChildAt(0)).getChildAt(0)).getText().toString());
    }
}
