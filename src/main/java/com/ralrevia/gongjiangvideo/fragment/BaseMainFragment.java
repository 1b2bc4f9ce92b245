/*
 * Base for the main tab pages: a back press closes the host activity only within two seconds of
 * the previous press; otherwise it records the time and shows a toast.
 */
package com.ralrevia.gongjiangvideo.fragment;

import com.ralrevia.gongjiangvideo.utils.ToastUtils;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class BaseMainFragment extends SupportFragment {

    private static final long WAIT_TIME = 2000L;//两次按返回键的最大间隔
    /**
     * Starts at 0, so the first back press always fails the two-second check and only shows the
     * toast.
     */
    private long TOUCH_TIME =0;//第一次点击返回键的时间
    @Override
    public boolean onBackPressedSupport() {
        if (System.currentTimeMillis() - TOUCH_TIME< WAIT_TIME) {//再按一次，两次点击的时间差.
            _mActivity.finish();
        } else {
            TOUCH_TIME = System.currentTimeMillis();
            ToastUtils.showShort("再按我就退出了");
        }
        return true;//返回事件已处理，不再往下传递
    }
}
