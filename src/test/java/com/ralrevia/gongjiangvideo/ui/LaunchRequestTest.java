/*
 * Drives the two request forms reached from the join tab's 发起救助 screen, end to end. Each test logs
 * in, opens a form and presses submit after adding one more field at a time, asserting the toast
 * that names the next field still missing, then reopens the request from the mine tab.
 * openLaunchHelp sets the shared fields main and help, and openMine reuses both, so openLaunchHelp
 * has to run first in every test. The city is chosen through pickHotCity. The mutual-help test
 * also checks that this pick goes back to the form without replacing the stored cityName.
 */
package com.ralrevia.gongjiangvideo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrevia.gongjiangvideo.MainActivity;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.fragment.MyFragment;
import com.ralrevia.gongjiangvideo.utils.SPUtils;

import org.junit.Test;

import java.io.IOException;

public class LaunchRequestTest extends RaiseTestBase {

    private MainActivity main;
    private LaunchHelpActivity help;

    /** Logs in and opens 发起救助 from the join tab. */
    private void openLaunchHelp() {
        main = loginAs("13800000001", "123456");
        press(joinTab(main), R.id.btn_crowd_launchhelp);
        help = follow(main, LaunchHelpActivity.class);
        assertEquals("发起救助", text(help, R.id.tv_middle_title));
    }

    /**
     * Returns the toast read after the click and settle. The tests compare it either to the
     * validation message for the first missing field or to the success message 提交成功，请等待审核.
     */
    private String submit(Activity form, int button) {
        click(form, button);
        settle();
        return toast();
    }

    /** Picks a hot city in the city picker the form started (mode 2: sent back, not stored). */
    private void pickHotCity(Activity form, int position) {
        LocationActivity picker = follow(form, LocationActivity.class);
        // The grid is looked up only once waitFor has seen it, because casting and clicking a null
        // lookup would throw.
        waitFor(() -> picker.findViewById(R.id.item_header_city_gridview) != null);
        ((GridView) picker.findViewById(R.id.item_header_city_gridview)).performItemClick(null, position, 0);
        // Position 1 of the hot grid shows up on both forms as 北京. The picker is finishing right
        // after the click, so the choice goes back to the form that started it.
        assertTrue(picker.isFinishing());
    }

    /** Opens a row of the mine tab and returns the screen it starts. */
    private <T extends Activity> T openMine(int row, Class<T> screen) {
        // Finishes the 发起救助 screen and works from main. It depends on openLaunchHelp having set
        // both help and main; otherwise help is null and this call throws.
        help.finish();
        press(chooseTab(main, "我的", MyFragment.class), row);
        T opened = follow(main, screen);
        settle();
        return opened;
    }

