/*
 * Models a response with a message, a string code and a list of feedback entries, each pairing
 * suggestion text and time with evaluation text, time and an int flag. Getters hand back stored
 * values directly, and the list is the same object, not a copy.
 */
package com.ralrevia.gongjiangvideo.bean;

import java.util.List;

public class HisFeedbackBean {

    private String code;
    private String msg;
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String evalContext;
        /**
         * An int rather than a boolean, so callers test its number; it reads 0 if never set.
         */
        private int isEval;
        /**
         * Both times are held as raw strings; nothing here parses or checks their format.
         */
        private String suggestTime;
        private String suggestContext;
        private String evalTime;
        private int userId;
        private int sId;

        public String getEvalContext() {
            return evalContext;
        }

        public void setEvalContext(String evalContext) {
            this.evalContext = evalContext;
        }

        public int getIsEval() {
            return isEval;
        }

        public void setIsEval(int isEval) {
            this.isEval = isEval;
        }

        public String getSuggestTime() {
            return suggestTime;
        }

        public void setSuggestTime(String suggestTime) {
            this.suggestTime = suggestTime;
        }

        public String getSuggestContext() {
            return suggestContext;
        }

        public void setSuggestContext(String suggestContext) {
            this.suggestContext = suggestContext;
        }

        public String getEvalTime() {
            return evalTime;
        }

        public void setEvalTime(String evalTime) {
            this.evalTime = evalTime;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        /**
         * The accessor pair uses the capitalised name SId for the field sId.
         */
        public int getSId() {
            return sId;
        }

        public void setSId(int sId) {
            this.sId = sId;
        }
    }
}
