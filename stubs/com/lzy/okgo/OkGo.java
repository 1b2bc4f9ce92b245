// Stand-in for the OkGo 3 library (com.lzy.okgo): asynchronous POST requests through OkHttp,
// callbacks delivered on the main thread, cancellation by tag.
package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();

    private OkHttpClient okHttpClient;
    private Handler delivery;
    private final Set<Call> calls = new HashSet<>();

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    /**
     * The Application is ignored here, while OkGo keeps it as its context.
     */
    public OkGo init(Application app) {
        return this;
    }

    public synchronized OkGo setOkHttpClient(OkHttpClient client) {
        okHttpClient = client;
        return this;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            // This default client keeps OkHttp's own timeouts, while OkGo's default client uses
            // 60-second timeouts.
            okHttpClient = new OkHttpClient();
        }
        return okHttpClient;
    }

    private synchronized Handler getDelivery() {
        if (delivery == null) {
            delivery = new Handler(Looper.getMainLooper());
        }
        return delivery;
    }

    public void cancelTag(Object tag) {
        for (Call call : snapshot()) {
            if (tag != null && tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    public void cancelAll() {
        for (Call call : snapshot()) {
            call.cancel();
        }
    }

    private List<Call> snapshot() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    /** Runs the request; the callback's results arrive on the main thread. */
    public <T> void enqueue(okhttp3.Request request, final Callback<T> callback) {
        Call call = getOkHttpClient().newCall(request);
        synchronized (calls) {
            calls.add(call);
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(call, callback, Response.<T>error(e, -1));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                Response<T> result;
                try {
                    // Any status outside 200 to 299 becomes an error here, while OkGo reports an
                    // error only for 404 and 500 or above and converts the rest.
                    if (raw.isSuccessful()) {
                        result = Response.success(callback.convertResponse(raw), raw.code());
                    } else {
                        result = Response.error(new IOException("HTTP " + raw.code()), raw.code());
                    }
                } catch (Throwable t) {
                    result = Response.error(t, raw.code());
                } finally {
                    raw.close();
                }
                deliver(call, callback, result);
            }
        });
    }

    private <T> void deliver(final Call call, final Callback<T> callback, final Response<T> result) {
        getDelivery().post(new Runnable() {
            @Override
            public void run() {
                synchronized (calls) {
                    calls.remove(call);
                }
                Response<T> response = result;
                if (call.isCanceled() && response.isSuccessful()) {
                    response = Response.error(new IOException("Canceled"), response.code());
                }
                if (response.isSuccessful()) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
                callback.onFinish();
            }
        });
    }
}
