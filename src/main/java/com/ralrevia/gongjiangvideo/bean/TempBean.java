/*
 * Models a response envelope whose data field is a list of entries directly, unlike the other
 * envelopes here, which wrap their data in an object. Each entry mixes service fields (name, price
 * and time), people fields under the advocate and lawer prefixes, and int ids and flags. A reader
 * calls getData() and then iterates, checking for null first because this class never creates the
 * list. Getters return stored references and setters store them, with no copying or validation.
 */
package com.ralrevia.gongjiangvideo.bean;

import java.util.List;

public class TempBean {

    private String code;
    private String msg;
    /**
     * Null until setData is called; the list passed in is kept by reference, so later changes to
     * it show through here.
     */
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

    /**
     * The int fields userId, lawerId, servId, loId, lawerYear, isPay and advocateStatus default to
     * 0, so an unset value and a real 0 cannot be told apart.
     */
    public static class DataBean {
        private String advocateImg;
        private String advocateName;
        /**
         * Time values such as creatTime and servTime are Strings, so sorting or arithmetic on them
         * needs parsing in the caller.
         */
        private String creatTime;
        private int advocateStatus;
        private String advocateTel;
        private String lawerTel;
        private String oederNumber;
        private int userId;
        private String lawerImg;
        private String lawerOffice;
        private String servName;
        /**
         * The price is a String, so summing or comparing prices needs parsing, which fails on null
         * or non-numeric text.
         */
        private String servPrice;
        private String servTime;
        private String lawerName;
        private int lawerYear;
        /**
         * isPay is an int, not a boolean, so callers test it numerically; no allowed values are
         * defined here.
         */
        private int isPay;

        private int lawerId;
        private int servId;
        private int loId;

        public String getServPrice() {
            return servPrice;
        }

        public void setServPrice(String servPrice) {
            this.servPrice = servPrice;
        }

        public String getLawerName() {
            return lawerName;
        }

        public void setLawerName(String lawerName) {
            this.lawerName = lawerName;
        }

        public int getIsPay() {
            return isPay;
        }

        public void setIsPay(int isPay) {
            this.isPay = isPay;
        }

        public String getLawerImg() {
            return lawerImg;
        }

        public void setLawerImg(String lawerImg) {
            this.lawerImg = lawerImg;
        }

        public String getServTime() {
            return servTime;
        }

        public void setServTime(String servTime) {
            this.servTime = servTime;
        }

        public int getLawerId() {
            return lawerId;
        }

        public void setLawerId(int lawerId) {
            this.lawerId = lawerId;
        }

        public String getServName() {
            return servName;
        }

        public void setServName(String servName) {
            this.servName = servName;
        }

        public int getLawerYear() {
            return lawerYear;
        }

        public void setLawerYear(int lawerYear) {
            this.lawerYear = lawerYear;
        }

        public int getLoId() {
            return loId;
        }

        public void setLoId(int loId) {
            this.loId = loId;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getLawerOffice() {
            return lawerOffice;
        }

        public void setLawerOffice(String lawerOffice) {
            this.lawerOffice = lawerOffice;
        }

        public int getServId() {
            return servId;
        }

        public void setServId(int servId) {
            this.servId = servId;
        }

        public String getAdvocateName() {
            return advocateName;
        }

        public void setAdvocateName(String advocateName) {
            this.advocateName = advocateName;
        }

        public String getCreatTime() {
            return creatTime;
        }

        public void setCreatTime(String creatTime) {
            this.creatTime = creatTime;
        }

        public int getAdvocateStatus() {
            return advocateStatus;
        }

        public void setAdvocateStatus(int advocateStatus) {
            this.advocateStatus = advocateStatus;
        }

        public String getAdvocateTel() {
            return advocateTel;
        }

        public void setAdvocateTel(String advocateTel) {
            this.advocateTel = advocateTel;
        }

        public String getLawerTel() {
            return lawerTel;
        }

        public void setLawerTel(String lawerTel) {
            this.lawerTel = lawerTel;
        }

        public String getOederNumber() {
            return oederNumber;
        }

        public void setOederNumber(String oederNumber) {
            this.oederNumber = oederNumber;
        }

        public String getAdvocateImg() {
            return advocateImg;
        }

        public void setAdvocateImg(String advocateImg) {
            this.advocateImg = advocateImg;
        }
    }
}
