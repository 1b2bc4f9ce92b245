/*
 * Holds a code and message string, with data as a list of business entries directly rather than
 * rows wrapped inside a data object. Each entry keeps an int id plus image, name, server and
 * operation type name strings, all reached through plain getters and setters with no validation.
 */
package com.ralrevia.gongjiangvideo.bean;

import java.util.List;

public class MyAttentShopBean {

    private String code;
    private String msg;
    /**
     * A list, not a wrapper object, so callers iterate getData() itself. It stays null until
     * setData is called.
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

        /**
         * Defaults to 0 when never set, so here 0 cannot be told apart from a missing id.
         */
        private int businessId;
        private String businessImg;
        private String businessName;
        private String businessServer;
        private String operateTypeName;

        public int getBusinessId() {
            return businessId;
        }

        public void setBusinessId(int businessId) {
            this.businessId = businessId;
        }

        public String getBusinessImg() {
            return businessImg;
        }

        public void setBusinessImg(String businessImg) {
            this.businessImg = businessImg;
        }

        public String getBusinessName() {
            return businessName;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
        }

        public String getBusinessServer() {
            return businessServer;
        }

        public void setBusinessServer(String businessServer) {
            this.businessServer = businessServer;
        }

        public String getOperateTypeName() {
            return operateTypeName;
        }

        public void setOperateTypeName(String operateTypeName) {
            this.operateTypeName = operateTypeName;
        }
    }
}
