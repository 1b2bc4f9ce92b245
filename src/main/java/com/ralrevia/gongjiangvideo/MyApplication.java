/*
 * Sets up process-wide state at application start: it initialises the project's Utils helper,
 * reports each activity's creation and destruction to FinishActivityManager, and installs the
 * OkHttp client that OkGo uses for its requests.
 */
package com.ralrevia.gongjiangvideo;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.lzy.okgo.OkGo;
import com.ralrevia.gongjiangvideo.utils.FinishActivityManager;
import com.ralrevia.gongjiangvideo.utils.Utils;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        // Created activities are added to the manager and removed when destroyed, so its list
        // follows the activities alive in this process; the other callbacks stay empty.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                FinishActivityManager.getManager().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                FinishActivityManager.getManager().removeActivity(activity);
            }
        });
        initOkGo();
    }

    private void initOkGo() {
        // Connecting may take 15 seconds and each read or write 30 before the request fails with a
        // timeout.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
        // The system property server.url (e.g. http://127.0.0.1:8080) sends every request to that
        // scheme, host and port instead of the one in the code; unset, requests are left alone.
        builder.addInterceptor(chain -> {
            Request request = chain.request();
            // The property is read on every request, so a change at runtime applies to the next
            // request; a value HttpUrl cannot parse counts as unset.
            String serverUrl = System.getProperty("server.url");
            HttpUrl server = serverUrl == null ? null : HttpUrl.parse(serverUrl);
            if (server == null) {
                return chain.proceed(request);
            }
            // Path, query and fragment are kept; if the property gives no port, HttpUrl supplies
            // the scheme's default, so an http value without one sends requests to port 80.
            HttpUrl url = request.url().newBuilder()
                    .scheme(server.scheme())
                    .host(server.host())
                    .port(server.port())
                    .build();
            return chain.proceed(request.newBuilder().url(url).build());
        });
        OkGo.getInstance().init(this).setOkHttpClient(builder.build());
    }
}
