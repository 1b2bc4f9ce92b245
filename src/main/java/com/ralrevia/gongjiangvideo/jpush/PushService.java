/*
 * Handles JPush broadcasts by action. Registration stores the device ID in SPUtils under
 * "jPushID", and a received notification is only logged. An opened notification parses its extra
 * JSON and opens WebActivity on its "url". The other actions do nothing.
 */
package com.ralrevia.gongjiangvideo.jpush;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ralrevia.gongjiangvideo.ui.WebActivity;
import com.ralrevia.gongjiangvideo.utils.LogUtils;
import com.ralrevia.gongjiangvideo.utils.SPUtils;

import org.json.JSONObject;

/**
 * 极光推送
 */
public class PushService extends BroadcastReceiver {
    /**
     * Fetched lazily on the first broadcast this receiver instance handles, then reused.
     */
    private NotificationManager mNotificationManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (mNotificationManager == null) {
            mNotificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
        }

        // Only the registration and notification-opened branches read this bundle.
        Bundle bundle = intent.getExtras();

        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {

            LogUtils.d("JPush用户注册成功");
            String id = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            // A new registration ID overwrites any value already stored under "jPushID".
            SPUtils.getInstance().put("jPushID", id);

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent
                .getAction())) {

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent
                .getAction())) {
           LogUtils.d("接受到推送下来的通知");
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent
                .getAction())) {
            openNotification(context, bundle);

        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent
                .getAction())) {

        } else if ("cn.jpush.android.intent.CONNECTION".equals(intent
                .getAction())) {
            // Defaults to false when the extra is absent.
            boolean connected = intent.getBooleanExtra(
                    "cn.jpush.android.CONNECTION_CHANGE", false);

        }
    }

    private void showInspectorRecordNotification(Context context, Bundle bundle) {
    }
    //打开自定义的Activity
    private void openNotification(Context context, Bundle bundle) {
        String str = bundle.getString("cn.jpush.android.EXTRA");
        String url="";
        String id="";
        // If the extra is null or not valid JSON, the JSONObject constructor throws; the error is
        // logged and nothing is opened.
        try {
            JSONObject object = new JSONObject(str);
            // optString returns an empty string for a missing key, so the page can open with an
            // empty url.
            url = object.optString("url");
            id = object.optString("id");
        } catch (Exception e) {
            LogUtils.w("通知json错误", e);
            return;
        }
        Intent intent=new Intent(context,WebActivity.class);
        intent.putExtra("webtype",5);
        intent.putExtra("weburl",url);
        // NEW_TASK is needed because the receiver's Context is not an Activity. CLEAR_TOP brings
        // an existing WebActivity in the task to the front and clears the activities above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        LogUtils.d("tuisong",url+"  "+id);
    }
}
