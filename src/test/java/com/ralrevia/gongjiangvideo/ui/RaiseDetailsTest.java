/*
 * Checks the detail screen of a rescue request, reached from the first row of the 救助 tab, once as
 * a guest and once as a logged-in user. openFirstRescue navigates there. star reads which collect
 * icon is showing, so the user test can follow the collect toggle through icon ids. The @Before
 * step stores Beijing as the chosen city before each test, and the guest test then sees it in the
 * city line.
 */
package com.ralrevia.gongjiangvideo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrevia.gongjiangvideo.MainActivity;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.fragment.help.FreedomRaiseFragment;
import com.ralrevia.gongjiangvideo.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class RaiseDetailsTest extends RaiseTestBase {

    @Before
    public void inBeijing() {
        SPUtils.getInstance().put("cityName", "北京市");
        SPUtils.getInstance().put("cityCodeId", "110000");
    }

    /** Opens the first rescue request of the 救助 tab. */
    private DetailsFreeActivity openFirstRescue(MainActivity main) {
        chooseTab(main, "救助", FreedomRaiseFragment.class);
        settle();
        RecyclerView list = main.findViewById(R.id.recy_freedom_raise);
        // rows keeps only item views that hold the title id, so index 0 is the first request even
        // if the list has other rows.
        rows(list, R.id.tv_news_tittle).get(0).performClick();
        DetailsFreeActivity details = follow(main, DetailsFreeActivity.class);
        settle();
        return details;
    }

    private static int star(DetailsFreeActivity details) {
        // icon_star_check means the request is collected and icon_details_collect means it is not.
        return shadowOf(((ImageView) details.findViewById(R.id.img_freedetails_collect)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void guestSeesTheRequestAndIsAskedToLogInToCollect() {
        // The screen is built without logging in, so everything below runs as a guest.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        DetailsFreeActivity details = openFirstRescue(main);
        assertEquals("白血病患儿小宇的救助", text(details, R.id.tv_freedetails_tittle));
        assertEquals("北京市", text(details, R.id.tv_freedetails_city));
        assertEquals("50000元", text(details, R.id.tv_freedetails_target));
        assertEquals("20天", text(details, R.id.tv_freedetails_remain));
        WebView web = details.findViewById(R.id.web_raise_details);
        // The description is loaded as HTML data rather than a URL, so the check reads the last
        // loadDataWithBaseURL call.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("小宇今年六岁"));

        click(details, R.id.ll_freedetails_collect);
        // The login prompt is a dialog fragment; pending transactions must run before it can be
        // found by its tag.
        details.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(details.getSupportFragmentManager().findFragmentByTag("tologinDialog"));
    }

    @Test
    public void userUncollectsCollectsSharesAndReportsOnce() {
        MainActivity main = loginAs("13800000001", "123456");
        DetailsFreeActivity details = openFirstRescue(main);
        // The seeded user starts with this request collected, so the first tap removes it and the
        // second adds it back.
        assertEquals(R.mipmap.icon_star_check, star(details));

        click(details, R.id.ll_freedetails_collect);
        settle();
        assertEquals("已取消收藏", toast());
        assertEquals(R.mipmap.icon_details_collect, star(details));
        click(details, R.id.ll_freedetails_collect);
        settle();
        assertEquals("收藏成功", toast());
        assertEquals(R.mipmap.icon_star_check, star(details));

        click(details, R.id.ll_freedetails_share);
        settle();
        Fragment share = details.getSupportFragmentManager().findFragmentByTag("shareDialog");
        share.requireView().findViewById(R.id.tv_share_weixin).performClick();
        // Idling the main looper runs the share result so its toast can be read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("分享失败", toast());

        click(details, R.id.btn_freedetails_report);
        ReleaseReportActivity report = follow(details, ReleaseReportActivity.class);
        click(report, R.id.btn_report_release);
        // An empty report is refused with a toast.
        assertEquals("举报内容不能为空!", toast());
        type(report, R.id.edit_report, "图片与病情描述不符");
        click(report, R.id.btn_report_release);
        settle();
        assertEquals("举报成功", toast());
        assertTrue(report.isFinishing());
        // A second report on the same request is refused with a toast.
        click(details, R.id.btn_freedetails_report);
        assertEquals("已经举报过了", toast());
    }
}
