/*
 * Drives the course details screen under Robolectric, starting from a logged-in main screen. A
 * course is reached either from the course home's recommended goods strip or through the search
 * and search-result screens. The tests then check the page's rows, its three tab buttons that
 * scroll the list and move an indicator, the favourite star against the mine tab's favourites
 * list, the all-reviews screen, and which lessons may start the player. The helpers idle the main
 * looper or settle after each scroll or tap, because rows are laid out and following screens are
 * started only once queued work has run. A row is read only after it has been scrolled into view.
 */
package com.ralrevia.gongjiangvideo.ui.goodsdetails;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrevia.gongjiangvideo.AppTestBase;
import com.ralrevia.gongjiangvideo.MainActivity;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.fragment.MyFragment;
import com.ralrevia.gongjiangvideo.ui.AllGoodsEvaluateActivity;
import com.ralrevia.gongjiangvideo.ui.MyCollectActivity;
import com.ralrevia.gongjiangvideo.ui.kecheng.AllKechengListActivity;
import com.ralrevia.gongjiangvideo.ui.kecheng.KechengSearchActivity;
import com.ralrevia.gongjiangvideo.ui.kecheng.KechengSearchResultActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import vodplayerview.activity.AliyunPlayerSkinActivity;

/** The course page, its lessons and the player stand-in. */
public class GoodsDetailsActivityTest extends AppTestBase {

    /** Scrolls the page's list to a row and returns it. */
    static View row(GoodsDetailsActivity page, int position) {
        RecyclerView rows = page.findViewById(R.id.recy_goodsdetails);
        rows.scrollToPosition(position);
        // Idling lets the scroll and the layout it asks for actually happen; without it
        // findViewHolderForAdapterPosition can return null for a row that was off screen, and the
        // dereference would throw.
        shadowOf(Looper.getMainLooper()).idle();
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Finds a course by its title with the course home's search, opens its page and waits for its rows. */
    GoodsDetailsActivity openCourse(MainActivity main, String title) {
        // The course home's search button opens the keyword screen, and typing the title then
        // pressing search opens the results screen, so the steps must run in this order with a
        // settle after each new screen.
        click(main, R.id.btn_shopindex_search);
        KechengSearchActivity search = follow(main, KechengSearchActivity.class);
        settle();
        type(search, R.id.edit_storesearch, title);
        click(search, R.id.btn_storesearch_search);
        KechengSearchResultActivity result = follow(search, KechengSearchResultActivity.class);
        // The first result row is the one opened, so the title passed in must be specific enough
        // for its course to come first.
        settle();
        ((ViewGroup) result.findViewById(R.id.recy_search_result)).getChildAt(0).performClick();
        return loaded(follow(result, GoodsDetailsActivity.class));
    }

    /**
     * Polls until the page has given its list an adapter, then settles so that later row() calls
     * find bound rows; reading rows any earlier would find none.
     */
    GoodsDetailsActivity loaded(GoodsDetailsActivity page) {
        waitFor(() -> ((RecyclerView) page.findViewById(R.id.recy_goodsdetails)).getAdapter() != null);
        settle();
        return page;
    }

    /**
     * Compares the star by the resource id its drawable was created from, read through the
     * drawable's shadow, rather than by pixels.
     */
    private static int iconOf(GoodsDetailsActivity page) {
        return shadowOf(((ImageView) page.findViewById(R.id.img_goodsdetails_collect)).getDrawable()).getCreatedFromResId();
    }

    private int firstVisible(GoodsDetailsActivity page) {
        // Idling first applies any scroll queued by a tab tap before the layout manager is asked
        // for its first visible row.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = page.findViewById(R.id.recy_goodsdetails);
        return ((LinearLayoutManager) rows.getLayoutManager()).findFirstVisibleItemPosition();
    }

    /** The titles that the mine tab's favourite courses list. */
    private List<String> favourites(MainActivity main) {
        // Switches the main screen to the mine tab, opens its favourites row and collects the
        // title of each laid-out row in list order.
        View mine = chooseTab(main, "我的", MyFragment.class).requireView();
        settle();
        mine.findViewById(R.id.cons_my_collect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MyCollectActivity favourites = follow(main, MyCollectActivity.class);
        settle();
        ViewGroup list = favourites.findViewById(R.id.recy_collect);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(text(list.getChildAt(i), R.id.tv_collect_list_tittle));
        }
        // The favourites screen is finished after reading, so the next call follows a fresh one
        // that shows the current favourites.
        favourites.finish();
        return out;
    }

    /** On the default screen, where the rows do not all fit, so that the tabs have somewhere to scroll. */
    @Test
    @Config(qualifiers = "h470dp")
    public void coursePageShowsCourseReviewsAndDescriptionTabsMoveAndStarFlipsWithTheFavourites() {
        MainActivity main = loginAs("13800000001", "123456");
        settle();
        RecyclerView index = main.findViewById(R.id.recy_shopindex);
        // The index list's third row is the recommended goods strip, and the second course in it
        // is the one opened here.
        index.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView goods = index.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.recy_shopindex_recomdgoods);
        goods.getChildAt(1).findViewById(R.id.ll_recomdgoods_container).performClick();
        GoodsDetailsActivity page = loaded(follow(main, GoodsDetailsActivity.class));

        // Row 0 holds the title, prices and sales, row 2 the review count and the first review,
        // and row 3 the description text.
        View top = row(page, 0);
        assertEquals("抛光打蜡实操", text(top, R.id.tv_goodsdetails_desc));
        assertEquals("¥39.9", text(top, R.id.tv_goodsdetails_nowprice));
        assertEquals("¥59.9", text(top, R.id.tv_goodsdetails_oldprice));
        assertEquals("购买12", text(top, R.id.tv_goodsdetails_sales));
        View reviews = row(page, 2);
        assertEquals("课程评价(2)", text(reviews, R.id.tv_goodsdetails_allevaluate_num));
        assertEquals("洗车小王", text(reviews, R.id.tv_goodsdetails_allevaluate_nick));
        assertEquals("抛光机的选择、研磨剂的用法和打蜡的收尾。", text(row(page, 3), R.id.tv_goodsdetails_bottomtittle));

        // Each tab scrolls the list: the first tab to row 0 and the reviews tab to row 2, which
        // also shows the indicator under it; the details tab hides that indicator and shows its
        // own.
        click(page, R.id.ll_goodsdetails_shangpin);
        assertEquals(0, firstVisible(page));
        click(page, R.id.ll_goodsdetails_pingjia);
        assertEquals(2, firstVisible(page));
        assertEquals(View.VISIBLE, page.findViewById(R.id.img_goodsdetails_position1).getVisibility());
        click(page, R.id.ll_goodsdetails_xiangqing);
        assertEquals(View.VISIBLE, page.findViewById(R.id.img_goodsdetails_position2).getVisibility());
        assertEquals(View.INVISIBLE, page.findViewById(R.id.img_goodsdetails_position1).getVisibility());
        // Scrolling by hand must move the indicator too, so after going back to row 0 a large
        // scroll brings the reviews to the top and the reviews indicator shows again.
        click(page, R.id.ll_goodsdetails_shangpin);
        ((RecyclerView) page.findViewById(R.id.recy_goodsdetails)).scrollBy(0, 10000); // the reviews come to the top
        assertEquals(2, firstVisible(page));
        assertEquals(View.VISIBLE, page.findViewById(R.id.img_goodsdetails_position1).getVisibility());

        // The star toggles: the first tap adds this course after the one already in the
        // favourites, the second removes it, and the icon follows the state each time.
        assertEquals(R.mipmap.icon_details_collect, iconOf(page));
        click(page, R.id.ll_goodsdetails_collect);
        settle();
        assertEquals(R.mipmap.icon_star_check, iconOf(page));
        assertEquals(Arrays.asList("自己动手换机油", "抛光打蜡实操"), favourites(main));
        click(page, R.id.ll_goodsdetails_collect);
        settle();
        assertEquals(R.mipmap.icon_details_collect, iconOf(page));
        assertEquals(Arrays.asList("自己动手换机油"), favourites(main));

        // The reviews row's all-reviews button opens the full list, which holds both reviews; the
        // first of them has two pictures in its grid.
        row(page, 2).findViewById(R.id.btn_goodsdetails_allevaluate).performClick();
        AllGoodsEvaluateActivity all = follow(page, AllGoodsEvaluateActivity.class);
        settle();
        ViewGroup list = all.findViewById(R.id.recy_allevaluate);
        assertEquals(2, list.getChildCount());
        assertEquals("讲得很细，跟着做一遍就会了。", text(list.getChildAt(0), R.id.img_allevaluate_content));
        assertEquals(2, ((ViewGroup) list.getChildAt(0).findViewById(R.id.grid_all_evaluate)).getChildCount());
    }

