// Stand-in for the OkGo 3 library (com.lzy.okgo): the result handed to a callback, either a
// converted body or the exception that ended the call.
package com.lzy.okgo.model;

public class Response<T> {
    private final T body;
    private final int code;
    private final Throwable exception;

    private Response(T body, int code, Throwable exception) {
        this.body = body;
        this.code = code;
        this.exception = exception;
    }

    public static <T> Response<T> success(T body, int code) {
        return new Response<>(body, code, null);
    }

    public static <T> Response<T> error(Throwable exception, int code) {
        return new Response<>(null, code, exception);
    }

    public T body() {
        return body;
    }

    public int code() {
        return code;
    }

    public Throwable getException() {
        return exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }
}
