/*
 * Holds a code and message string with a data object whose rows list carries order entries. Each
 * row keeps goods data with double prices, an int count, an int status and an int isEval. Unlike
 * the single-order type, no derived amount is computed here, so any extra beyond price times count
 * must be worked out by the caller. Accessors are plain, with no checks.
 */
package com.ralrevia.gongjiangvideo.bean;

import java.util.List;

public class OrderListBean {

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

        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean {

            private int orderId;
            private int goodsId;
            private String goodsPic;
            private String goodsTitle;
            /**
             * Doubles, so computing an amount from goodsPrice × goodsNum in plain double
             * arithmetic can pick up binary rounding; for example, 25.5 − 10.1 × 2 gives
             * 5.300000000000001.
             */
            private double goodsPrice;
            private int goodsNum;
            /**
             * Stored on its own; nothing checks it against goodsPrice × goodsNum.
             */
            private double totalPrice;
            /**
             * Int code with no allowed range enforced. It is 0 when unset, which cannot be told
             * apart from an explicit 0.
             */
            private int status;
            /**
             * Int flag with no range check, defaulting to 0.
             */
            private int isEval;

            public int getOrderId() {
                return orderId;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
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

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getIsEval() {
                return isEval;
            }

            public void setIsEval(int isEval) {
                this.isEval = isEval;
            }
        }
    }
}
