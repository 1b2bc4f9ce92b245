/*
 * A single shared instance that reads and clears the login token stored through SPUtils, maps
 * server result codes, and runs re-login when the token expires. Re-login cancels every OkGo
 * request, closes the loading dialog, empties the token, finishes all tracked activities and opens
 * the login screen, in that order.
 */
package com.ralrevia.gongjiangvideo.utils;

import android.text.TextUtils;

import com.ralrevia.gongjiangvideo.ui.LoginActivity;
import com.lzy.okgo.OkGo;

/**
 * 用户工具类
 */
public class UserUtils {

    public static volatile UserUtils userUtils;
    // 构造方法私有
    private UserUtils() {
    }

    /**
     * Double-checked locking on a volatile field creates exactly one instance even when threads
     * race on the first call.
     */
    public static UserUtils getInstance() {
        if (userUtils == null) {
            synchronized (UserUtils.class) {
                if (userUtils == null) {
                    userUtils = new UserUtils();
                }
            }
        }
        return userUtils;
    }


    /**
     * 获取token
     */
    public String getToken() {
        return SPUtils.getInstance().getString("token", "");
    }


    /**
     * 是否登录
     */
    public boolean isLogin() {
        // A missing token reads as the default "", so both missing and empty mean logged out.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("token", ""))) {
            return false;
        }
        return true;
    }



    /**
     * 获取到code值
     */
    public int getResultCode(String code) {
        // TextUtils.equals accepts null, so a null code maps to 1; "99" maps to 99, and "5" maps
        // to 1.
        if (TextUtils.equals("0", code)) {
            // 返回成功
            return 0;
        } else if (TextUtils.equals("99", code)) {
            // token过期
            return 99;
        } else {
            // 其它错误
            return 1;
        }
    }

    /**
     * token 过期 ，重新走登录流程
     */
    public void reLogin() {
        //关闭所有网络请求
        OkGo.getInstance().cancelAll();
        // 关闭加载框
        DialogUtils.stopLoadingDlg();
        // The token is emptied before the login screen opens, so isLogin reports false from then
        // on.
        claerInfo();
        //关闭所有activity
        FinishActivityManager.getManager().finishAllActivity();
        ActivityUtils.startActivity(LoginActivity.class);
    }

    /**
     * 清空token
     */
    public void claerInfo() {
        SPUtils.getInstance().put("token", "");
    }


}
