/*
 * Models a response with a message, a string code and a list of consultation records. Each record
 * joins lawyer details (name, image, office, years, id), the user's evaluation (id, type code and
 * name, detail, creation time) and a reply (detail, time, int flag). All values are stored and
 * returned as given, with no checks or derived fields.
 */
package com.ralrevia.gongjiangvideo.bean;

import java.util.List;

public class HistoryConsultBean {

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

    /**
     * Returns the stored list reference, or null before setData.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String lawyerName;
        private String lawyerImg;
        private int userId;
        private String lawyerOffice;
        private String backDetail;
        private int evalId;
        /**
         * An int flag, not a boolean; it reads 0 when never set, and nothing keeps backDetail and
         * backTime consistent with it.
         */
        private int isBack;
        /**
         * lawyerYears is a String here, while the lawyer list records in LawyerBean hold lawerYear
         * as an int, so moving values between them needs conversion.
         */
        private String lawyerYears;
        private String createTime;
        /**
         * The numeric code and evalTypeName are set independently; nothing derives one from the
         * other.
         */
        private int evalTypeCode;
        private String evaluateDetail;
        private String evalTypeName;
        /**
         * Defaults to 0 when never set, so an unset id reads the same as an id of 0.
         */
        private int lawyerId;
        private String backTime;

        public String getLawyerName() {
            return lawyerName;
        }

        public void setLawyerName(String lawyerName) {
            this.lawyerName = lawyerName;
        }

        public String getLawyerImg() {
            return lawyerImg;
        }

        public void setLawyerImg(String lawyerImg) {
            this.lawyerImg = lawyerImg;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getLawyerOffice() {
            return lawyerOffice;
        }

        public void setLawyerOffice(String lawyerOffice) {
            this.lawyerOffice = lawyerOffice;
        }

        public String getBackDetail() {
            return backDetail;
        }

        public void setBackDetail(String backDetail) {
            this.backDetail = backDetail;
        }

        public int getEvalId() {
            return evalId;
        }

        public void setEvalId(int evalId) {
            this.evalId = evalId;
        }

        public int getIsBack() {
            return isBack;
        }

        public void setIsBack(int isBack) {
            this.isBack = isBack;
        }

        public String getLawyerYears() {
            return lawyerYears;
        }

        public void setLawyerYears(String lawyerYears) {
            this.lawyerYears = lawyerYears;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getEvalTypeCode() {
            return evalTypeCode;
        }

        public void setEvalTypeCode(int evalTypeCode) {
            this.evalTypeCode = evalTypeCode;
        }

        public String getEvaluateDetail() {
            return evaluateDetail;
        }

        public void setEvaluateDetail(String evaluateDetail) {
            this.evaluateDetail = evaluateDetail;
        }

        public String getEvalTypeName() {
            return evalTypeName;
        }

        public void setEvalTypeName(String evalTypeName) {
            this.evalTypeName = evalTypeName;
        }

        public int getLawyerId() {
            return lawyerId;
        }

        public void setLawyerId(int lawyerId) {
            this.lawyerId = lawyerId;
        }

        public String getBackTime() {
            return backTime;
        }

        public void setBackTime(String backTime) {
            this.backTime = backTime;
        }
    }
}
