// Stand-in for the OkGo 3 library (com.lzy.okgo): a POST with form fields, sent as multipart
// when a File is added.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {
    private final List<Object[]> files = new ArrayList<>();

    public PostRequest(String url) {
        super(url);
    }

    /** Adds a file part; the same key may be given several times. */
    public PostRequest<T> params(String key, File file) {
        files.add(new Object[]{key, file});
        return this;
    }

    @Override
    protected okhttp3.Request build() {
        RequestBody body;
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (String[] p : params) {
                form.add(p[0], p[1]);
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (String[] p : params) {
                multipart.addFormDataPart(p[0], p[1]);
            }
            for (Object[] f : files) {
                File file = (File) f[1];
                String type = URLConnection.guessContentTypeFromName(file.getName());
                MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
                multipart.addFormDataPart((String) f[0], file.getName(), RequestBody.create(file, mediaType));
            }
            body = multipart.build();
        }
        return newBuilder().post(body).build();
    }
}
