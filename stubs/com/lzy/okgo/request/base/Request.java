// Stand-in for the OkGo 3 library (com.lzy.okgo): a request being built (url, tag, headers, form
// fields) and its execution.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class Request<T, R extends Request> {
    protected final String url;
    protected Object tag;
    protected final Map<String, String> headers = new LinkedHashMap<>();
    /** Form fields in order, each a {key, value} pair; a key may repeat. */
    protected final List<String[]> params = new ArrayList<>();

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    protected R self() {
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return self();
    }

    public R headers(String key, String value) {
        headers.put(key, value == null ? "" : value);
        return self();
    }

    /** Replaces earlier values of the key unless isReplace is given as false. */
    public R params(String key, String value, boolean... isReplace) {
        if (isReplace.length == 0 || isReplace[0]) {
            Iterator<String[]> it = params.iterator();
            while (it.hasNext()) {
                if (it.next()[0].equals(key)) {
                    it.remove();
                }
            }
        }
        params.add(new String[]{key, value == null ? "" : value});
        return self();
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, double value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    protected okhttp3.Request.Builder newBuilder() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url).tag(tag);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return builder;
    }

    protected abstract okhttp3.Request build();

    public void execute(Callback<T> callback) {
        callback.onStart(this);
        OkGo.getInstance().enqueue(build(), callback);
    }
}
