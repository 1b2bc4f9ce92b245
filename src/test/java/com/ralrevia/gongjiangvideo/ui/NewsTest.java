/*
 * Tests the news tab (资讯): opening an article from the list, the message for an article id that
 * does not exist, and choosing a news category in the grid or by search. newsTab sets up
 * MainActivity from the given controller and selects the tab. The category test keeps that
 * controller so it can pause and resume MainActivity, after which the news list holds only the
 * chosen category's article.
 */
package com.ralrevia.gongjiangvideo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrevia.gongjiangvideo.AppTestBase;
import com.ralrevia.gongjiangvideo.MainActivity;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.fragment.SalvationListFragment;
import com.ralrevia.gongjiangvideo.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** News articles and news categories, from the news tab. */
public class NewsTest extends AppTestBase {

    private MainActivity newsTab(ActivityController<MainActivity> controller) {
        MainActivity main = controller.setup().get();
        settle();
        chooseTab(main, "资讯", SalvationListFragment.class);
        settle();
        return main;
    }

    @Test
    public void newsRowOpensArticleAndUnknownArticleShowsServerMessage() {
        MainActivity main = newsTab(Robolectric.buildActivity(MainActivity.class));
        RecyclerView list = main.findViewById(R.id.recy_newslist);
        list.getChildAt(1).performClick();
        DetailsNewsActivity details = follow(main, DetailsNewsActivity.class);
        settle();
        assertEquals("冬季洗车注意事项", ((TextView) details.findViewById(R.id.tv_newsdetails_tittle)).getText().toString());
        WebView web = details.findViewById(R.id.web_news_details);
        // The article body is loaded as data with a base URL, so the check searches the last
        // loaded data for the expected sentence.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("低温天气洗车后要及时擦干门缝和锁孔"));
        // Returning true from shouldOverrideUrlLoading means the WebView does not load a followed
        // link itself.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://www.example.com/"));

        // news_id 99 has no article in the seeded data, and the screen toasts the server's message
        // 该资讯不存在或已删除.
        Intent unknown = new Intent(RuntimeEnvironment.getApplication(), DetailsNewsActivity.class).putExtra("news_id", 99);
        Robolectric.buildActivity(DetailsNewsActivity.class, unknown).setup();
        settle();
        assertEquals("该资讯不存在或已删除", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void categoryPickedInGridOrFoundBySearchIsListedByNewsTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity main = newsTab(controller);
        main.findViewById(R.id.tv_newsclass_more).performClick();
        NewsClassActivity classes = follow(main, NewsClassActivity.class);
        settle();
        GridView grid = classes.findViewById(R.id.item_news_class_gridview);
        // The grid holds three categories. Clicking position 1 stores 行业资讯 as news_category_name
        // and closes the screen.
        assertEquals(3, grid.getAdapter().getCount());
        grid.performItemClick(null, 1, 1);
        assertTrue(classes.isFinishing());
        assertEquals("行业资讯", SPUtils.getInstance().getString("news_category_name"));

        main.findViewById(R.id.tv_newsclass_more).performClick();
        classes = follow(main, NewsClassActivity.class);
        settle();
        // The search field on the category screen uses the id item_header_city_search. The query
        // 互助 matches a single category.
        type(classes, R.id.item_header_city_search, "互助");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView found = classes.findViewById(R.id.recy_citylist_result);
        assertEquals(1, found.getChildCount());
        assertEquals("车主互助", text(found.getChildAt(0), R.id.tv_name));
        found.getChildAt(0).performClick();
        assertTrue(classes.isFinishing());
        // A search pick writes the same key as a grid pick, replacing 行业资讯.
        assertEquals("车主互助", SPUtils.getInstance().getString("news_category_name"));

        // After MainActivity is paused and resumed, the news list shows one article, the one in
        // 车主互助.
        controller.pause().resume();
        settle();
        RecyclerView news = main.findViewById(R.id.recy_newslist);
        assertEquals(1, news.getChildCount());
        assertEquals("车主互助：路边爆胎怎么办", text(news.getChildAt(0), R.id.tv_news_tittle));
    }
}
