/*
 * Holds a response whose data is a list of rows, each row carrying cfId, status, logoOne, title,
 * details, city and type names, submitTime, money and surplusDay.
 */
package com.ralrevia.gongjiangvideo.bean;

import java.util.List;

public class AllRaiseBean {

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

    public static class DataBean {

        /**
         * rows stays null until set, so an empty list and a missing one differ.
         */
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean {

            /**
             * cfId is an int and reads 0 when unset, so 0 cannot be told apart from a missing
             * value.
             */
            private int cfId;
            /**
             * status is text, so comparisons against it are string comparisons.
             */
            private String status;
            /**
             * logoOne holds a single string; a row has no list of images here.
             */
            private String logoOne;
            private String title;
            private String details;
            private String cityName;
            /**
             * cityName and typeName are names, not ids, so filtering by them is by text.
             */
            private String typeName;
            /**
             * submitTime is kept as text, with no parsing here.
             */
            private String submitTime;
            /**
             * money is a String, so amounts cannot be summed or compared without parsing.
             */
            private String money;
            /**
             * surplusDay is an int; like cfId it reads 0 when never set.
             */
            private int surplusDay;

            public int getCfId() {
                return cfId;
            }

            public void setCfId(int cfId) {
                this.cfId = cfId;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getLogoOne() {
                return logoOne;
            }

            public void setLogoOne(String logoOne) {
                this.logoOne = logoOne;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDetails() {
                return details;
            }

            public void setDetails(String details) {
                this.details = details;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getSubmitTime() {
                return submitTime;
            }

            public void setSubmitTime(String submitTime) {
                this.submitTime = submitTime;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public int getSurplusDay() {
                return surplusDay;
            }

            public void setSurplusDay(int surplusDay) {
                this.surplusDay = surplusDay;
            }
        }
    }
}
