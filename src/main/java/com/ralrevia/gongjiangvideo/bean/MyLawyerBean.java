/*
 * Models a response whose single DataBean flattens one record combining a lawyer's details, an
 * advocate's name, phone, image and int status, a service's id, name, price and time, and payment,
 * user and order fields. Unlike the list responses, data is one object, not a list. All accessors
 * store and return values unchanged.
 */
package com.ralrevia.gongjiangvideo.bean;

public class MyLawyerBean {

    private String code;
    private DataBean data;
    private String msg;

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
     * Returns the single stored object, not a copy; null until setData runs.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Strings stay null and ints read 0 until their setters run, so an unset isPay or
     * advocateStatus reads the same as a stored 0.
     */
    public static class DataBean {

        private String lawerTel;
        private int lawerYear;
        /**
         * Named lawerId here, while the other lawyer records use lawyerId, so copying between them
         * goes through differently named accessors.
         */
        private int lawerId;
        private String lawerName;
        /**
         * Office is a single String here, where the lawyer list rows keep lawerOfficeId and
         * lawerOfficeName.
         */
        private String lawerOffice;
        private String advocateImg;
        /**
         * The accessor pair keeps this field's spelling, getOederNumber and setOederNumber.
         */
        private String oederNumber;
        private String advocateName;
        private int advocateStatus;
        private String creatTime;
        private String lawerSynopsis;
        /**
         * loId also appears on LawyerMultiBean rows as an int with the same accessor names.
         */
        private int loId;
        private String advocateTel;
        /**
         * Image is lawerImg here, whereas the lawyer list rows call it lawerLogo.
         */
        private String lawerImg;
        private String servTime;
        /**
         * Price is a String, as in LawyerServBean, so sums or comparisons need parsing first.
         */
        private String servPrice;
        /**
         * An int flag rather than a boolean; callers compare its number.
         */
        private int isPay;
        private int userId;
        private String servName;
        /**
         * servId and servName match the LawyerServBean field names, so a service row's values can
         * be copied across accessor for accessor.
         */
        private int servId;

        public String getLawerSynopsis() {
            return lawerSynopsis;
        }

        public void setLawerSynopsis(String lawerSynopsis) {
            this.lawerSynopsis = lawerSynopsis;
        }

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
