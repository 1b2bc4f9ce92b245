/*
 * Exercises course browsing from the course home that MainActivity shows on start. The category
 * screen is reached both from a banner and from the all-categories entry of the category strip,
 * with the highlight on the left and the sub-categories on the right checked each time. A
 * sub-category's course list is checked together with its paging, and keyword search through hot
 * tags and typed text. Each path ends by checking that the chosen course opens the details screen
 * with its id in the intent.
 */
package com.ralrevia.gongjiangvideo.ui.kecheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralrevia.gongjiangvideo.AppTestBase;
import com.ralrevia.gongjiangvideo.MainActivity;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.ui.goodsdetails.GoodsDetailsActivity;
import com.ralrevia.gongjiangvideo.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Course categories and course search, from the course home tab. */
public class KechengBrowseTest extends AppTestBase {

    /**
     * Builds and sets up the main screen directly, without loginAs, then settles so the course
     * home's rows are loaded before a test looks into them.
     */
    private MainActivity openCourseHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

    /**
     * Collects the given text view of each laid-out child in order; a row without that view would
     * throw, and rows not yet laid out are not read.
     */
    private static List<String> texts(ViewGroup list, int textId) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return out;
    }

    @Test
    public void bannerAndAllCategoriesHighlightTheirCategoryAndSubCategoryListsItsCourses() {
        // The stored city code chooses which banners the home shows, so it must be put before the
        // main screen is built.
        SPUtils.getInstance().put("cityStoreCode", "110105");
        MainActivity main = openCourseHome();
        RecyclerView index = main.findViewById(R.id.recy_shopindex);
        // The banner's paging view is its first child; setting page 2 without smooth scrolling and
        // then idling puts that page in place at once.
        ViewPager banners = (ViewPager) ((ViewGroup) index.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.banner_shop_index)).getChildAt(0);
        banners.setCurrentItem(2, false); // the city's banner of adType 2, for 洗车技术
        shadowOf(Looper.getMainLooper()).idle();
        banners.getChildAt(banners.getChildCount() - 1).performClick();
        AllClassifyActivity fromBanner = follow(main, AllClassifyActivity.class);
        RecyclerView bannerRight = fromBanner.findViewById(R.id.recy_allclassify_right);
        // The right pane fills only after the left pane's answer, so the test polls for right-hand
        // rows before checking that the banner's category, third on the left, is the highlighted
        // one.
        waitFor(() -> bannerRight.getAdapter().getItemCount() > 0);
        settle();
        RecyclerView bannerLeft = fromBanner.findViewById(R.id.recy_allclassify_left);
        assertEquals(View.VISIBLE, bannerLeft.getChildAt(2).findViewById(R.id.line_classifyleft).getVisibility());
        assertEquals(View.INVISIBLE, bannerLeft.getChildAt(0).findViewById(R.id.line_classifyleft).getVisibility());
        assertEquals(Arrays.asList("内饰清洗"), texts(bannerRight, R.id.tv_classifyright));
        fromBanner.finish();

        // The category strip is the index's second row, and its fourth item opens all categories
        // with the first category highlighted by default.
        index.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView strip = index.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.recy_shopindex_classfy);
        strip.getChildAt(3).findViewById(R.id.ll_shopclassfy_container).performClick(); // 全部分类
        AllClassifyActivity classify = follow(main, AllClassifyActivity.class);
        RecyclerView left = classify.findViewById(R.id.recy_allclassify_left);
        RecyclerView right = classify.findViewById(R.id.recy_allclassify_right);
        waitFor(() -> right.getAdapter().getItemCount() > 0); // the left pane's answer asks for the right one
        settle();
        assertEquals(Arrays.asList("汽车美容", "汽车保养", "洗车技术"), texts(left, R.id.tv_classifyleft));
        assertEquals(View.VISIBLE, left.getChildAt(0).findViewById(R.id.line_classifyleft).getVisibility());
        assertEquals(Arrays.asList("贴膜", "抛光打蜡"), texts(right, R.id.tv_classifyright));

        // Choosing another left category moves the highlight line to it and replaces the right
        // pane's sub-categories.
        left.getChildAt(2).findViewById(R.id.tv_classifyleft).performClick();
        settle();
        assertEquals(View.INVISIBLE, left.getChildAt(0).findViewById(R.id.line_classifyleft).getVisibility());
        assertEquals(View.VISIBLE, left.getChildAt(2).findViewById(R.id.line_classifyleft).getVisibility());
        assertEquals(Arrays.asList("内饰清洗"), texts(right, R.id.tv_classifyright));

        // Back on the first category, its first sub-category lists two courses, one free and one
        // priced; a further loadMore leaves the list marked as having no more pages.
        left.getChildAt(0).findViewById(R.id.tv_classifyleft).performClick();
        settle();
        right.getChildAt(0).findViewById(R.id.ll_classifyright).performClick(); // 贴膜
        ClassKechengListActivity courses = follow(classify, ClassKechengListActivity.class);
        settle();
        com.github.jdsjlzx.recyclerview.LRecyclerView list = courses.findViewById(R.id.recy_storelist_clissfy);
        assertEquals(Arrays.asList("全车贴膜入门", "车窗贴膜技巧"), texts(list, R.id.tv_shop_recomdstore_name));
        assertEquals(Arrays.asList("免费课程", "¥49.9"), texts(list, R.id.tv_shop_recomdstore_price));
        list.loadMore();
        settle();
        assertTrue(list.isNoMore());

        // The row tap passes the course's id as the goodsid extra, and the same course found by
        // search below carries the same id.
        list.getChildAt(1).performClick();
        assertEquals(5, follow(courses, GoodsDetailsActivity.class).getIntent().getIntExtra("goodsid", 0));
    }

    @Test
    public void searchShowsHotTagsRefusesEmptyKeywordAndListsFoundCourses() {
        MainActivity main = openCourseHome();
        click(main, R.id.btn_shopindex_search);
        KechengSearchActivity search = follow(main, KechengSearchActivity.class);
        settle();
        // Each hot keyword is a TextView child of the grid, read in grid order.
        ViewGroup tags = search.findViewById(R.id.grid_storesearch);
        List<String> hot = new ArrayList<>();
        for (int i = 0; i < tags.getChildCount(); i++) {
            hot.add(((TextView) tags.getChildAt(i)).getText().toString());
        }
        assertEquals(Arrays.asList("贴膜", "抛光打蜡", "更换机油", "内饰清洗"), hot);

        // Searching while the field is empty is refused with a toast.
        click(search, R.id.btn_storesearch_search);
        assertEquals("搜索关键字不能为空", ShadowToast.getTextOfLatestToast());

        // Tapping a tag searches for it at once, and the results screen takes that tag as its
        // title.
        tags.getChildAt(0).performClick(); // 贴膜
        shadowOf(Looper.getMainLooper()).idle();
        KechengSearchResultActivity result = follow(search, KechengSearchResultActivity.class);
        settle();
        assertEquals("贴膜", ((TextView) result.findViewById(R.id.tv_middle_title)).getText().toString());
        ViewGroup rows = result.findViewById(R.id.recy_search_result);
        // The result rows use their own title and price views, not those of the category list.
        assertEquals(Arrays.asList("全车贴膜入门", "车窗贴膜技巧"), texts(rows, R.id.tv_shop_recomdgoods_describe));
        assertEquals("¥29.9", texts(rows, R.id.tv_shop_recomdgoods_price).get(1));
        rows.getChildAt(1).performClick();
        assertEquals(5, follow(result, GoodsDetailsActivity.class).getIntent().getIntExtra("goodsid", 0));

        // A typed keyword that matches nothing still opens the results screen, which then reports
        // the empty result with a toast.
        type(search, R.id.edit_storesearch, "发动机大修");
        click(search, R.id.btn_storesearch_search);
        follow(search, KechengSearchResultActivity.class);
        settle();
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
    }
}
