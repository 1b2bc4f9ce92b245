/*
 * Holds a code and message string with a data object that pairs two int flags about the current
 * user with a nested crowdFund object of display details. The flags and the nested object are set
 * independently, so crowdFund may be null even when the flags are set, and any unset int reads as
 * 0. Accessors store and return values unchanged.
 */
package com.ralrevia.gongjiangvideo.bean;

public class RaiseDetailsBean {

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

        private int isMyFavorite;
        /**
         * Separate from CrowdFundBean.isreport; both ints are set on their own and nothing here
         * keeps them consistent.
         */
        private int isReportByYou;
        /**
         * Null until setCrowdFund runs, so chained calls such as getCrowdFund().getTitle() throw
         * NullPointerException before then.
         */
        private CrowdFundBean crowdFund;

        public int getIsMyFavorite() {
            return isMyFavorite;
        }

        public void setIsMyFavorite(int isMyFavorite) {
            this.isMyFavorite = isMyFavorite;
        }

        public int getIsReportByYou() {
            return isReportByYou;
        }

        public void setIsReportByYou(int isReportByYou) {
            this.isReportByYou = isReportByYou;
        }

        public CrowdFundBean getCrowdFund() {
            return crowdFund;
        }

        public void setCrowdFund(CrowdFundBean crowdFund) {
            this.crowdFund = crowdFund;
        }

        public static class CrowdFundBean {

            private String title;
            /**
             * Stored apart from logo; the two image fields are set independently.
             */
            private String logoOne;
            private String logo;
            private String cityName;
            private String typeName;
            /**
             * Kept as a string, so numeric use needs parsing by the caller. A non-numeric value is
             * not rejected.
             */
            private String money;
            /**
             * Int with no lower bound enforced, so a negative value is kept as given; it is 0 when
             * unset.
             */
            private int surplusDay;
            private String details;
            private int isreport;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getLogoOne() {
                return logoOne;
            }

            public void setLogoOne(String logoOne) {
                this.logoOne = logoOne;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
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

            public String getDetails() {
                return details;
            }

            public void setDetails(String details) {
                this.details = details;
            }

            public int getIsreport() {
                return isreport;
            }

            public void setIsreport(int isreport) {
                this.isreport = isreport;
            }
        }
    }
}
