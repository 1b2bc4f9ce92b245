/*
 * Tests three mine-tab screens reached through openFromMine: course orders with their review flow,
 * favourite courses and play history. openFromMine logs in, chooses the 我的 tab, clicks an entry
 * and returns the settled activity it started. The review test crosses screens: a review written
 * in EvaluateActivity with one picked picture turns the order row into 已评价 and appears on the
 * course page and in its full review list. The picture picker is never run; its result is handed
 * back through receiveResult.
 */
package com.ralrevia.gongjiangvideo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralrevia.gongjiangvideo.AppTestBase;
import com.ralrevia.gongjiangvideo.MainActivity;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.fragment.MyFragment;
import com.ralrevia.gongjiangvideo.ui.goodsdetails.GoodsDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import vodplayerview.activity.AliyunPlayerSkinActivity;

/** The mine tab's course orders with their reviews, favourite courses and play history. */
public class MyCoursesTest extends AppTestBase {

    /** Logs in, chooses the mine tab, taps the entry and returns the screen that it opens. */
    private <T extends Activity> T openFromMine(int entry, Class<T> screen) {
        MainActivity main = loginAs("13800000001", "123456");
        View mine = chooseTab(main, "我的", MyFragment.class).requireView();
        settle();
        mine.findViewById(entry).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        T opened = follow(main, screen);
        settle();
        return opened;
    }

    @Test
    public void finishedOrderIsReviewedWithPictureAndReviewShowsOnCoursePage() throws Exception {
        // The entry cons_my_myraise opens the course-order list MyKechengListActivity, not a
        // request list.
        MyKechengListActivity orders = openFromMine(R.id.cons_my_myraise, MyKechengListActivity.class);
        LRecyclerView list = orders.findViewById(R.id.recy_mycrowdlist);
        View row = list.getChildAt(0);
        assertEquals("精洗内饰的十个步骤", text(row, R.id.tv_myfreeraise_tittle));
        assertEquals("价格：9.9元", text(row, R.id.tv_myfreeraise_target));
        assertEquals("状态：订单完成", text(row, R.id.tv_myfreeraise_remainday));
        row.findViewById(R.id.btn_kecheng_orderitem_qupingjia).performClick();
        EvaluateActivity evaluate = follow(orders, EvaluateActivity.class);

        // Sending with an empty comment is refused before any text or picture is added.
        click(evaluate, R.id.title_right_one_tv);
        assertEquals("评价内容不能为空!", ShadowToast.getTextOfLatestToast());

        ViewGroup grid = evaluate.findViewById(R.id.grid_evaluate);
        // Clicking the grid's first tile starts the picker. Its Intent is captured so that the
        // result can be delivered back against it.
        grid.getChildAt(0).findViewById(R.id.img_ninegrid_item).performClick();
        Intent picker = shadowOf(evaluate).getNextStartedActivity();
        File photo = File.createTempFile("review", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo.getPath());
        ArrayList<LocalMedia> selection = new ArrayList<>();
        selection.add(picked);
        // The selection comes back under PictureConfig.EXTRA_RESULT_SELECTION with RESULT_OK,
        // pointing at a temporary three-byte file. The grid then holds 2 children: the picked
        // picture and one more tile.
        shadowOf(evaluate).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, selection));
        assertEquals(2, grid.getChildCount());

        type(evaluate, R.id.edit_evaluate_comment, "步骤清楚，内饰洗得很干净。");
        click(evaluate, R.id.title_right_one_tv);
        // Sending is asynchronous, so the test waits for the review screen to finish before
        // reading the 评价成功 toast.
        waitFor(evaluate::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        settle(); // the list reloads on the review's event
        row = list.getChildAt(0);
        assertEquals("已评价", text(row, R.id.btn_kecheng_orderitem_qupingjia));
        row.findViewById(R.id.btn_kecheng_orderitem_qupingjia).performClick();
        assertNull(shadowOf(orders).getNextStartedActivity()); // a reviewed order opens no second review
        row.findViewById(R.id.img_myfreeraise).performClick();
        GoodsDetailsActivity page = follow(orders, GoodsDetailsActivity.class);
        RecyclerView rows = page.findViewById(R.id.recy_goodsdetails);
        waitFor(() -> rows.getAdapter() != null);
        settle();
        // The review section is adapter position 2. It is scrolled into view and the looper idled
        // so that findViewHolderForAdapterPosition returns a holder instead of null.
        rows.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idle();
        View reviews = rows.findViewHolderForAdapterPosition(2).itemView;
        // The count reads 1 and the latest comment is the one just typed.
        assertEquals("课程评价(1)", text(reviews, R.id.tv_goodsdetails_allevaluate_num));
        assertEquals("步骤清楚，内饰洗得很干净。", text(reviews, R.id.tv_goodsdetails_allevaluate_commen));
        reviews.findViewById(R.id.btn_goodsdetails_allevaluate).performClick();
        AllGoodsEvaluateActivity all = follow(page, AllGoodsEvaluateActivity.class);
        settle();
        View review = ((ViewGroup) all.findViewById(R.id.recy_allevaluate)).getChildAt(0);
        // The review in the full list carries exactly one picture, matching the single picked
        // file.
        assertEquals(1, ((ViewGroup) review.findViewById(R.id.grid_all_evaluate)).getChildCount());
    }

    @Test
    public void favouriteCourseOpensItsPageAndIsRemoved() {
        MyCollectActivity favourites = openFromMine(R.id.cons_my_collect, MyCollectActivity.class);
        LRecyclerView list = favourites.findViewById(R.id.recy_collect);
        assertEquals(1, list.getChildCount());
        assertEquals("自己动手换机油", text(list.getChildAt(0), R.id.tv_collect_list_tittle));
        assertEquals("¥19.9", text(list.getChildAt(0), R.id.tv_collect_list_price));
        list.getChildAt(0).performClick();
        // Clicking the row opens the course page with goodsid 3. An absent extra would read 0.
        assertEquals(3, follow(favourites, GoodsDetailsActivity.class).getIntent().getIntExtra("goodsid", 0));

        list.getChildAt(0).findViewById(R.id.btn_collect_list_cancel).performClick();
        settle();
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        // After cancelling, refresh reloads the list. The adapter then holds no items and the
        // empty load toasts 暂无数据.
        list.refresh();
        settle();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void playHistoryShowsProgressAndResumesLesson() {
        MyPlayRecordActivity records = openFromMine(R.id.cons_play_record, MyPlayRecordActivity.class);
        LRecyclerView list = records.findViewById(R.id.recy_mycrowdlist);
        assertEquals(2, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("精洗内饰的十个步骤", text(row, R.id.tv_myplay_recrod_tittle));
        // Progress is shown as a percentage of the lesson.
        assertEquals("已学习：45%", text(row, R.id.tv_myplay_recrod_play_record));
        assertEquals("学习时间： 2026-12-02 20:10:00", text(row, R.id.tv_myplay_recrod_lookdate));
        row.performClick();
        // Clicking the row opens the player with kechengkeshiid 401 in its intent.
        assertEquals(401, follow(records, AliyunPlayerSkinActivity.class).getIntent().getIntExtra("kechengkeshiid", 0));
    }
}
