/*
 * Holds a code and message string with a data object describing a single order, grouping its
 * goods, price, business, address and code fields. Prices are doubles while cfMoney is a
 * BigDecimal. The one derived value, getFreight, is recomputed from totalPrice, goodsPrice and
 * goodsNum on each call rather than stored, so it follows any later setter call.
 */
package com.ralrevia.gongjiangvideo.bean;

import java.math.BigDecimal;

public class OrderInfoBean {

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

        private int orderId;
        private String orderNumber;
        private String crtTime;
        private int goodsId;
        private String goodsPic;
        private String goodsTitle;
        /**
         * A double unit price, which getFreight multiplies by goodsNum.
         */
        private double goodsPrice;
        /**
         * Multiplied as a whole number in getFreight; a count of 0 makes the goods cost 0.
         */
        private int goodsNum;
        /**
         * Compared against goodsPrice × goodsNum in getFreight; nothing here keeps it at least
         * that large.
         */
        private double totalPrice;
        private String bisPic;
        private String bisTitle;
        private String bisType;
        private String addrName;
        private String addrAddr;
        /**
         * Exact decimal type, unlike the double prices, so combining it with them needs an
         * explicit conversion.
         */
        private BigDecimal cfMoney;
        private int hasNum;
        /**
         * Returned as stored; no format is checked here.
         */
        private String validCode;
        private String useTime;

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public String getCrtTime() {
            return crtTime;
        }

        public void setCrtTime(String crtTime) {
            this.crtTime = crtTime;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsPic() {
            return goodsPic;
        }

        public void setGoodsPic(String goodsPic) {
            this.goodsPic = goodsPic;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public void setGoodsTitle(String goodsTitle) {
            this.goodsTitle = goodsTitle;
        }

        public double getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(double goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        /** The freight: what the total holds beyond the goods (price × count). */
        public double getFreight() {
            // Goes through BigDecimal so the subtraction avoids binary rounding. With totalPrice
            // 25.5, goodsPrice 10.1 and goodsNum 2, the goods cost is 20.2 and 25.5 − 20.2 gives
            // 5.3, where plain double arithmetic yields 5.300000000000001. A total below the goods
            // cost gives a negative result, and goodsNum 0 returns totalPrice itself. A NaN or
            // infinite value makes BigDecimal.valueOf throw NumberFormatException.
            return BigDecimal.valueOf(totalPrice)
                    .subtract(BigDecimal.valueOf(goodsPrice).multiply(BigDecimal.valueOf(goodsNum))).doubleValue();
        }

        public String getBisPic() {
            return bisPic;
        }

        public void setBisPic(String bisPic) {
            this.bisPic = bisPic;
        }

        public String getBisTitle() {
            return bisTitle;
        }

        public void setBisTitle(String bisTitle) {
            this.bisTitle = bisTitle;
        }

        public String getBisType() {
            return bisType;
        }

        public void setBisType(String bisType) {
            this.bisType = bisType;
        }

        public String getAddrName() {
            return addrName;
        }

        public void setAddrName(String addrName) {
            this.addrName = addrName;
        }

        public String getAddrAddr() {
            return addrAddr;
        }

        public void setAddrAddr(String addrAddr) {
            this.addrAddr = addrAddr;
        }

        public BigDecimal getCfMoney() {
            return cfMoney;
        }

        public void setCfMoney(BigDecimal cfMoney) {
            this.cfMoney = cfMoney;
        }

        public int getHasNum() {
            return hasNum;
        }

        public void setHasNum(int hasNum) {
            this.hasNum = hasNum;
        }

        public String getValidCode() {
            return validCode;
        }

        public void setValidCode(String validCode) {
            this.validCode = validCode;
        }

        public String getUseTime() {
            return useTime;
        }

        public void setUseTime(String useTime) {
            this.useTime = useTime;
        }
    }
}
