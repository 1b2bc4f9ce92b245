/*
 * Walks the lawyer consultation screens of a logged-in user, entered from the mine tab. It covers
 * the home with its rolling banners and recommended lawyers, the paged lawyer list, and a profile
 * with its selectable services and reviews. It also covers booking and payment, the user's
 * bookings with posting a review, and free questions with their answers. Screens are opened by
 * following the intent each tap starts. Where a screen must come back after another has covered
 * it, the test keeps its ActivityController and drives pause, stop, restart and resume by hand,
 * since Robolectric does not move an activity through those states when another starts. The only
 * state the tests share is homeController, which openLawyerHome sets anew.
 */
package com.ralrevia.gongjiangvideo.ui.lawyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ralrevia.gongjiangvideo.AppTestBase;
import com.ralrevia.gongjiangvideo.MainActivity;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.custom.RollAdvertisLayout;
import com.ralrevia.gongjiangvideo.fragment.MyFragment;
import com.ralrevia.gongjiangvideo.ui.WebActivity;
import com.ralrevia.gongjiangvideo.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The lawyer consultation screens, reached from the mine tab's 法律咨询 row; a tall screen shows whole lists. */
public class LawyerConsultTest extends AppTestBase {

    /**
     * Holds the controller of the home from the latest openLawyerHome call; a test uses it to stop
     * the home while the web screen covers it and to restart it afterwards.
     */
    private ActivityController<LawyerConsultActivity> homeController;

    /** As follow, but keeps the controller, to take the screen through its lifecycle when another covers it. */
    private static <T extends Activity> ActivityController<T> followControlled(Activity from, Class<T> cls) {
        // Takes the next intent that from started, fails unless it targets cls, and builds and
        // sets up that screen with the same intent so its extras reach it.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup();
    }

    /** Logs in, chooses the mine tab and taps its 法律咨询 row. */
    private LawyerConsultActivity openLawyerHome() {
        // Each call logs in afresh and replaces homeController, so the controller always belongs
        // to the home it returns.
        MainActivity main = loginAs("13800000001", "123456");
        View mine = chooseTab(main, "我的", MyFragment.class).requireView();
        settle();
        mine.findViewById(R.id.cons_my_lawyer).performClick();
        homeController = followControlled(main, LawyerConsultActivity.class);
        settle();
        return homeController.get();
    }

