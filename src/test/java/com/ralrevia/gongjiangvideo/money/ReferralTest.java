/*
 * Tests the referral screens behind the mine tab's 我的推荐 row. Which screen opens depends on the
 * account: one phone number leads to MyRecommendActivity, the other to MyRecommendAgentActivity.
 * column gathers one text per attached list row. shareFails opens the share dialog and decodes its
 * QR bitmap with ZXing to check that the link ends with the user's referrer id. It then taps one
 * share channel and waits for the failure toast. Both tests share and list referred users, and the
 * agent test also checks income entries and their colour.
 */
package com.ralrevia.gongjiangvideo.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ralrevia.gongjiangvideo.AppTestBase;
import com.ralrevia.gongjiangvideo.MainActivity;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.base.BaseActivity;
import com.ralrevia.gongjiangvideo.fragment.MyFragment;
import com.ralrevia.gongjiangvideo.ui.MyIncomedetailsActivity;
import com.ralrevia.gongjiangvideo.ui.MyRecomdShopsActivity;
import com.ralrevia.gongjiangvideo.ui.MyRecommendActivity;
import com.ralrevia.gongjiangvideo.ui.MyRecommendAgentActivity;
import com.ralrevia.gongjiangvideo.ui.MyRecommendCarsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReferralTest extends AppTestBase {

    /** Logs in, chooses the mine tab and taps 我的推荐. */
    private MainActivity openRecommend(String phone) {
        MainActivity main = loginAs(phone, "123456");
        MyFragment mine = chooseTab(main, "我的", MyFragment.class);
        settle();
        // The click starts the next screen; callers follow it as MyRecommendActivity or
        // MyRecommendAgentActivity.
        mine.requireView().findViewById(R.id.cons_my_recommend).performClick();
        return main;
    }

    /** The texts of that view in each row of the list that screen shows under listId. */
    private static List<String> column(BaseActivity screen, int listId, int id) {
        LRecyclerView list = screen.findViewById(listId);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            // Rows that lack that view are skipped, so the list returned can be shorter than the
            // child count.
            if (t != null) {
                out.add(t.getText().toString());
            }
        }
        return out;
    }

    /** Taps the share row, checks that the QR code holds the user's link and shares to one channel, which fails without its app. */
    private void shareFails(BaseActivity screen, int shareRow, int channel, int userId) throws Exception {
        click(screen, shareRow);
        settle();
        // executePendingTransactions commits the dialog show at once, so findFragmentByTag finds
        // it.
        screen.getSupportFragmentManager().executePendingTransactions();
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("recommendDialog");
        assertNotNull(dialog);
        ImageView qr = dialog.requireView().findViewById(R.id.img_recommend_qrcode);
        // The QR image must be a BitmapDrawable or the cast throws; getPixels then fills one int
        // per pixel in row order, width times height in all.
        Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // HybridBinarizer turns the luminance into black and white, and QRCodeReader throws if it
        // finds no code, which fails the test through the throws clause.
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        // The link is passed as the message so that a failure shows what the code held; only the
        // suffix is checked, so userId 1 needs the link to end in register.html?referrer=1.
        assertTrue(link, link.endsWith("register.html?referrer=" + userId));
        dialog.requireView().findViewById(channel).performClick();
        // The failure is reported after the click returns, so the test waits for the toast instead
        // of reading it at once.
        waitFor(() -> "分享失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void referralSharesItsLinkAndListsReferredUsers() throws Exception {
        MyRecommendActivity recommend = follow(openRecommend("13800000001"), MyRecommendActivity.class);
        // User 1 shares through ll_recommend_weixin, and the QR link must carry referrer id 1.
        shareFails(recommend, R.id.cons_myrecommend_tuiguang, R.id.ll_recommend_weixin, 1);

        click(recommend, R.id.cons_myrecommend_car);
        MyRecommendCarsActivity cars = follow(recommend, MyRecommendCarsActivity.class);
        settle();
        assertEquals(Arrays.asList("李师傅"), column(cars, R.id.recy_recomdcars, R.id.tv_recomd_agent_name));
        // The count text is read from the same rows as the names, so both lists keep the same
        // order.
        assertEquals(Arrays.asList("已推荐1人"), column(cars, R.id.recy_recomdcars, R.id.tv_recomd_car_num));
    }

    @Test
    public void agentCentreShowsIncomeDetailsReferralsAndShares() throws Exception {
        MyRecommendAgentActivity agent = follow(openRecommend("13800000070"), MyRecommendAgentActivity.class);
        // The agent balance shows one decimal place here, unlike the two-decimal amounts on the
        // account screens.
        assertEquals("¥120.5", ((TextView) agent.findViewById(R.id.tv_myrecomdagent_remain)).getText().toString());

        click(agent, R.id.cons_myrecomdagent_incomedetail);
        MyIncomedetailsActivity details = follow(agent, MyIncomedetailsActivity.class);
        settle();
        // Income entries are positive, with a plus sign and two decimals.
        assertEquals(Arrays.asList("+40.50", "+80.00"), column(details, R.id.recy_incomedetails, R.id.tv_accountdetails_money));
        TextView money = ((LRecyclerView) details.findViewById(R.id.recy_incomedetails)).getChildAt(0)
                .findViewById(R.id.tv_accountdetails_money);
        // getColor on the activity resolves the colour resource so that it can be compared with
        // the row's current text colour.
        assertEquals(details.getColor(R.color.green_textcolor), money.getCurrentTextColor());

        click(agent, R.id.cons_myrecomdagent_car);
        MyRecommendCarsActivity cars = follow(agent, MyRecommendCarsActivity.class);
        settle();
        assertEquals(Arrays.asList("赵车主", "王车主"), column(cars, R.id.recy_recomdcars, R.id.tv_recomd_agent_name));

        click(agent, R.id.cons_myrecomdagent_shop);
        MyRecomdShopsActivity shops = follow(agent, MyRecomdShopsActivity.class);
        settle();
        assertEquals(Arrays.asList("天河洗车坊", "朝阳工匠汽车美容"), column(shops, R.id.recy_recomdshops, R.id.tv_recomd_agent_name));

        // The agent shares through ll_recommend_qq, and the QR link must carry referrer id 70.
        shareFails(agent, R.id.cons_myrecomdagent_share, R.id.ll_recommend_qq, 70);
    }
}
