/*
 * Covers the store search screen: the hot tags shown on open, the refusal of a blank keyword, and
 * a typed keyword and a tapped tag each opening a result screen with the matching goods. A result
 * row opens GoodsDetailsActivity with its goodsid. A keyword with no match opens an empty result
 * screen with a toast. Each result screen is finished before the next search, so every follow
 * reads the screen that search started last.
 */
package com.ralrevia.gongjiangvideo.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.ui.MyShopstoreActivity;
import com.ralrevia.gongjiangvideo.ui.goodsdetails.GoodsDetailsActivity;
import com.ralrevia.gongjiangvideo.ui.shangcheng.SearchResultActivity;
import com.ralrevia.gongjiangvideo.ui.shangcheng.StoreSearchActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class StoreSearchTest extends StoreTestBase {

    @Test
    public void hotTagsShowEmptyKeywordRefusedResultsOpenTheirPageAndNoneShowsNoData() {
        MyShopstoreActivity store = openStore("13800000001");
        click(store, R.id.btn_shopindex_search);
        StoreSearchActivity search = follow(store, StoreSearchActivity.class);
        settle();
        ViewGroup tags = search.findViewById(R.id.grid_storesearch);
        List<String> hot = new ArrayList<>();
        // The hot-tag grid's children are the tag TextViews themselves, read in display order.
        for (int i = 0; i < tags.getChildCount(); i++) {
            hot.add(((TextView) tags.getChildAt(i)).getText().toString());
        }
        assertEquals(Arrays.asList("贴膜", "抛光打蜡", "更换机油", "内饰清洗"), hot);

        // Whitespace-only input counts as empty: a toast appears and no screen is started.
        type(search, R.id.edit_storesearch, "  ");
        click(search, R.id.btn_storesearch_search);
        assertEquals("搜索关键字不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());

        type(search, R.id.edit_storesearch, "打蜡");
        click(search, R.id.btn_storesearch_search);
        SearchResultActivity result = follow(search, SearchResultActivity.class);
        settle();
        RecyclerView list = result.findViewById(R.id.recy_search_result);
        assertEquals(Collections.singletonList("抛光打蜡实操"), texts(list, R.id.tv_shop_recomdgoods_describe));
        // Price is shown with the ¥ sign and one decimal place as returned.
        assertEquals("¥39.9", text(row(list, 0), R.id.tv_shop_recomdgoods_price));
        tap(row(list, 0));
        assertEquals(2, started(result, GoodsDetailsActivity.class, "goodsid"));
        // Finishing the result screen returns to search, so the next follow reads what search
        // starts next.
        result.finish();

        // The fourth tag, 内饰清洗, runs a search on its own and yields the one interior-cleaning
        // goods.
        tap(tags.getChildAt(3));
        SearchResultActivity tagged = follow(search, SearchResultActivity.class);
        settle();
        assertEquals(Collections.singletonList("精洗内饰的十个步骤"),
                texts(tagged.findViewById(R.id.recy_search_result), R.id.tv_shop_recomdgoods_describe));
        tagged.finish();

        // A keyword matching nothing still opens the result screen, which toasts 暂无数据 and keeps an
        // empty list.
        type(search, R.id.edit_storesearch, "发动机大修");
        click(search, R.id.btn_storesearch_search);
        SearchResultActivity none = follow(search, SearchResultActivity.class);
        settle();
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) none.findViewById(R.id.recy_search_result)).getAdapter().getItemCount());
    }
}
