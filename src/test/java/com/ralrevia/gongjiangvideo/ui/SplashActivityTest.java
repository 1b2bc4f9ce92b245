/*
 * Checks the launch screen's privacy dialog, its permission request and the screen it moves on to.
 * withText and find search a view tree depth first for a view whose text matches exactly, so
 * buttons are found by their word instead of an id. answerPermissions checks which permissions
 * were asked for, takes the system dialog off the started-activity queue, grants the permissions
 * when the answer is a grant, and passes the answer back to the screen. A location is supplied
 * through system properties, and the city values it produces are checked in SPUtils.
 */
package com.ralrevia.gongjiangvideo.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.ralrevia.gongjiangvideo.AppTestBase;
import com.ralrevia.gongjiangvideo.MainActivity;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class SplashActivityTest extends AppTestBase {

    @Test
    public void firstRunShowsPrivacyThenAgreeOpensLogin() {
        // A location in a known district is set before launch, so the stored city code and name
        // can be checked afterwards.
        System.setProperty("amap.latitude", "39.9");
        System.setProperty("amap.longitude", "116.4");
        System.setProperty("amap.adcode", "110105");
        System.setProperty("amap.district", "朝阳区");
        SplashActivity splash = launchSplash();
        // The privacy dialog appears only after an asynchronous load, so the test waits for it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        assertTrue(content.getText().toString().contains("隐私"));

        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意").performClick();
        // Agreeing stores privacy as 1 before the permission request is answered.
        assertEquals("1", SPUtils.getInstance().getString("privacy"));
        answerPermissions(splash, PackageManager.PERMISSION_GRANTED);
        // The next screen opens after a delay, and idling for two seconds runs it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The adcode and district from the location become cityStoreCode and cityName.
        assertEquals("110105", SPUtils.getInstance().getString("cityStoreCode"));
        assertEquals("朝阳区", SPUtils.getInstance().getString("cityName"));
    }

    /** The view under root that shows text, as a user finds a button by its word. */
    private static View withText(View root, String text) {
        View found = find(root, text);
        assertNotNull("nothing shows " + text, found);
        return found;
    }

    private static View find(View root, String text) {
        // contentEquals compares characters with the CharSequence itself, so styled text matches
        // on its characters alone.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        // Children are searched in order, so the first match in depth-first order is the one
        // returned.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Answers the permission request the screen made, as the user would. */
    private void answerPermissions(SplashActivity splash, int answer) {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE},
                request.requestedPermissions);
        // The permission dialog sits in the started-activity queue; taking it off lets later
        // checks see the next real screen.
        shadowOf(splash).getNextStartedActivity(); // the system's permission dialog
        if (answer == PackageManager.PERMISSION_GRANTED) {
            // Only a grant is also recorded on the application, so later permission checks agree
            // with the answer.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // The same answer is sent for both requested permissions.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{answer, answer});
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void deniedPermissionsShowMessageAndGoOn() {
        // Privacy is already agreed, so launch goes straight to the permission request.
        SPUtils.getInstance().put("privacy", "1");
        SplashActivity splash = launchSplash();
        answerPermissions(splash, PackageManager.PERMISSION_DENIED);
        // A denial still leads to login after the delay, just with a toast first.
        assertEquals("不开启权限无法下载", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exitClosesAndLaterRunWithTokenSkipsDialogToMain() {
        SplashActivity splash = launchSplash();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "退出").performClick();
        assertTrue(splash.isFinishing());
        // Exiting stores no agreement, so the default 0 is read back.
        assertEquals("0", SPUtils.getInstance().getString("privacy", "0"));

        // Privacy agreed, a token stored and both permissions granted: the second launch shows no
        // dialog and opens MainActivity.
        SPUtils.getInstance().put("privacy", "1");
        SPUtils.getInstance().put("token", "t");
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        // Reset so a dialog from the first launch cannot be taken for one from the second.
        ShadowDialog.reset();
        SplashActivity again = launchSplash();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedPrivacyShowsServerMessage() {
        // With yszc_info removed from the server's app data, no dialog shows, only the server's
        // toast; the finally block puts the entry back for other tests.
        com.google.gson.JsonElement text = server.app().remove("yszc_info");
        try {
            launchSplash();
            waitFor(() -> "隐私政策暂未发布".equals(ShadowToast.getTextOfLatestToast()));
            assertNull(ShadowDialog.getLatestDialog());
        } finally {
            server.app().add("yszc_info", text);
        }
    }
}
