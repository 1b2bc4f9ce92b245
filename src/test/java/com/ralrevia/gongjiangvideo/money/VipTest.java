/*
 * Logs in a VIP account, opens the VIP page from the join tab's raise button, and checks the
 * page's validity range, its explanation text and that the shop button is visible. It then checks
 * that tapping the shop button starts the shop store activity.
 */
package com.ralrevia.gongjiangvideo.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ralrevia.gongjiangvideo.AppTestBase;
import com.ralrevia.gongjiangvideo.MainActivity;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.fragment.CrowdFragment;
import com.ralrevia.gongjiangvideo.ui.MyShopstoreActivity;
import com.ralrevia.gongjiangvideo.ui.MyVipActivity;

import org.junit.Test;

public class VipTest extends AppTestBase {

    @Test
    public void vipUserSeesDatesAndTextAndTheShopButtonOpensTheStore() {
        MainActivity main = loginAs("13800000070", "123456");
        chooseTab(main, "加入", CrowdFragment.class).requireView().findViewById(R.id.btn_join_raise).performClick();
        MyVipActivity vip = follow(main, MyVipActivity.class);
        // The VIP page's text views are read only after settle, once pending work has run.
        settle();
        assertEquals("2026-01-01至2026-12-31", ((TextView) vip.findViewById(R.id.vipusertxt)).getText().toString());
        assertEquals("VIP会员在有效期内享受救助额度，并可开通工匠商城店铺。",
                ((TextView) vip.findViewById(R.id.vipuser_shuoming)).getText().toString());
        assertEquals(View.VISIBLE, vip.findViewById(R.id.btn_shop).getVisibility());

        click(vip, R.id.btn_shop);
        // The test takes the intent the VIP page launched and checks only its target class, so any
        // extras it carries are left unchecked.
        Intent next = shadowOf(vip).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MyShopstoreActivity.class.getName(), next.getComponent().getClassName());
    }
}
