/*
 * Checks two goods lists opened from the store's mine page: favourites and viewed goods. In each
 * list, an item is removed or the whole list is cleared. The list is then closed and opened again,
 * so the check reads what the server kept rather than the adapter's local state.
 */
package com.ralrevia.gongjiangvideo.store;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.ui.MyShopstoreActivity;
import com.ralrevia.gongjiangvideo.ui.shangcheng.MyBrowseGoodsActivity;
import com.ralrevia.gongjiangvideo.ui.shangcheng.MyCollectGoodsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

public class MyGoodsListsTest extends StoreTestBase {

    @Test
    public void favouritesCancelAndViewedGoodsClearOnTheServer() {
        MyShopstoreActivity store = openStore("13800000001");
        tap(mine(store).findViewById(R.id.ll_shopmy_collect));
        MyCollectGoodsActivity collect = follow(store, MyCollectGoodsActivity.class);
        settle();
        RecyclerView favourites = collect.findViewById(R.id.recy_shop_collectgoods);
        assertEquals(Arrays.asList("抛光打蜡实操", "自己动手换机油"), texts(favourites, R.id.tv_collectgoods_tittle));
        // The first favourite's price is shown as ¥39.9.
        assertEquals("¥39.9", text(row(favourites, 0), R.id.tv_collectgoods_price));
        // Cancelling the first favourite removes only that row.
        tap(row(favourites, 0).findViewById(R.id.btn_collectgoods_cancel));
        settle();
        assertEquals(Collections.singletonList("自己动手换机油"), texts(favourites, R.id.tv_collectgoods_tittle));
        collect.finish();
        tap(mine(store).findViewById(R.id.ll_shopmy_collect));
        MyCollectGoodsActivity again = follow(store, MyCollectGoodsActivity.class);
        settle();
        assertEquals(Collections.singletonList("自己动手换机油"),
                texts(again.findViewById(R.id.recy_shop_collectgoods), R.id.tv_collectgoods_tittle));
        again.finish();

        tap(mine(store).findViewById(R.id.ll_shopmy_browse));
        MyBrowseGoodsActivity browse = follow(store, MyBrowseGoodsActivity.class);
        settle();
        RecyclerView viewed = browse.findViewById(R.id.recy_browsegoods);
        assertEquals(Arrays.asList("精洗内饰的十个步骤", "全车贴膜入门"), texts(viewed, R.id.tv_collectgoods_tittle));
        // The title's right button clears every viewed item at once, leaving the adapter empty.
        click(browse, R.id.title_right_one_tv);
        settle();
        assertEquals(0, viewed.getAdapter().getItemCount());
        browse.finish();
        tap(mine(store).findViewById(R.id.ll_shopmy_browse));
        follow(store, MyBrowseGoodsActivity.class);
        settle();
        // Reopening the empty viewed list shows the no-data toast.
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
    }
}
