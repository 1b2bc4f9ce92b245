/*
 * Base activity that registers with EventBus only when its concrete class declares an @Subscribe
 * method, styles the status bar after creation, and on destroy unregisters and cancels the OkGo
 * requests tagged with the activity.
 */
package com.ralrevia.gongjiangvideo.base;

import android.os.Bundle;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.ralrevia.gongjiangvideo.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

import me.yokeyword.fragmentation.SupportActivity;

public class BaseActivity extends SupportActivity {

    private boolean isSubscriber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens inside super.onCreate, before a subclass's onCreate body runs, so
        // events can arrive before its views are set up.
        isSubscriber = hasSubscribeMethod();
        if (isSubscriber) {
            EventBus.getDefault().register(this);
        }
    }

    // After the subclass's onCreate, so the bar is set up over its content view.
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .flymeOSStatusBarFontColor(R.color.all_textcolor)
                .init();
    }

    // EventBus throws when registering a class without any @Subscribe method.
    private boolean hasSubscribeMethod() {
        // getDeclaredMethods sees one class only, so the loop walks up each superclass until
        // BaseActivity, whose own methods are not scanned.
        for (Class<?> c = getClass(); c != BaseActivity.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        if (isSubscriber) {
            EventBus.getDefault().unregister(this);
        }
        // Requests tagged with this activity are cancelled before the activity is torn down.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }
}
