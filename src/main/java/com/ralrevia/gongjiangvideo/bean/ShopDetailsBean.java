/*
 * Models a response envelope of code, message and a data object that pairs one business record
 * with two int counters, attentionNums and isMyAttention. A reader calls getData(), then
 * getBusiness() for the record or the counter getters for the counts. Each reference level is null
 * until its setter runs. All classes are mutable holders with no validation or copying.
 * BusinessBean has exactly the same fields and accessors as
 * NearShopInfoListBean.DataBean.BusinessesBean, yet the types are distinct, so turning a list
 * entry into this record means copying fields one by one, and a field added to one class must be
 * added to the other by hand.
 */
package com.ralrevia.gongjiangvideo.bean;

public class ShopDetailsBean {

    private DataBean data;
    /**
     * Kept as a String, so any check on it is a string comparison; it is null when never set.
     */
    private String code;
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Unlike the data object in NearShopInfoListBean, this holds a single business object rather
     * than a list, plus two counters.
     */
    public static class DataBean {
        /**
         * Both counters default to 0, so a missing value and a real zero look the same to callers.
         */
        private int attentionNums;
        /**
         * Stored as an int rather than a boolean, so callers test it with a numeric comparison;
         * nothing here limits it to any range.
         */
        private int isMyAttention;
        private BusinessBean business;

        public int getAttentionNums() {
            return attentionNums;
        }

        public void setAttentionNums(int attentionNums) {
            this.attentionNums = attentionNums;
        }

        public int getIsMyAttention() {
            return isMyAttention;
        }

        public void setIsMyAttention(int isMyAttention) {
            this.isMyAttention = isMyAttention;
        }

        /**
         * Returns null until setBusiness is called, so callers must check it before reading any
         * record field.
         */
        public BusinessBean getBusiness() {
            return business;
        }

        public void setBusiness(BusinessBean business) {
            this.business = business;
        }

        /**
         * A single business record: each setter overwrites its field with no checks, and null
         * Strings pass through unchanged.
         */
        public static class BusinessBean {
            private String adcode;
            private String agentAccount;
            /**
             * axisX and axisY are Strings, so numeric use needs parsing that fails on null or
             * badly formed text.
             */
            private String axisX;
            private String axisY;
            private String businessAddress;
            private String businessDes;
            private int businessId;
            private String businessImg;
            private String businessName;
            private String businessServer;
            private String businessTel;
            /**
             * frozen and status are plain Strings with no set of values defined here.
             */
            private String frozen;
            private int goodsNumber;
            /**
             * operateTypeId is an int while operateTypeName is a String, and nothing here keeps
             * the two consistent with each other.
             */
            private int operateTypeId;
            private String operateTypeName;
            private int proposerId;
            private String recomTag;
            private int referrerId;
            private int saleNum;
            private String shopName;
            private String status;

            public String getAgentAccount() {
                return agentAccount;
            }

            public void setAgentAccount(String agentAccount) {
                this.agentAccount = agentAccount;
            }

            public String getBusinessImg() {
                return businessImg;
            }

            public void setBusinessImg(String businessImg) {
                this.businessImg = businessImg;
            }

            public String getAdcode() {
                return adcode;
            }

            public void setAdcode(String adcode) {
                this.adcode = adcode;
            }

            public int getReferrerId() {
                return referrerId;
            }

            public void setReferrerId(int referrerId) {
                this.referrerId = referrerId;
            }

            public String getOperateTypeName() {
                return operateTypeName;
            }

            public void setOperateTypeName(String operateTypeName) {
                this.operateTypeName = operateTypeName;
            }

            public int getBusinessId() {
                return businessId;
            }

            public void setBusinessId(int businessId) {
                this.businessId = businessId;
            }

            public String getBusinessName() {
                return businessName;
            }

            public void setBusinessName(String businessName) {
                this.businessName = businessName;
            }

            public String getFrozen() {
                return frozen;
            }

            public void setFrozen(String frozen) {
                this.frozen = frozen;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public int getProposerId() {
                return proposerId;
            }

            public void setProposerId(int proposerId) {
                this.proposerId = proposerId;
            }

            public int getSaleNum() {
                return saleNum;
            }

            public void setSaleNum(int saleNum) {
                this.saleNum = saleNum;
            }

            public String getBusinessServer() {
                return businessServer;
            }

            public void setBusinessServer(String businessServer) {
                this.businessServer = businessServer;
            }

            public int getOperateTypeId() {
                return operateTypeId;
            }

            public void setOperateTypeId(int operateTypeId) {
                this.operateTypeId = operateTypeId;
            }

            public String getBusinessDes() {
                return businessDes;
            }

            public void setBusinessDes(String businessDes) {
                this.businessDes = businessDes;
            }

            public String getRecomTag() {
                return recomTag;
            }

            public void setRecomTag(String recomTag) {
                this.recomTag = recomTag;
            }

            public String getAxisY() {
                return axisY;
            }

            public void setAxisY(String axisY) {
                this.axisY = axisY;
            }

            public int getGoodsNumber() {
                return goodsNumber;
            }

            public void setGoodsNumber(int goodsNumber) {
                this.goodsNumber = goodsNumber;
            }

            public String getAxisX() {
                return axisX;
            }

            public void setAxisX(String axisX) {
                this.axisX = axisX;
            }

            public String getBusinessAddress() {
                return businessAddress;
            }

            public void setBusinessAddress(String businessAddress) {
                this.businessAddress = businessAddress;
            }

            public String getBusinessTel() {
                return businessTel;
            }

            public void setBusinessTel(String businessTel) {
                this.businessTel = businessTel;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }

}
