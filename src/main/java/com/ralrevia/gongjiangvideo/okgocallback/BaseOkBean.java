/*
 * Generic response envelope holding a numeric Code, a Msg message and a typed Result payload.
 */
package com.ralrevia.gongjiangvideo.okgocallback;

import java.io.Serializable;

public class BaseOkBean<T> implements Serializable {
    public int Code;

    public String Msg;

    public T Result;
}
