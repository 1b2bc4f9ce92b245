/*
 * Drives the vehicle-info form from the join tab through to a successful submit, checking that
 * each missing item is refused in turn before the next one is filled in. The form field is set
 * once the join button opens the screen. The private helpers submit, icon and uploadPhoto all read
 * it, so they only work after that point. Each step fills the item the last refusal named, so
 * reordering the steps changes which toast submit returns. The run ends by showing that once
 * isPerfectInfo is stored, joining again opens RescueLimitActivity directly.
 */
package com.ralrevia.gongjiangvideo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrevia.gongjiangvideo.MainActivity;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.fragment.CrowdFragment;
import com.ralrevia.gongjiangvideo.utils.SPUtils;

import org.junit.Test;

import java.io.IOException;
import java.util.Arrays;

public class PerfectInfoActivityTest extends RaiseTestBase {

    private PerfectInfoActivity form;

    /**
     * Taps the form's join button, lets pending work run, and returns the latest toast, so each
     * call reports either which check refused the form or that it was accepted.
     */
    private String submit() {
        click(form, R.id.btn_join_raise);
        settle();
        return toast();
    }

    /**
     * Reads, through the Robolectric shadow, the resource id the ImageView's drawable was built
     * from; comparing it with a mipmap id shows which icon is showing.
     */
    private int icon(int id) {
        return shadowOf(((ImageView) form.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Taps an upload slot, answers the picker it started with one file of this name through
     * pickImages, then settles so the form holds the picked photo before the next submit.
     */
    private void uploadPhoto(int slot, String name) throws IOException {
        click(form, slot);
        pickImages(form, name);
        settle();
    }

    @Test
    public void vehicleInfoIsRefusedItemByItemThenKeptAndJoinOpensTheAidPlan() throws IOException {
        MainActivity main = loginAs("13800000001", "123456");
        CrowdFragment join = joinTab(main);
        press(join, R.id.btn_join_raise);
        form = follow(main, PerfectInfoActivity.class);
        // Nothing is filled yet, so the plate city is the first check to fail.
        assertEquals("请先选择车牌城市", submit());

        click(form, R.id.ll_perfectinfo_platecity);
        SelectPlatecityActivity plate = follow(form, SelectPlatecityActivity.class);
        ((ViewGroup) plate.findViewById(R.id.grid_platecity_grid)).getChildAt(2)
                .findViewById(R.id.tv_platecity_item).performClick();
        // A cell is chosen but no letter is typed yet, so confirming is refused.
        click(plate, R.id.title_right_one_tv);
        assertEquals("请输入车牌城市字母", toast());
        type(plate, R.id.edit_select_platecity, "a");
        click(plate, R.id.title_right_one_tv);
        // The third grid cell supplies the character and the typed lowercase a comes back as A in
        // the form.
        assertTrue(plate.isFinishing());
        assertEquals("沪A", text(form, R.id.tv_perfectinfo_platecity));

        assertEquals("请先选择车型分类", submit());
        click(form, R.id.ll_perfectinfo_sortcar);
        // Position 1 of the options dialog is SUV; chooseOption finds the dialog by its
        // plateCityDialog tag.
        chooseOption(form, 1);
        assertEquals("SUV", text(form, R.id.tv_perfectinfo_sortcar));

        assertEquals("请先选择汽车品牌", submit());
        click(form, R.id.ll_perfectinfo_carbrand);
        SelectBrandActivity brands = follow(form, SelectBrandActivity.class);
        settle();
        ViewGroup brandList = brands.findViewById(R.id.brand_indexableLayout);
        // Before any search the list opens with a history section that has no entries, then letter
        // titles and brands; only the first seven entries are checked.
        assertEquals(Arrays.asList("搜索历史", "暂无历史记录", "A", "奥迪", "B", "宝马", "本田"), indexedTexts(brandList).subList(0, 7));
        RecyclerView brandRows = (RecyclerView) brandList.getChildAt(0);
        // Child 1 is the empty-history row, and tapping it only gives a toast.
        brandRows.getChildAt(1).performClick();
        assertEquals("无历史记录", toast());
        type(brands, R.id.item_header_brand_search, "bao");
        RecyclerView found = brands.findViewById(R.id.recy);
        // Search results fill in asynchronously, so waitFor polls until 宝马 is the only match for
        // bao.
        waitFor(() -> texts(found, R.id.tv_name).equals(Arrays.asList("宝马")));
        rows(found, R.id.tv_name).get(0).performClick();
        assertTrue(brands.isFinishing());
        assertEquals("宝马", text(form, R.id.tv_perfectinfo_carbrand));
        // Picking a brand also stores it under brandHistoryName.
        assertEquals("宝马", SPUtils.getInstance().getString("brandHistoryName"));

        assertEquals("请先选择车的排量", submit());
        click(form, R.id.ll_perfectinfo_pailiang);
        chooseOption(form, 1);
        assertEquals("2.0L", text(form, R.id.tv_perfectinfo_pailiang));
        assertEquals("请先选择车的年份", submit());
        click(form, R.id.ll_perfectinfo_caryear);
        chooseOption(form, 0);
        assertEquals("2024", text(form, R.id.tv_perfectinfo_caryear));

        // Both icons are checked, so the selection landing on the wrong option would fail.
        click(form, R.id.view_perfect_shangye_no);
        assertEquals(R.mipmap.icon_select, icon(R.id.img_perfect_shangye_no));
        assertEquals(R.mipmap.icon_unselect, icon(R.id.img_perfect_shangye_yes));
        // The four photos are required in a fixed order: ID front, ID back, licence front, then
        // licence back.
        assertEquals("请先上传身份证正面照", submit());
        uploadPhoto(R.id.img_perfect_idcard, "idcard.jpg");
        assertEquals("请先上传身份证反面照", submit());
        uploadPhoto(R.id.img_perfect_idcard_fan, "idcard_back.jpg");
        assertEquals("请先上传行车证正面照", submit());
        uploadPhoto(R.id.img_perfect_xingchecard, "licence.jpg");
        assertEquals("请先上传行车证反面照", submit());
        uploadPhoto(R.id.img_perfect_xingchecard_fan, "licence_back.jpg");
        assertEquals("请先同意微爱驾协议", submit());
        // Tapping the agreement text opens its page; the box is ticked by tapping
        // img_perfect_agree after that page is closed.
        click(form, R.id.tv_perfect_agree);
        WebActivity agreement = follow(form, WebActivity.class);
        assertEquals("工匠视频商城协议", text(agreement, R.id.tv_middle_title));
        agreement.finish();
        click(form, R.id.img_perfect_agree);
        // A successful submit finishes the form, starts RescueLimitActivity and stores
        // isPerfectInfo as 1.
        assertEquals("信息提交成功", submit());
        assertTrue(form.isFinishing());
        follow(form, RescueLimitActivity.class).finish();
        assertEquals(1, SPUtils.getInstance().getInt("isPerfectInfo"));

        // With the flag stored, the same join button now leads straight to RescueLimitActivity
        // instead of the form.
        press(join, R.id.btn_join_raise);
        follow(main, RescueLimitActivity.class);
    }
}
