/*
 * Sends the two push broadcasts the app listens for through the Robolectric application. The first
 * is a registration intent, whose id must end up in SPUtils under jPushID. The second is a
 * notification-opened intent whose JSON extra carries a url. That intent must start WebActivity,
 * which the test then builds from the captured intent to check its title and loaded url.
 */
package com.ralrevia.gongjiangvideo.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.ralrevia.gongjiangvideo.AppTestBase;
import com.ralrevia.gongjiangvideo.R;
import com.ralrevia.gongjiangvideo.ui.WebActivity;
import com.ralrevia.gongjiangvideo.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PushServiceTest extends AppTestBase {

    @Test
    public void registrationIsStoredAndAnOpenedNotificationShowsItsPage() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("cn.jpush.android.intent.REGISTRATION")
                .putExtra("cn.jpush.android.REGISTRATION_ID", "1a0018970aa1b2c3"));
        // Broadcasts are delivered on the main looper, so it is idled before the stored value is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1a0018970aa1b2c3", SPUtils.getInstance().getString("jPushID"));

        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").putExtra("cn.jpush.android.EXTRA",
                "{\"url\":\"http://www.appserver.example/news/7.html\",\"id\":\"7\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        // The activity is started from the application context, so the application's shadow, not
        // an activity's, records the intent.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing opened", opened);
        assertEquals(WebActivity.class.getName(), opened.getComponent().getClassName());
        // Building WebActivity with the captured intent runs its setup with the same extras the
        // receiver put in.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, opened).setup().get();
        assertEquals("推送", ((TextView) web.findViewById(R.id.tv_middle_title)).getText().toString());
        assertEquals("http://www.appserver.example/news/7.html",
                shadowOf((WebView) web.findViewById(R.id.web_webview)).getLastLoadedUrl());
    }
}
