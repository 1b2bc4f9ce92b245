package com.ralrevia.gongjiangvideo.ui.lawyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrevia.gongjiangvideo.AppTestBase;
import com.ralrevia.gongjiangvideo.MainActivity;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.custom.RollAdvertisLayout;
import com.ralrevia.gongjiangvideo.fragment.MyFragment;
import com.ralrevia.gongjiangvideo.ui.WebActivity;
import com.ralrevia.gongjiangvideo.utils.SPUtils;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The lawyer consultation screens, reached from the mine tab's 法律咨询 row. */
public class LawyerConsultTest extends AppTestBase {

    /** Logs in, chooses the mine tab and taps its 法律咨询 row. */
    private LawyerConsultActivity openLawyerHome() {
        MainActivity main = loginAs("13800000001", "123456");
        View mine = chooseTab(main, "我的", MyFragment.class).requireView();
        settle();
        mine.findViewById(R.id.cons_my_lawyer).performClick();
        LawyerConsultActivity home = follow(main, LawyerConsultActivity.class);
        settle();
        return home;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The text of one view in each row of a list. */
    private static List<String> texts(Activity a, int listId, int textId) {
        RecyclerView list = a.findViewById(listId);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(textId);
            out.add(t == null ? null : t.getText().toString());
        }
        return out;
    }

    private static void clickRow(Activity a, int listId, int position) {
        ((RecyclerView) a.findViewById(listId)).getChildAt(position).performClick();
    }

    @Test
    public void homeRollsBannersListsRecommendedLawyersAndKeepsHotline() {
        LawyerConsultActivity home = openLawyerHome();
        assertEquals("律师咨询", text(home, R.id.tv_middle_title));
        assertEquals("400-600-8800", SPUtils.getInstance().getString("lsptPhone"));

        RollAdvertisLayout roll = home.findViewById(R.id.roll_laywer_limit);
        assertEquals(2, roll.getChildCount());
        assertTrue(roll.isFlipping());
        roll.getCurrentView().performClick();
        WebActivity web = follow(home, WebActivity.class);
        assertEquals("动态详情", text(web, R.id.tv_middle_title));
        WebView webView = web.findViewById(R.id.web_webview);
        assertEquals("http://www.app.example/h5/lawyer/free.html", shadowOf(webView).getLastLoadedUrl());
        web.finish();

        assertEquals(Arrays.asList("王建国", "李静"), texts(home, R.id.recy_laywer_recomd, R.id.tv_lawyerlist_name));
        clickRow(home, R.id.recy_laywer_recomd, 1);
        LawyerDetailsActivity details = follow(home, LawyerDetailsActivity.class);
        settle();
        assertEquals("李静", text(details, R.id.tv_lawyerdetails_name));
    }
}
