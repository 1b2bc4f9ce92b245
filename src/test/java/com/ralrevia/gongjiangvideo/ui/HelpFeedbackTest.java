/*
 * Covers two entries on the 我的 tab. The help center lists articles, and opening one shows its text
 * in a web screen. The feedback screen refuses empty text, sends a question, and its history lists
 * the new entry above a seeded one that has an answer. Lists are read row by row through their
 * attached child views.
 */
package com.ralrevia.gongjiangvideo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ralrevia.gongjiangvideo.AppTestBase;
import com.ralrevia.gongjiangvideo.MainActivity;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.fragment.MyFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HelpFeedbackTest extends AppTestBase {

    /**
     * Logs in and selects the 我的 tab, from which both help and feedback are reached.
     */
    private MainActivity openMine() {
        MainActivity main = loginAs("13800000001", "123456");
        chooseTab(main, "我的", MyFragment.class);
        settle();
        return main;
    }

    /** The text of view id in each row of the list. */
    private static List<String> column(LRecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        // Walks the list's attached child views, so it sees only rows that have been laid out, not
        // every adapter item.
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }

    @Test
    public void helpArticlesListAndOneOpensWithItsText() {
        MainActivity main = openMine();
        click(main, R.id.cons_my_centerhelp);
        HelpCenterActivity help = follow(main, HelpCenterActivity.class);
        settle();
        LRecyclerView list = help.findViewById(R.id.recy_centerhelp);
        assertEquals(Arrays.asList("如何购买课程", "如何修改密码"), column(list, R.id.tv_helplist_firsttittle));

        // Tapping the second article opens a web screen titled 帮助中心 that loads that article's
        // HTML.
        list.getChildAt(1).performClick();
        MyWebActivity article = follow(help, MyWebActivity.class);
        assertEquals("帮助中心", ((TextView) article.findViewById(R.id.tv_middle_title)).getText().toString());
        String page = shadowOf((WebView) article.findViewById(R.id.web_myweb)).getLastLoadDataWithBaseURL().data;
        // The page is passed as the failure message, so a mismatch prints the loaded HTML.
        assertTrue(page, page.contains("输入原密码和新密码后保存"));
    }

    @Test
    public void feedbackIsSentAndTheHistoryShowsItAndAnswers() {
        MainActivity main = openMine();
        click(main, R.id.cons_my_feedback);
        MyFeedbackActivity feedback = follow(main, MyFeedbackActivity.class);
        click(feedback, R.id.btn_feedback_release);
        // Empty feedback is refused with a toast and nothing is sent.
        assertEquals("举报内容不能为空!", ShadowToast.getTextOfLatestToast());

        type(feedback, R.id.edit_feedback, "希望增加离线下载");
        click(feedback, R.id.btn_feedback_release);
        // Sending finishes the screen, so a new feedback screen is opened to reach the history.
        waitFor(feedback::isFinishing);

        click(main, R.id.cons_my_feedback);
        feedback = follow(main, MyFeedbackActivity.class);
        click(feedback, R.id.btn_feedback_history);
        HistoryFeedbackActivity history = follow(feedback, HistoryFeedbackActivity.class);
        settle();
        LRecyclerView list = history.findViewById(R.id.recy_history_feedback);
        // The newest entry comes first and has no answer yet, shown as 暂无回复; the older seeded
        // entry carries its reply.
        assertEquals(Arrays.asList("希望增加离线下载", "视频能否增加倍速播放？"),
                column(list, R.id.tv_history_feedback_question));
        assertEquals(Arrays.asList("暂无回复", "感谢建议，倍速播放将在下个版本上线。"),
                column(list, R.id.tv_history_feedback_answer));
        // The seeded row shows its date and time in separate fields.
        View seeded = list.getChildAt(1);
        assertEquals("2026-11-02", ((TextView) seeded.findViewById(R.id.tv_history_feedback_date)).getText().toString());
        assertEquals("09:30", ((TextView) seeded.findViewById(R.id.tv_history_feedback_time)).getText().toString());
    }
}
