/*
 * Holds a reply made of a status code, a message and a plain list of strings as its data, all read
 * and written only through getters and setters.
 */
package com.ralrevia.gongjiangvideo.bean;

import java.util.List;

public class RecomdLableBean {

    private String code;
    private String msg;
    private List<String> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