    @Test
    public void rescueRequestIsRefusedFieldByFieldThenUploadedAndKeptUnderReview() throws IOException {
        openLaunchHelp();
        click(help, R.id.btn_launch_freedom);
        LaunchFreedomActivity form = follow(help, LaunchFreedomActivity.class);
        int commit = R.id.btn_launchfree_commit;
        // Each submit reports only one missing field, in the order title, target money, city,
        // classification, description, cover, proof pictures and agreement. The test fills the
        // fields in that same order, so each toast names the next one.
        assertEquals("标题不能为空!", submit(form, commit));
        type(form, R.id.edit_launchfree_tittle, "环卫工人老李的救助");
        assertEquals("请填写筹资目标!", submit(form, commit));
        type(form, R.id.edit_launchfree_targetmoney, "12000");
        assertEquals("请选择城市!", submit(form, commit));
        click(form, R.id.tv_launchfree_city);
        pickHotCity(form, 1);
        assertEquals("北京", text(form, R.id.tv_launchfree_city));
        assertEquals("请选择救助分类!", submit(form, commit));
        click(form, R.id.tv_launchfree_classify);
        chooseOption(form, 1);
        assertEquals("意外救助", text(form, R.id.tv_launchfree_classify));
        // This description has 9 characters and is refused by the 10-character minimum. The next
        // one adds 时, giving 10, and passes that check.
        type(form, R.id.edit_launchfree_describe, "老李清扫路面被撞伤");
        assertEquals("详情描述不能少于10个字!", submit(form, commit));
        type(form, R.id.edit_launchfree_describe, "老李清扫路面时被撞伤");
        assertEquals("请先上传封面图片!", submit(form, commit));
        // Cover and proof pictures have separate grids, and each is checked on its own: the cover
        // alone still leaves 请先上传证明图片.
        tapAddTile(form, R.id.grid_launchfree);
        pickImages(form, "cover.jpg");
        assertEquals("请先上传证明图片!", submit(form, commit));
        tapAddTile(form, R.id.grid_launchfree_prove);
        pickImages(form, "proof1.jpg", "proof2.jpg");
        assertEquals("请先同意救助协议!", submit(form, commit));
        // The agreement page is opened and closed here, and agreement is then given by clicking
        // the image img_launchfree_xieyi.
        click(form, R.id.btn_launchfree_xieyi);
        WebActivity agreement = follow(form, WebActivity.class);
        assertEquals("救助协议", text(agreement, R.id.tv_middle_title));
        agreement.finish();
        click(form, R.id.img_launchfree_xieyi);
        assertEquals("提交成功，请等待审核", submit(form, commit));
        // A successful submit closes the form.
        assertTrue(form.isFinishing());

        MyCrowdListActivity mine = openMine(R.id.cons_my_crowdlist, MyCrowdListActivity.class);
        RecyclerView list = mine.findViewById(R.id.recy_mycrowdlist);
        assertEquals("环卫工人老李的救助", texts(list, R.id.tv_myfreeraise_tittle).get(0));
        // The new request is the first row, and while it waits for review it shows 正在审核中 in the
        // field that otherwise holds the remaining days.
        assertEquals("正在审核中", text(rows(list, R.id.tv_myfreeraise_tittle).get(0), R.id.tv_myfreeraise_remainday));
    }

    @Test
    public void mutualHelpRequestGetsItsCityBackAndIsKeptWithItsPictures() throws IOException {
        // A different city is stored before the form opens, so that the later check can show the
        // form's pick leaves cityName unchanged.
        SPUtils.getInstance().put("cityName", "上海市");
        openLaunchHelp();
        click(help, R.id.btn_launch_huzhu);
        LaunchHuzhuActivity form = follow(help, LaunchHuzhuActivity.class);
        int commit = R.id.btn_launchhuzhu_commit;
        // This form has no target money or classification, so the refusals run title, city,
        // description, pictures.
        assertEquals("标题不能为空!", submit(form, commit));
        type(form, R.id.edit_launchhuzhu_tittle, "车主互助：求借千斤顶");
        assertEquals("请选择城市!", submit(form, commit));
        click(form, R.id.tv_launchhuzhu_city);
        pickHotCity(form, 1);
        assertEquals("北京", text(form, R.id.tv_launchhuzhu_city));
        assertEquals("上海市", SPUtils.getInstance().getString("cityName"));
        // Nine characters are refused; adding 顶 makes ten, which passes the length rule.
        type(form, R.id.edit_launchhuzhu_describe, "西三环爆胎求借千斤");
        assertEquals("详情描述不能少于10个字!", submit(form, commit));
        type(form, R.id.edit_launchhuzhu_describe, "西三环爆胎求借千斤顶");
        // The mutual-help form has a single picture grid, so its message is 请先上传图片 rather than
        // separate cover and proof messages.
        assertEquals("请先上传图片!", submit(form, commit));
        tapAddTile(form, R.id.grid_launchhuzhu);
        pickImages(form, "tyre1.jpg", "tyre2.jpg");
        assertEquals("提交成功，请等待审核", submit(form, commit));
        assertTrue(form.isFinishing());

        MyRaiseActivity mine = openMine(R.id.cons_my_raiselist, MyRaiseActivity.class);
        RecyclerView list = mine.findViewById(R.id.recy_myraise_help1);
        assertEquals("车主互助：求借千斤顶", texts(list, R.id.tv_myhelpraise_tittle).get(0));
        // The form showed the pick as 北京, while the saved request's row reads 北京市.
        assertEquals("北京市", text(rows(list, R.id.tv_myhelpraise_tittle).get(0), R.id.tv_myhelpraise_city));
    }
}
