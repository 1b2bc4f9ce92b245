/*
 * Models a reply whose data is a list of entries, each pairing an integer stId with a typeName
 * string.
 */
package com.ralrevia.gongjiangvideo.bean;

import java.util.List;

public class ShopLeftBean {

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

    /**
     * One entry; stId stays 0 and typeName stays null until their setters run, and neither value
     * is checked.
     */
    public static class DataBean {

        private int stId;
        private String typeName;

        public int getStId() {
            return stId;
        }

        public void setStId(int stId) {
            this.stId = stId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
