/*
 * Click listener with a gate: when interceptViewClick returns true, unLogin runs instead of
 * onViewClick. The default never intercepts, so subclasses override it to block clicks.
 */
package com.ralrevia.gongjiangvideo.listener;

import android.view.View;

public abstract class MyClick implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        if (interceptViewClick()) {
            unLogin();
        } else {
            onViewClick(v);
        }
    }

    protected abstract void onViewClick(View v);

    protected abstract void unLogin();

    /**
     * 是否拦截点击
     */
    protected boolean interceptViewClick() {
        return false;
    }
}
