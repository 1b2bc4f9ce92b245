/*
 * Tests the request rows of the mine tab against seeded data, with cityName and cityCodeId set
 * before every test. Each test logs in, keeps the result in main and calls openMine, which chooses
 * the 我的 tab, presses a row and returns the opened screen after settling; main must be set before
 * openMine is called. The report and browse tests first see the empty screen, then act elsewhere
 * in the app and reopen the screen to find the new rows.
 */
package com.ralrevia.gongjiangvideo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrevia.gongjiangvideo.MainActivity;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.fragment.MyFragment;
import com.ralrevia.gongjiangvideo.fragment.help.FreedomRaiseFragment;
import com.ralrevia.gongjiangvideo.fragment.help.MutualHelpRaiseFragment;
import com.ralrevia.gongjiangvideo.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

/** The mine tab's request rows: my requests, 我的公益, my reports and my browse history. */
public class MyRaiseTest extends RaiseTestBase {

    private MainActivity main;

    @Before
    public void inBeijing() {
        SPUtils.getInstance().put("cityName", "北京市");
        SPUtils.getInstance().put("cityCodeId", "110000");
    }

    private <T extends Activity> T openMine(int row, Class<T> screen) {
        press(chooseTab(main, "我的", MyFragment.class), row);
        T opened = follow(main, screen);
        settle();
        return opened;
    }

    @Test
    public void myRequestsListEachKindWithItsState() {
        main = loginAs("13800000001", "123456");
        MyRaiseActivity mine = openMine(R.id.cons_my_raiselist, MyRaiseActivity.class);
        // Without any click the screen shows the mutual-help list. btn_myraise_free switches to
        // the rescue list.
        assertEquals(Collections.singletonList("工匠学员求助：寻找同路车友拼车"),
                texts(mine.findViewById(R.id.recy_myraise_help1), R.id.tv_myhelpraise_tittle));

        click(mine, R.id.btn_myraise_free);
        settle();
        RecyclerView free = mine.findViewById(R.id.recy_myraise_free1);
        assertEquals(Arrays.asList("工匠学员的父亲手术费", "工匠学员的房屋修缮求助"), texts(free, R.id.tv_myfreeraise_tittle));
        // A running request shows its days left, and a refused one shows 已拒绝 in the same field.
        assertEquals(Arrays.asList("剩余天数: 25天", "已拒绝"), texts(free, R.id.tv_myfreeraise_remainday));
    }

    @Test
    public void myCrowdListRefusesARefusedRequestAndOpensAnApprovedOneToShare() {
        main = loginAs("13800000001", "123456");
        MyCrowdListActivity mine = openMine(R.id.cons_my_crowdlist, MyCrowdListActivity.class);
        RecyclerView list = mine.findViewById(R.id.recy_mycrowdlist);
        // Index 1 is the refused request, and clicking it toasts 已拒绝.
        rows(list, R.id.tv_myfreeraise_tittle).get(1).performClick();
        assertEquals("已拒绝", toast());

        rows(list, R.id.tv_myfreeraise_tittle).get(0).performClick();
        DetailsFreeActivity details = follow(mine, DetailsFreeActivity.class);
        settle();
        assertEquals("工匠学员的父亲手术费", text(details, R.id.tv_freedetails_tittle));
        // For the approved own request, the details screen hides its bottom bar and shows the
        // share bar instead.
        assertEquals(View.GONE, details.findViewById(R.id.ll_freedetails_bottom).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_freedetails_bottom_share).getVisibility());
    }

    @Test
    public void myReportsListTheReportsMade() {
        main = loginAs("13800000001", "123456");
        MyReportActivity reports = openMine(R.id.cons_my_report, MyReportActivity.class);
        // The first account has made no reports yet, so the list loads empty and toasts 暂无数据.
        assertEquals("暂无数据", toast());
        reports.finish();

        chooseTab(main, "救助", FreedomRaiseFragment.class);
        settle();
        // The first rescue request is reported with a typed reason. The report screen closing
        // confirms the release.
        rows(main.findViewById(R.id.recy_freedom_raise), R.id.tv_news_tittle).get(0).performClick();
        DetailsFreeActivity details = follow(main, DetailsFreeActivity.class);
        settle();
        click(details, R.id.btn_freedetails_report);
        ReleaseReportActivity report = follow(details, ReleaseReportActivity.class);
        type(report, R.id.edit_report, "重复发布的求助");
        click(report, R.id.btn_report_release);
        settle();
        assertTrue(report.isFinishing());
        details.finish();

        reports = openMine(R.id.cons_my_report, MyReportActivity.class);
        RecyclerView list = reports.findViewById(R.id.recy_myreport_list);
        assertEquals(Collections.singletonList("白血病患儿小宇的救助"), texts(list, R.id.tv_myreportitem_tittle));
        assertEquals(Collections.singletonList("重复发布的求助"), texts(list, R.id.tv_myreportitem_desc));
        // The report row joins the reported request's title and days left with the typed reason.
        assertEquals(Collections.singletonList("剩余天数：20天"), texts(list, R.id.tv_myreportitem_remainday));
    }

    @Test
    public void browseHistoryListsViewedRequestsOpensEachKindAndClears() {
        // The second account is used, and its browse history starts empty, as the 暂无数据 toast
        // shows.
        main = loginAs("13800000002", "123456");
        MyBrowseActivity browse = openMine(R.id.cons_my_browse, MyBrowseActivity.class);
        assertEquals("暂无数据", toast());
        click(browse, R.id.title_right_one_tv);
        // Clearing an empty history is refused with 没有数据可清空.
        assertEquals("没有数据可清空", toast());
        browse.finish();

        chooseTab(main, "互助", MutualHelpRaiseFragment.class);
        settle();
        // A mutual-help request is viewed first, then a rescue request.
        rows(main.findViewById(R.id.recy_mutualhelp_raise), R.id.tv_mutualhelp).get(0).performClick();
        follow(main, DetailsHelpActivity.class).finish();
        chooseTab(main, "救助", FreedomRaiseFragment.class);
        settle();
        rows(main.findViewById(R.id.recy_freedom_raise), R.id.tv_news_tittle).get(0).performClick();
        follow(main, DetailsFreeActivity.class).finish();
        settle();

        browse = openMine(R.id.cons_my_browse, MyBrowseActivity.class);
        RecyclerView list = browse.findViewById(R.id.recy_browse);
        // The newest view comes first: the rescue request viewed last is row 0, and the
        // mutual-help one is row 1.
        assertEquals(Arrays.asList("白血病患儿小宇的救助", "车主互助：夜间抛锚求援"), texts(list, R.id.tv_news_tittle));
        // Each row opens the details screen of its own kind: row 1 opens DetailsHelpActivity, row
        // 0 opens DetailsFreeActivity.
        rows(list, R.id.tv_news_tittle).get(1).performClick();
        DetailsHelpActivity help = follow(browse, DetailsHelpActivity.class);
        settle();
        assertEquals("车主互助：夜间抛锚求援", text(help, R.id.tv_helpdetails_tittle));
        help.finish();
        rows(list, R.id.tv_news_tittle).get(0).performClick();
        follow(browse, DetailsFreeActivity.class).finish();

        click(browse, R.id.title_right_one_tv);
        settle();
        assertEquals("已清空浏览记录", toast());
        // After clearing, the toast confirms it and no rows remain in the list.
        assertEquals(0, rows(list, R.id.tv_news_tittle).size());
    }
}
