package com.ralrevia.gongjiangvideo.okgocallback;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Parses a response body with Gson into the given type. The body's own code ("0", "99", ...) is
 * left to the caller's onSuccess.
 */
public class JsonConvert<T> {

    private static final Gson GSON = new Gson();
    private final Type type;

    public JsonConvert(Type type) {
        this.type = type;
    }

    public JsonConvert(Class<T> clazz) {
        this.type = clazz;
    }

    public T convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        try (JsonReader reader = new JsonReader(body.charStream())) {
            return GSON.fromJson(reader, type);
        } finally {
            response.close();
        }
    }
}
