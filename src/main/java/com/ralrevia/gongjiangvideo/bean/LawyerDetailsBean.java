/*
 * Models a response for one lawyer: its DataBean pairs a single LawyerInfoBean profile with a list
 * of LawyerServBean offerings. The profile carries the same eleven fields as
 * LawyerBean.DataBean.RowsBean. Each offering names a service with its id, price, creation time
 * and the lawyer id it belongs to. Callers get the profile and the list from the DataBean, and
 * nothing links or checks them against each other.
 */
package com.ralrevia.gongjiangvideo.bean;

import java.util.List;

public class LawyerDetailsBean {

    private String code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private LawyerInfoBean lawyerInfo;
        /**
         * Each service row carries its own lawyerId; nothing checks that it equals the lawyerId in
         * lawyerInfo.
         */
        private List<LawyerServBean> lawyerServ;

        public LawyerInfoBean getLawyerInfo() {
            return lawyerInfo;
        }

        public void setLawyerInfo(LawyerInfoBean lawyerInfo) {
            this.lawyerInfo = lawyerInfo;
        }

        /**
         * Returns the stored list, not a copy, so edits through it change this object; null until
         * set.
         */
        public List<LawyerServBean> getLawyerServ() {
            return lawyerServ;
        }

        public void setLawyerServ(List<LawyerServBean> lawyerServ) {
            this.lawyerServ = lawyerServ;
        }

        /**
         * Field set and types match LawyerBean.DataBean.RowsBean one for one, but the two classes
         * share no type, so values must be copied field by field to move between them.
         */
        public static class LawyerInfoBean {

            private String creatTime;
            private String recomTag;
            private int lawyerId;
            private String lawerTel;
            /**
             * Years held as an int that reads 0 when never set.
             */
            private int lawerYear;
            private String lawyerName;
            private int evalTotal;
            /**
             * Both the office id and the office name are kept; they are set separately and nothing
             * keeps them in agreement.
             */
            private int lawerOfficeId;
            private String lawerOfficeName;
            private String lawerSynopsis;//简介
            private String lawerLogo;  // logo

            public String getLawerLogo() {
                return lawerLogo;
            }

            public void setLawerLogo(String lawerLogo) {
                this.lawerLogo = lawerLogo;
            }

            public String getLawerSynopsis() {
                return lawerSynopsis;
            }

            public void setLawerSynopsis(String lawerSynopsis) {
                this.lawerSynopsis = lawerSynopsis;
            }

            public int getLawerOfficeId() {
                return lawerOfficeId;
            }

            public void setLawerOfficeId(int lawerOfficeId) {
                this.lawerOfficeId = lawerOfficeId;
            }

            public String getLawyerName() {
                return lawyerName;
            }

            public void setLawyerName(String lawyerName) {
                this.lawyerName = lawyerName;
            }

            public String getCreatTime() {
                return creatTime;
            }

            public void setCreatTime(String creatTime) {
                this.creatTime = creatTime;
            }

            public String getRecomTag() {
                return recomTag;
            }

            public void setRecomTag(String recomTag) {
                this.recomTag = recomTag;
            }

            public int getLawyerId() {
                return lawyerId;
            }

            public void setLawyerId(int lawyerId) {
                this.lawyerId = lawyerId;
            }

            public String getLawerTel() {
                return lawerTel;
            }

            public void setLawerTel(String lawerTel) {
                this.lawerTel = lawerTel;
            }

            public int getLawerYear() {
                return lawerYear;
            }

            public void setLawerYear(int lawerYear) {
                this.lawerYear = lawerYear;
            }

            public int getEvalTotal() {
                return evalTotal;
            }

            public void setEvalTotal(int evalTotal) {
                this.evalTotal = evalTotal;
            }

            public String getLawerOfficeName() {
                return lawerOfficeName;
            }

            public void setLawerOfficeName(String lawerOfficeName) {
                this.lawerOfficeName = lawerOfficeName;
            }
        }

        /**
         * One offered service; the int ids read 0 and the strings null until set.
         */
        public static class LawyerServBean {

            private String servName;
            private int lawyerId;
            /**
             * Price is a String, so totals or comparisons need parsing, and a malformed value only
             * fails where it is parsed.
             */
            private String servPrice;

            public String getServPrice() {
                return servPrice;
            }

            public void setServPrice(String servPrice) {
                this.servPrice = servPrice;
            }

            /**
             * Spelled createTime here, while the profile above uses creatTime; accessors follow
             * each spelling.
             */
            private String createTime;

            public int getServId() {
                return servId;
            }

            public void setServId(int servId) {
                this.servId = servId;
            }

            /**
             * Declared after its accessors; field order in Java does not change behaviour.
             */
            private int servId;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getServName() {
                return servName;
            }

            public void setServName(String servName) {
                this.servName = servName;
            }

            public int getLawyerId() {
                return lawyerId;
            }

            public void setLawyerId(int lawyerId) {
                this.lawyerId = lawyerId;
            }

        }
    }
}