    @Test
    public void lessonsPlayWhenFreeAndRefuseWhenExpiredOrNotBought() {
        MainActivity main = loginAs("13800000006", "123456");
        settle();
        // A free course opens its lesson list from the top banner, and tapping its second lesson
        // starts the player with that lesson's id as the kechengkeshiid extra.
        GoodsDetailsActivity free = openCourse(main, "全车贴膜入门");
        row(free, 0).findViewById(R.id.banner_goodsdetails_top).performClick();
        AllKechengListActivity lessons = follow(free, AllKechengListActivity.class);
        settle();
        ViewGroup list = lessons.findViewById(R.id.recy_allevaluate);
        assertEquals("贴膜工具与材料", text(list.getChildAt(0), R.id.img_allkechengkeshi_title));
        list.getChildAt(1).findViewById(R.id.img_allkechengkeshi_title).performClick();
        AliyunPlayerSkinActivity player = follow(lessons, AliyunPlayerSkinActivity.class);
        assertEquals(102, player.getIntent().getIntExtra("kechengkeshiid", 0));

        // A course whose purchase has expired says so on its buy button and, from its lesson list,
        // refuses to play with a toast instead of starting the player.
        GoodsDetailsActivity expired = openCourse(main, "自己动手换机油");
        // The buy button lies outside the list's rows, so it is looked up from the window's decor
        // view.
        assertEquals("购买已过期", text(expired.getWindow().getDecorView(), R.id.btn_goodsdetails_buynow));
        row(expired, 1).findViewById(R.id.goodsdetails_kechengmulu_box).performClick();
        lessons = follow(expired, AllKechengListActivity.class);
        settle();
        list = lessons.findViewById(R.id.recy_allevaluate);
        list.getChildAt(0).findViewById(R.id.img_allkechengkeshi_title).performClick();
        assertEquals("购买视频已过期，请重新购买观看！", ShadowToast.getTextOfLatestToast());

        // A course that was never bought still opens its lesson list, from a different button in
        // row 1, but refuses to play with its own toast.
        GoodsDetailsActivity notBought = openCourse(main, "车窗贴膜技巧");
        row(notBought, 1).findViewById(R.id.btn_goodsdetails_allkechengnulu).performClick();
        lessons = follow(notBought, AllKechengListActivity.class);
        settle();
        list = lessons.findViewById(R.id.recy_allevaluate);
        list.getChildAt(0).findViewById(R.id.img_allkechengkeshi_title).performClick();
        assertEquals("请先购买课程，再进行观看！", ShadowToast.getTextOfLatestToast());
    }
}
