/*
 * Models a reply whose data holds a single version record: an integer vId and the strings vCode,
 * vDec and vLink.
 */
package com.ralrevia.gongjiangvideo.bean;

public class VersionBean {

    private String code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * All four fields stay 0 or null until their setters run, and nothing here checks any of them.
     */
    public static class DataBean {

        private int vId;
        /**
         * vCode is a String, not a number, so comparing two codes as text does not follow numeric
         * order; for example "10" sorts before "9".
         */
        private String vCode;
        private String vDec;
        private String vLink;

        public int getVId() {
            return vId;
        }

        public void setVId(int vId) {
            this.vId = vId;
        }

        public String getVCode() {
            return vCode;
        }

        public void setVCode(String vCode) {
            this.vCode = vCode;
        }

        public String getVDec() {
            return vDec;
        }

        public void setVDec(String vDec) {
            this.vDec = vDec;
        }

        public String getVLink() {
            return vLink;
        }

        public void setVLink(String vLink) {
            this.vLink = vLink;
        }
    }
}
