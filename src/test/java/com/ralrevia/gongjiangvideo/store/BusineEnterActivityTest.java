/*
 * Fills the shop-entry application one field at a time and submits after each step, checking that
 * each submit is refused with the message for the first field still missing. The fields are
 * checked in this order: shop name, owner name, phone, business type from a picker dialog,
 * address, and qualification pictures. A picture is delivered through a faked album result, after
 * which the application is accepted and the page finishes.
 */
package com.ralrevia.gongjiangvideo.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.ui.MyShopstoreActivity;
import com.ralrevia.gongjiangvideo.ui.shangcheng.BusineEnterActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

public class BusineEnterActivityTest extends StoreTestBase {

    /**
     * Clicks submit and returns the newest toast. Because the form stops at its first failing
     * check, each call shows which field is checked next.
     */
    private static String refusal(BusineEnterActivity enter) {
        click(enter, R.id.btn_businenter_enter);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void eachMissingFieldRefusedThenPicturesUploadAndApplicationIsKept() throws Exception {
        MyShopstoreActivity store = openStore("13800000001");
        tap(mine(store).findViewById(R.id.ll_shopmy_businessenter));
        BusineEnterActivity enter = follow(store, BusineEnterActivity.class);

        assertEquals("请先输入店铺名称", refusal(enter));
        type(enter, R.id.edit_businenter_shopname, "望京汽车美容");
        assertEquals("请先输入店主姓名", refusal(enter));
        type(enter, R.id.edit_businenter_ownername, "赵六");
        // A seven-digit phone is present but malformed, so it gets the "correct phone number"
        // refusal rather than the "enter" one.
        type(enter, R.id.edit_businenter_phone, "1390000");
        assertEquals("请先输入正确的手机号", refusal(enter));
        type(enter, R.id.edit_businenter_phone, "13900000006");
        assertEquals("请先选择经营类型", refusal(enter));

        click(enter, R.id.tv_businenter_shoptype);
        settle();
        enter.getSupportFragmentManager().executePendingTransactions();
        // The type picker is looked up by its fragment tag, after pending transactions are run so
        // that it is attached.
        DialogFragment picker = (DialogFragment) enter.getSupportFragmentManager().findFragmentByTag("plateCityDialog");
        assertEquals("商家类型", text(picker.requireView(), R.id.tv_platecity_tittle));
        ViewGroup types = picker.requireView().findViewById(R.id.grid_platecity);
        // The picker offers four types; the second one is chosen and then confirmed, and its label
        // is copied into the shop type field.
        assertEquals(4, types.getChildCount());
        tap(types.getChildAt(1).findViewById(R.id.tv_platecity_item));
        tap(picker.requireView().findViewById(R.id.btn_platecity_check));
        assertEquals("抛光打蜡", text(enter.getWindow().getDecorView(), R.id.tv_businenter_shoptype));

        assertEquals("请先输入店铺地址", refusal(enter));
        type(enter, R.id.edit_businenter_shopaddress, "北京市朝阳区望京街1号");
        assertEquals("请先上传资质图片!", refusal(enter));

        ViewGroup grid = enter.findViewById(R.id.grid_businenter_prove);
        // The grid starts with a single cell, and tapping its image starts an activity for a
        // result, whose intent is captured for the reply.
        tap(grid.getChildAt(0).findViewById(R.id.img_ninegrid_item));
        Intent album = shadowOf(enter).getNextStartedActivityForResult().intent;
        // A real temporary file with three bytes gives the picked picture a path that exists on
        // disk.
        File licence = File.createTempFile("licence", ".jpg");
        Files.write(licence.toPath(), new byte[]{1, 2, 3});
        LocalMedia picture = new LocalMedia();
        picture.setPath(licence.getPath());
        // The result goes back as if the album had returned one picture, and the grid grows from
        // one child to two.
        shadowOf(enter).receiveResult(album, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picture))));
        assertEquals(2, grid.getChildCount());

        click(enter, R.id.btn_businenter_enter);
        settle();
        assertEquals("入驻申请已提交，请等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(enter.isFinishing());
    }
}
