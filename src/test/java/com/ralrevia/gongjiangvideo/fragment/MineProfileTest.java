/*
 * Tests the 我的 tab for a logged-in user. The head picture can be changed through camera or album,
 * and the picked file is uploaded, stored and shown. A revised nickname survives a new main screen
 * and a fresh login. The collection count opens the favourites screen for a result.
 */
package com.ralrevia.gongjiangvideo.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.request.Request;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.PictureSelectorCameraEmptyActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralrevia.gongjiangvideo.AppTestBase;
import com.ralrevia.gongjiangvideo.MainActivity;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.ui.MyCollectActivity;
import com.ralrevia.gongjiangvideo.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

public class MineProfileTest extends AppTestBase {

    private View mineTab(MainActivity main) {
        // Settles after choosing the tab so the tab's profile request has answered before its
        // views are read.
        MyFragment mine = chooseTab(main, "我的", MyFragment.class);
        settle();
        return mine.requireView();
    }

    /** Taps the head and picks a source in ResetHeadDialog; returns what was started for a result. */
    private static ShadowActivity.IntentForResult pickFrom(MainActivity main, int source) throws Exception {
        // Empties Robolectric's queue of intents started for a result, so the read at the end
        // returns only this pick's launch.
        while (shadowOf(main).getNextStartedActivityForResult() != null) {
            // screens started before
        }
        // the picker ignores a start within 800 ms (wall clock) of the last one
        Thread.sleep(850);
        click(main, R.id.img_my_head);
        Fragment dialog = main.getSupportFragmentManager().findFragmentByTag("resetHeadDialog");
        // source is the id of the dialog's camera or album row.
        dialog.requireView().findViewById(source).performClick();
        return shadowOf(main).getNextStartedActivityForResult();
    }

    @Test
    public void pickedHeadIsUploadedStoredAndShown() throws Exception {
        MainActivity main = loginAs("13800000001", "123456");
        View mine = mineTab(main);
        // The camera row starts PictureSelector's empty camera activity and the album row starts
        // its album grid.
        assertEquals(PictureSelectorCameraEmptyActivity.class.getName(),
                pickFrom(main, R.id.ll_resethead_paizhao).intent.getComponent().getClassName());
        ShadowActivity.IntentForResult album = pickFrom(main, R.id.ll_resethead_xiangce);
        assertEquals(PictureSelectorActivity.class.getName(), album.intent.getComponent().getClassName());

        // An empty result list must give the retry toast and upload nothing.
        shadowOf(main).receiveResult(album.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>()));
        assertEquals("未获取到图片信息，请重试。", ShadowToast.getTextOfLatestToast());

        // The content is never checked; only the file name must come back in the stored path.
        File picture = File.createTempFile("head", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        // Only the compress path is filled in, so the upload has to read the file from that path.
        media.setCompressPath(picture.getPath());
        shadowOf(main).receiveResult(album.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        settle();
        String head = SPUtils.getInstance().getString("userHead");
        // The stored path is the server's, such as /upload/head123.jpg for head123.jpg.
        assertTrue(head, head.startsWith("/upload/") && head.endsWith(picture.getName()));
        // Glide keeps its request on the view's tag; the request's text names the URL, which must
        // be the media host followed by the stored path.
        Request shown = (Request) mine.findViewById(R.id.img_my_head)
                .getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        assertTrue(shown.toString(), shown.toString().contains("https://www.media-host.example" + head));
    }

    @Test
    public void nicknameIsRevisedAndShownAlsoAfterRestart() {
        MainActivity main = loginAs("13800000001", "123456");
        View mine = mineTab(main);
        click(main, R.id.rel_my_nickphone);
        Fragment dialog = main.getSupportFragmentManager().findFragmentByTag("resetNicknameDialog");
        ((EditText) dialog.requireView().findViewById(R.id.edit_resetnickname)).setText("木工小王");
        dialog.requireView().findViewById(R.id.tv_resetnickname_confirm).performClick();
        settle();
        assertEquals("木工小王", ((TextView) mine.findViewById(R.id.tv_my_nickname)).getText().toString());

        // A new main screen must show the name from storage; after userNick is emptied, a fresh
        // login must fetch it again from the server.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("木工小王", ((TextView) mineTab(again).findViewById(R.id.tv_my_nickname)).getText().toString());
        SPUtils.getInstance().put("userNick", "");
        assertEquals("木工小王", ((TextView) mineTab(loginAs("13800000001", "123456"))
                .findViewById(R.id.tv_my_nickname)).getText().toString());
    }

    @Test
    public void collectionCountOpensTheFavouritesAsItsRowDoes() {
        MainActivity main = loginAs("13800000001", "123456");
        mineTab(main);
        while (shadowOf(main).getNextStartedActivityForResult() != null) {
            // screens started before
        }
        // The count starts MyCollectActivity for a result with request code 18, as the collection
        // row does.
        click(main, R.id.ll_my_collection);
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MyCollectActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(18, started.requestCode);
    }
}
