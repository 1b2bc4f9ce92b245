/*
 * Holds a list response: a String status code, a message and a list of card entries, each with an
 * int id and two String fields, all set and read through plain accessors with no validation.
 */
package com.ralrevia.gongjiangvideo.bean;

import java.util.List;

public class BankListBean {

    private String code;
    private String msg;
    /**
     * Null until setData runs; getData hands back this same list reference, so edits made by a
     * caller show up in the bean.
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

        private int bId;
        private String cardNum;
        private String cardName;

        public int getBId() {
            return bId;
        }

        public void setBId(int bId) {
            this.bId = bId;
        }

        public String getCardNum() {
            return cardNum;
        }

        public void setCardNum(String cardNum) {
            this.cardNum = cardNum;
        }

        public String getCardName() {
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }
    }
}
