/*
 * Models a payment-order reply whose data carries six string fields for a payment request: an app
 * id, a nonce string, a partner id, a prepay id, a timestamp and a signature. The fields are
 * reached through getData(), which stays null until setData runs.
 */
package com.ralrevia.gongjiangvideo.bean;

public class WxPayBean {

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
     * Every field is a String and none is checked, so a field missing from the reply stays null
     * and reaches the caller as null.
     */
    public static class DataBean {

        private String appId;
        private String nonceStr;
        private String partnerId;
        /**
         * The ids are treated as opaque text: nothing here builds, parses or validates them.
         */
        private String prepayId;
        /**
         * The timestamp is kept as a String, so the text the reply gives is passed on unchanged,
         * with no parsing into a number.
         */
        private String timeStamp;
        private String sign;

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public void setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public void setPrepayId(String prepayId) {
            this.prepayId = prepayId;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
