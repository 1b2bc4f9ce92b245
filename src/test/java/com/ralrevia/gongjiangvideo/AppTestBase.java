package com.ralrevia.gongjiangvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.lzy.okgo.OkGo;
import com.ralrevia.gongjiangvideo.fragment.MainFragment;
import com.ralrevia.gongjiangvideo.ui.LoginActivity;
import com.ralrevia.gongjiangvideo.ui.SplashActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import me.yokeyword.fragmentation.SupportFragment;
import server.StubServer;

/**
 * Base of the app's Robolectric tests: one stand-in backend per test class, which the app reaches
 * through the "server.url" system property.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer();
        server.start(0);
        System.setProperty("server.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * ButterKnife re-enables clicks from a main-looper task, and a request's answer comes back as one: a test
     * must not leave either pending for the next test.
     */
    @After
    public void idleMainLooper() {
        settle();
    }

    /** Runs the main looper until cond holds; fails after about 10 s. */
    protected void waitFor(BooleanSupplier cond) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met within 10 s");
    }

    /** Starts the screen that {@code from} started last, as the system would; it must be {@code cls}. */
    protected <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", next);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** Waits until OkGo has no running or queued call, then runs the main looper. */
    protected void settle() {
        waitFor(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0
                && OkGo.getInstance().getOkHttpClient().dispatcher().queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks, then runs the main looper, where ButterKnife's click debouncing re-enables clicks. */
    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text that TextView id under root shows. */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text that TextView id on the screen shows. */
    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The latest toast's text. */
    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Types text into an EditText. */
    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Presses the main screen's bottom tab at position (the looper is not run) and returns its fragment. */
    protected static <T extends SupportFragment> T chooseTab(MainActivity main, int position, Class<T> tab) {
        MainFragment mainFragment = main.findFragment(MainFragment.class);
        CommonTabLayout tabs = mainFragment.requireView().findViewById(R.id.main_tablayout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(position).performClick();
        return mainFragment.findChildFragment(tab);
    }

    /** Presses the main screen's bottom tab with that title (the looper is not run) and returns its fragment. */
    protected static <T extends SupportFragment> T chooseTab(MainActivity main, String title, Class<T> tab) {
        ViewGroup strip = (ViewGroup) ((CommonTabLayout) main.findFragment(MainFragment.class).requireView()
                .findViewById(R.id.main_tablayout)).getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            TextView t = strip.getChildAt(i).findViewById(com.flyco.tablayout.R.id.tv_tab_title);
            if (title.contentEquals(t.getText())) {
                return chooseTab(main, i, tab);
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** Logs in through the login screen and returns the main screen that it opens. */
    protected MainActivity loginAs(String phone, String passWord) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edit_login_phone, phone);
        type(login, R.id.edit_login_psw, passWord);
        click(login, R.id.btn_login_denglu);
        waitFor(login::isFinishing);
        return follow(login, MainActivity.class);
    }

    /** Starts SplashActivity as the launcher does. */
    protected static SplashActivity launchSplash() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }
}
