/*
 * Drives WXPayEntryActivity with pay results delivered the same way the WeChat client delivers
 * them. payResult packs a PayResp into a bundle and sends it with the WeChat SDK's MMessageActV2
 * to this app's result activity. It then takes the intent that Robolectric recorded for that start
 * and builds the activity from it. The tests check the toast and the icon for success, cancel and
 * failure, and check that the complete button closes the payment screens and the result page while
 * leaving other screens open.
 */
package com.ralrevia.gongjiangvideo.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.ralrevia.gongjiangvideo.AppTestBase;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.ui.SettingActivity;
import com.ralrevia.gongjiangvideo.ui.lawyer.ImmediateConsultActivity;
import com.ralrevia.gongjiangvideo.ui.order.ObligationDetailsActivity;
import com.ralrevia.gongjiangvideo.ui.order.SubmitOrderActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class WXPayEntryActivityTest extends AppTestBase {

    /** Sends a pay response to the result page over the SDK's channel, as WeChat does, and starts the page. */
    private WXPayEntryActivity payResult(int errCode) {
        Application app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        // toBundle writes the response's fields, including errCode, into the bundle that becomes
        // the intent's extras.
        resp.toBundle(bundle);
        // This token marks the extras as a message from WeChat, which the SDK's intent handling
        // looks for before it reads the response.
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://pay";
        args.bundle = bundle;
        // send starts the target activity and reports whether it did; under Robolectric the start
        // is only recorded, so the intent is read back on the next line.
        assertTrue(MMessageActV2.send(app, args));
        Intent sent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(WXPayEntryActivity.class, sent).setup().get();
    }

    @Test
    public void successCancelAndFailureShowTheirIconAndText() {
        // Each row holds an error code, the icon resource expected for it and the toast text
        // expected for it.
        Object[][] cases = {
                {BaseResp.ErrCode.ERR_OK, R.mipmap.icon_pay_success, "微信支付成功"},
                {BaseResp.ErrCode.ERR_USER_CANCEL, R.mipmap.icon_pay_cancel, "微信支付取消"},
                {BaseResp.ErrCode.ERR_COMM, R.mipmap.icon_pay_fail, "微信支付失败"}};
        for (Object[] c : cases) {
            WXPayEntryActivity page = payResult((Integer) c[0]);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            ImageView icon = page.findViewById(R.id.img_wxpay_result);
            // The icon is not necessarily set when setup returns, so the test waits for a drawable
            // before reading its bitmap.
            waitFor(() -> icon.getDrawable() != null);
            Bitmap shown = ((BitmapDrawable) icon.getDrawable()).getBitmap();
            Bitmap art = BitmapFactory.decodeResource(page.getResources(), (Integer) c[1]);
            // Compares one pixel of the shown icon with one pixel of the expected art; the toast
            // text is the failure message, so a failing row names its case.
            assertEquals(c[2].toString(), art.getPixel(24, 24), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        }
    }

    @Test
    public void completeClosesThePaymentScreensAndItself() {
        // Opens the three payment screens and one unrelated settings screen first, so that the
        // complete button has open screens to close.
        Intent consult = new Intent(RuntimeEnvironment.getApplication(), ImmediateConsultActivity.class)
                .putExtra("lawyerid", 1).putExtra("servid", 1).putExtra("servpost", "99");
        ImmediateConsultActivity paying = Robolectric.buildActivity(ImmediateConsultActivity.class, consult).setup().get();
        SubmitOrderActivity order = Robolectric.buildActivity(SubmitOrderActivity.class).setup().get();
        ObligationDetailsActivity unpaid = Robolectric.buildActivity(ObligationDetailsActivity.class).setup().get();
        SettingActivity other = Robolectric.buildActivity(SettingActivity.class).setup().get();
        WXPayEntryActivity page = payResult(BaseResp.ErrCode.ERR_OK);
        click(page, R.id.btn_wxpay_complete);
        assertTrue(paying.isFinishing() && order.isFinishing() && unpaid.isFinishing());
        assertTrue(page.isFinishing());
        // The settings screen staying open shows that complete closes only the payment screens,
        // not every open activity.
        assertFalse(other.isFinishing());
    }
}
