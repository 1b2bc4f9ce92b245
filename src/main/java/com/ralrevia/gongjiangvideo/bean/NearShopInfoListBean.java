/*
 * Models a response envelope holding a code, a message and a data object, where the data wraps a
 * list of business records. Every level is a plain mutable holder: private fields behind public
 * getters and setters, with no validation, defaulting or copying. A reader calls getData(), then
 * getBusinesses(), then the per-record getters. Any of those steps can yield null if its setter
 * never ran, so each level needs a null check before the next call. The record type repeats the
 * field set of ShopDetailsBean.DataBean.BusinessBean, but the two are unrelated classes and cannot
 * be used in place of each other.
 */
package com.ralrevia.gongjiangvideo.bean;

import java.util.List;

public class NearShopInfoListBean {

    /**
     * Stays null until setData is called, so callers must check it before asking for the business
     * list.
     */
    private DataBean data;
    /**
     * Kept as a String rather than a number, so any check on it is a string comparison; it is null
     * if never set.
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
     * Holds nothing but the business list: there is no count or paging field, so the list is the
     * only source of how many records came back.
     */
    public static class DataBean {
        private List<BusinessesBean> businesses;

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through the
         * result changes this bean; it returns null if setBusinesses was never called.
         */
        public List<BusinessesBean> getBusinesses() {
            return businesses;
        }

        /**
         * Stores the caller's list by reference, so later changes the caller makes to that list
         * show up here too.
         */
        public void setBusinesses(List<BusinessesBean> businesses) {
            this.businesses = businesses;
        }

        /**
         * One business entry: reference fields default to null and int fields to 0, so an unset
         * int value cannot be told apart from a real 0.
         */
        public static class BusinessesBean {
            private String adcode;
            private String agentAccount;
            /**
             * axisX and axisY are stored as Strings, so any numeric use needs parsing, which fails
             * on null or non-numeric text.
             */
            private String axisX;
            private String axisY;
            private String businessAddress;
            private String businessDes;
            /**
             * The int ids here, businessId, operateTypeId, proposerId and referrerId, all read as
             * 0 when never set, so 0 cannot be used to detect a missing id.
             */
            private int businessId;
            private String businessImg;
            private String businessName;
            private String businessServer;
            private String businessTel;
            /**
             * frozen and status are plain Strings, and the shown code defines no allowed values
             * for either, so callers must not assume a fixed set.
             */
            private String frozen;
            private int goodsNumber;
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
