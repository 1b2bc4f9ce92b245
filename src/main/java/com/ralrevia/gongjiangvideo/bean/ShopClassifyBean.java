package com.ralrevia.gongjiangvideo.bean;

import java.util.List;

public class ShopClassifyBean {

    private String code;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /** A shop category has the fields of a course category, so the category panes show both. */
    public static class DataBean extends KechengClassBean.DataBean {
    }
}