    /** The text of one view in each row of a list. */
    private static List<String> texts(Activity a, int listId, int textId) {
        // Rows lacking the text view add null instead of throwing, so a list that mixes kinds of
        // rows can still be checked by position.
        RecyclerView list = a.findViewById(listId);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(textId);
            out.add(t == null ? null : t.getText().toString());
        }
        return out;
    }

    /**
     * The position counts laid-out children, so it matches the adapter position only while the
     * list starts at its first row.
     */
    private static void clickRow(Activity a, int listId, int position) {
        ((RecyclerView) a.findViewById(listId)).getChildAt(position).performClick();
    }

    /** The icon of each service row: true where it shows icon_check. */
    private static List<Boolean> checks(Activity a) {
        // Compares by the resource id each drawable was created from, read through its shadow, so
        // any other icon counts as false.
        RecyclerView list = a.findViewById(R.id.recy_lawyerdetails);
        List<Boolean> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ImageView img = list.getChildAt(i).findViewById(R.id.img_lawyerdetails_itme_type);
            out.add(shadowOf(img.getDrawable()).getCreatedFromResId() == R.mipmap.icon_check);
        }
        return out;
    }

    /**
     * Opens the full lawyer list from the home's list button and settles so its first page is
     * shown.
     */
    private LawyerListActivity openLawyerList(LawyerConsultActivity home) {
        click(home, R.id.btn_lawyer_lawyerlist);
        LawyerListActivity list = follow(home, LawyerListActivity.class);
        settle();
        return list;
    }

    /**
     * Works from any screen with a list of lawyers, so the home, the lawyer list and the bookings
     * screen all open profiles through it.
     */
    private LawyerDetailsActivity openProfile(Activity list, int listId, int position) {
        clickRow(list, listId, position);
        LawyerDetailsActivity details = follow(list, LawyerDetailsActivity.class);
        settle();
        return details;
    }

    @Test
    public void homeRollsBannersListsRecommendedLawyersAndKeepsHotline() {
        LawyerConsultActivity home = openLawyerHome();
        assertEquals("律师咨询", text(home, R.id.tv_middle_title));
        // Opening the home stores the hotline under the lsptPhone key, and the question screen
        // later shows the same number.
        assertEquals("400-600-8800", SPUtils.getInstance().getString("lsptPhone"));

        // The rolling banner holds two items and is already flipping once the home is shown.
        RollAdvertisLayout roll = home.findViewById(R.id.roll_laywer_limit);
        assertEquals(2, roll.getChildCount());
        assertTrue(roll.isFlipping());
        // Tapping the current banner starts the web screen with its page; the home is paused and
        // stopped as if covered, and after the web screen finishes, restarting and resuming the
        // home must set the banner flipping again.
        roll.getCurrentView().performClick();
        homeController.pause().stop();
        WebActivity web = follow(home, WebActivity.class);
        assertEquals("动态详情", text(web, R.id.tv_middle_title));
        WebView webView = web.findViewById(R.id.web_webview);
        assertEquals("http://www.app.example/h5/lawyer/free.html", shadowOf(webView).getLastLoadedUrl());
        web.finish();
        homeController.restart().resume();
        assertTrue(roll.isFlipping());

        // The recommended list holds two lawyers, and its second row opens that lawyer's profile.
        assertEquals(Arrays.asList("王建国", "李静"), texts(home, R.id.recy_laywer_recomd, R.id.tv_lawyerlist_name));
        clickRow(home, R.id.recy_laywer_recomd, 1);
        LawyerDetailsActivity details = follow(home, LawyerDetailsActivity.class);
        settle();
        assertEquals("李静", text(details, R.id.tv_lawyerdetails_name));
    }

    @Test
    public void lawyerListShowsYearsAndOfficePagedAndOpensProfile() {
        // The first page holds three lawyers with their years of practice and their office, each
        // shown with a label prefix.
        LawyerListActivity list = openLawyerList(openLawyerHome());
        assertEquals("律师列表", text(list, R.id.tv_middle_title));
        assertEquals(Arrays.asList("王建国", "李静", "赵明"), texts(list, R.id.recy_lawyerlist, R.id.tv_lawyerlist_name));
        assertEquals(Arrays.asList("执业年数: 12年", "执业年数: 8年", "执业年数: 3年"),
                texts(list, R.id.recy_lawyerlist, R.id.tv_lawyerlist_years));
        assertEquals("所在律师事务所: 正平律师事务所", texts(list, R.id.recy_lawyerlist, R.id.tv_lawyerlist_shiwusuo).get(1));

        // A loadMore call finds no further page and leaves the item count at three, so nothing was
        // appended twice.
        LRecyclerView recy = list.findViewById(R.id.recy_lawyerlist);
        recy.loadMore();
        settle();
        assertTrue(recy.isNoMore());
        assertEquals(3, recy.getAdapter().getItemCount());

        LawyerDetailsActivity details = openProfile(list, R.id.recy_lawyerlist, 2);
        assertEquals("赵明", text(details, R.id.tv_lawyerdetails_name));
    }

    @Test
    public void profileShowsLawyerServicesAndReviewsOrNone() {
        LawyerListActivity list = openLawyerList(openLawyerHome());
        LawyerDetailsActivity details = openProfile(list, R.id.recy_lawyerlist, 0);
        assertEquals("王建国", text(details, R.id.tv_lawyerdetails_name));
        // Glide keeps its request on the view under its custom target tag, and the test expects
        // that tag's string form to contain the photo address, so the image itself is never
        // loaded.
        Object photo = details.findViewById(R.id.img_lawyerdetails_head).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        assertTrue(String.valueOf(photo), String.valueOf(photo).contains("https://www.media-host.example/upload/lawyer/wang.jpg"));
        assertEquals("执业年数: 12年", text(details, R.id.tv_lawyerdetails_years));
        assertEquals("所在律师事务所: 明德律师事务所", text(details, R.id.tv_lawyerdetails_office));
        assertEquals("咨询数: 36", text(details, R.id.tv_lawyerdetails_totaleval));
        assertEquals("专注劳动争议与合同纠纷，办理案件三百余件。", text(details, R.id.tv_lawyerdetails_desc));
        // Each service row shows its price; the first starts checked, and tapping the second's
        // icon moves the check to it, leaving one of the two selected.
        assertEquals(Arrays.asList("¥50.00", "¥200.00"),
                texts(details, R.id.recy_lawyerdetails, R.id.tv_lawyerdetails_itme_price));
        assertEquals(Arrays.asList(true, false), checks(details));
        ((RecyclerView) details.findViewById(R.id.recy_lawyerdetails)).getChildAt(1)
                .findViewById(R.id.img_lawyerdetails_itme_type).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(false, true), checks(details));

        // The profile shows the first review inline, and the all-reviews button lists both; the
        // first has a picture grid of two, while the second hides its grid.
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_lawyerdetails_pj_container).getVisibility());
        assertEquals("张先生", text(details, R.id.tv_lawyerdetails_pj_nick));
        assertEquals("解答很耐心，思路清楚。", text(details, R.id.tv_lawyerdetails_pj_content));
        click(details, R.id.btn_lawyerdetails_allevaluate);
        AllLawyerEvaluateActivity all = follow(details, AllLawyerEvaluateActivity.class);
        settle();
        assertEquals(Arrays.asList("解答很耐心，思路清楚。", "回复及时。"),
                texts(all, R.id.recy_laywer_evaluate, R.id.img_allevaluate_content));
        RecyclerView reviews = all.findViewById(R.id.recy_laywer_evaluate);
        assertEquals(2, ((ViewGroup) reviews.getChildAt(0).findViewById(R.id.grid_all_evaluate)).getChildCount());
        assertEquals(View.GONE, reviews.getChildAt(1).findViewById(R.id.grid_all_evaluate).getVisibility());
        all.finish();
        details.finish();

        // A lawyer with no reviews hides the review block and turns the button into a label that
        // cannot be tapped.
        LawyerDetailsActivity none = openProfile(list, R.id.recy_lawyerlist, 2);
        assertEquals(View.GONE, none.findViewById(R.id.ll_lawyerdetails_pj_container).getVisibility());
        assertEquals("暂无评价", text(none, R.id.btn_lawyerdetails_allevaluate));
        assertFalse(none.findViewById(R.id.btn_lawyerdetails_allevaluate).isClickable());
    }

    @Test
    public void bookingCreatesOrderAndAlipayAnswersUnpaidWechatNotInstalled() {
        LawyerConsultActivity home = openLawyerHome();
        LawyerListActivity list = openLawyerList(home);
        LawyerDetailsActivity details = openProfile(list, R.id.recy_lawyerlist, 0);
        ((RecyclerView) details.findViewById(R.id.recy_lawyerdetails)).getChildAt(1)
                .findViewById(R.id.img_lawyerdetails_itme_type).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The second, dearer service is chosen before booking, so the pay screen shows its price
        // in yuan.
        click(details, R.id.btn_lawyerdetails_consultnow);
        ImmediateConsultActivity pay = follow(details, ImmediateConsultActivity.class);
        assertEquals("立即咨询", text(pay, R.id.tv_middle_title));
        assertEquals("200.00元", text(pay, R.id.tv_immeditate_consult_price));

        // Alipay is the method in use until another is chosen, and its outcome under test is not
        // fixed, so the test waits for any one of the four failure toasts.
        click(pay, R.id.btn_immeditate_consult_surepay);
        List<String> failures = Arrays.asList("支付失败", "取消支付", "网络错误", "未知原因失败");
        waitFor(() -> failures.contains(ShadowToast.getTextOfLatestToast()));

        // After switching to WeChat, paying is refused at once with a toast because no WeChat app
        // is installed on the test device.
        click(pay, R.id.img_immeditate_consult_wechatpay);
        click(pay, R.id.btn_immeditate_consult_surepay);
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());

        // the order, unpaid, is the newest of my lawyers' bookings
        pay.finish();
        details.finish();
        list.finish();
        // The bookings screen is opened from the home kept by openLawyerHome, after the screens
        // stacked above it are finished.
        click(home, R.id.btn_laywer_onetoone);
        AlreadyAppointmentActivity mine = follow(home, AlreadyAppointmentActivity.class);
        settle();
        assertEquals("王建国", texts(mine, R.id.recy_alreadybook, R.id.tv_subscribelawyer_name).get(0));
        // The booking's details carry the price of the chosen second service, not that of the
        // first.
        clickRow(mine, R.id.recy_alreadybook, 0);
        LawyerYuyueDetailsActivity booking = follow(mine, LawyerYuyueDetailsActivity.class);
        settle();
        assertEquals("¥200.00", text(booking, R.id.tv_alreadybook_cost));
    }

    @Test
    public void myLawyersListBookingsFirstAndReviewShowsOnProfile() {
        LawyerConsultActivity home = openLawyerHome();
        click(home, R.id.btn_laywer_onetoone);
        AlreadyAppointmentActivity mine = follow(home, AlreadyAppointmentActivity.class);
        settle();
        assertEquals("我的咨询律师", text(mine, R.id.tv_middle_title));
        RecyclerView recy = mine.findViewById(R.id.recy_alreadybook);
        // The number of booking rows depends on what the server holds, so n is read once and the
        // fixed tail of four rows is indexed from it.
        int n = recy.getChildCount();
        List<String> bookings = texts(mine, R.id.recy_alreadybook, R.id.tv_subscribelawyer_name);
        // the bookings, then the header (neither kind of name), then all lawyers
        assertEquals(Arrays.asList(null, "王建国", "李静", "赵明"),
                texts(mine, R.id.recy_alreadybook, R.id.tv_lawyerlist_name).subList(n - 4, n));
        assertEquals(Arrays.asList(null, null, null, null), bookings.subList(n - 4, n));
        // No row before the tail lacks the booking name view, which shows that every booking comes
        // before the header and the lawyers.
        assertFalse(bookings.subList(0, n - 4).contains(null));
        // The booking is found by name rather than by position, since its place among the bookings
        // is not fixed.
        int row = bookings.indexOf("李静");
        assertEquals("预约时间: 2025-06-01", text(recy.getChildAt(row), R.id.tv_subscribelawyer_yuyuetime));

        clickRow(mine, R.id.recy_alreadybook, row);
        LawyerYuyueDetailsActivity booking = follow(mine, LawyerYuyueDetailsActivity.class);
        settle();
        assertEquals("李静", text(booking, R.id.tv_alreadybook_name));
        assertEquals("LO202506010001", text(booking, R.id.tv_alreadybook_ordernum));
        assertEquals("2025-06-01 14:30:00", text(booking, R.id.tv_alreadybook_ordertime));
        assertEquals("¥40.00", text(booking, R.id.tv_alreadybook_cost));
        // A review made only of spaces is refused, so the text is trimmed before the empty check;
        // a real review is posted and closes the screen.
        type(booking, R.id.edit_alreadybook_pingjia, "   ");
        click(booking, R.id.btn_alreadybook_release);
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        type(booking, R.id.edit_alreadybook_pingjia, "讲解细致，推荐。");
        click(booking, R.id.btn_alreadybook_release);
        settle();
        assertTrue(booking.isFinishing());

        // Row n - 2 is the second lawyer in the tail, the same lawyer as the booking, so the
        // profile now shows the review just posted.
        LawyerDetailsActivity profile = openProfile(mine, R.id.recy_alreadybook, n - 2);
        assertEquals("李静", text(profile, R.id.tv_lawyerdetails_name));
        assertEquals("工匠学员", text(profile, R.id.tv_lawyerdetails_pj_nick));
        assertEquals("讲解细致，推荐。", text(profile, R.id.tv_lawyerdetails_pj_content));
    }

    @Test
    public void myConsultationsShowAnswerAndLawyer() {
        LawyerConsultActivity home = openLawyerHome();
        click(home, R.id.btn_laywer_free);
        MyConsultActivity consults = follow(home, MyConsultActivity.class);
        settle();
        String question = "公司拖欠工资三个月，该怎么维权？";
        // The answered question is found by its text, since its row depends on the user's other
        // questions.
        int row = texts(consults, R.id.recy_my_consult, R.id.tv_historyconsult_question).indexOf(question);
        View answered = ((RecyclerView) consults.findViewById(R.id.recy_my_consult)).getChildAt(row);
        assertEquals("已回复", text(answered, R.id.btn_historyconsult_state));
        assertEquals("劳动纠纷", text(answered, R.id.tv_historyconsult_classify));

        // The state button, not the whole row, opens the question's details, which show the answer
        // block and the answering lawyer.
        answered.findViewById(R.id.btn_historyconsult_state).performClick();
        ConsultDetailsActivity details = follow(consults, ConsultDetailsActivity.class);
        assertEquals(question, text(details, R.id.tv_consultdetails_question));
        assertEquals("劳动纠纷", text(details, R.id.tv_consultdetails_classify));
        assertEquals("2025-06-03 08:15:00", text(details, R.id.tv_consultdetails_subtime));
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_result_container).getVisibility());
        assertEquals("可先向劳动监察大队投诉，或申请劳动仲裁，注意保留工资条和考勤记录。",
                text(details, R.id.tv_consultdetails_backdetails));
        assertEquals("王建国", text(details, R.id.tv_consultdetails_name));
        assertEquals("所在律师事务所: 明德律师事务所", text(details, R.id.tv_consultdetails_office));

        // The lawyer row opens that lawyer's profile, and the other-lawyers button leads to the
        // full lawyer list.
        click(details, R.id.rel_consultdetails_lawyer);
        LawyerDetailsActivity profile = follow(details, LawyerDetailsActivity.class);
        settle();
        assertEquals("王建国", text(profile, R.id.tv_lawyerdetails_name));
        profile.finish();
        click(details, R.id.btn_consultdetails_other);
        follow(details, LawyerListActivity.class);
    }

    @Test
    public void askQuestionNeedsTypeAndTextThenShowsUnanswered() {
        LawyerConsultActivity home = openLawyerHome();
        click(home, R.id.btn_laywer_free);
        // The questions screen is kept controlled so it can be stopped while the ask screen covers
        // it and restarted afterwards, when it must list the new question.
        ActivityController<MyConsultActivity> consultsController = followControlled(home, MyConsultActivity.class);
        MyConsultActivity consults = consultsController.get();
        settle();
        click(consults, R.id.title_right_one_tv);
        consultsController.pause().stop();
        CommitConsultActivity ask = follow(consults, CommitConsultActivity.class);
        // The ask screen's phone button shows the stored hotline; tapping it adds a dialog
        // fragment tagged showPhoneDialog, found only after pending transactions run, whose call
        // button starts a dial intent for that number.
        assertEquals("400-600-8800", text(ask, R.id.btn_commitconsult_phone));
        click(ask, R.id.btn_commitconsult_phone);
        ask.getSupportFragmentManager().executePendingTransactions();
        View phone = ((Fragment) ask.getSupportFragmentManager().findFragmentByTag("showPhoneDialog")).requireView();
        assertEquals("咨询热线:", text(phone, R.id.tv_showphone_tittle));
        assertEquals("400-600-8800", text(phone, R.id.tv_showphone_phone));
        phone.findViewById(R.id.tv_showphone_call).performClick();
        Intent dial = shadowOf(ask).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-600-8800", dial.getDataString());
        shadowOf(Looper.getMainLooper()).idle();

        // The form is checked in order: a help category must be chosen first, then content must be
        // typed, and each missing piece gives its own toast.
        click(ask, R.id.btn_commitconsult_commit);
        assertEquals("请选择救助分类", ShadowToast.getTextOfLatestToast());
        click(ask, R.id.tv_commitconsult_classify);
        settle();
        // The category picker is a fragment tagged helpClassfy with a grid of three types; picking
        // the third and confirming writes its name into the form.
        View types = ((Fragment) ask.getSupportFragmentManager().findFragmentByTag("helpClassfy")).requireView();
        ViewGroup grid = types.findViewById(R.id.grid_platecity);
        assertEquals(3, grid.getChildCount());
        assertEquals("合同纠纷", text(grid.getChildAt(2), R.id.tv_platecity_item));
        grid.getChildAt(2).findViewById(R.id.tv_platecity_item).performClick();
        types.findViewById(R.id.btn_platecity_check).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("合同纠纷", text(ask, R.id.tv_commitconsult_classify));
        click(ask, R.id.btn_commitconsult_commit);
        assertEquals("请输入咨询内容", ShadowToast.getTextOfLatestToast());
        type(ask, R.id.edit_commitconsult_content, "租房押金不退怎么办？");
        click(ask, R.id.btn_commitconsult_commit);
        settle();
        assertTrue(ask.isFinishing());

        // After the restart the new question is listed first and unanswered, and its details hide
        // the answer block.
        consultsController.restart().resume();
        settle();
        View first = ((RecyclerView) consults.findViewById(R.id.recy_my_consult)).getChildAt(0);
        assertEquals("租房押金不退怎么办？", text(first, R.id.tv_historyconsult_question));
        assertEquals("合同纠纷", text(first, R.id.tv_historyconsult_classify));
        assertEquals("未回复", text(first, R.id.btn_historyconsult_state));
        first.findViewById(R.id.btn_historyconsult_state).performClick();
        ConsultDetailsActivity details = follow(consults, ConsultDetailsActivity.class);
        assertEquals(View.GONE, details.findViewById(R.id.ll_result_container).getVisibility());
    }
}
