/*
 * Holds a response with a String code, a message and a list of entries, each carrying three String
 * fields, a title, a secondary title and a detail text, all stored exactly as set.
 */
package com.ralrevia.gongjiangvideo.bean;

import java.util.List;

public class HelpListBean {

    private String code;
    private String msg;
    /**
     * Null until setData runs; getData returns that same list, so callers must null-check and any
     * edit they make shows in the bean.
     */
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

    public static class DataBean {

        private String title;
        private String secTitle;
        private String detail;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSecTitle() {
            return secTitle;
        }

        public void setSecTitle(String secTitle) {
            this.secTitle = secTitle;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }
    }
}
