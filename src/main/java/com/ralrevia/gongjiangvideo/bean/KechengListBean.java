/*
 * Holds a response whose data carries an int total beside a rows list of goods records, each with
 * an int id, two image strings, a title, detail text, two double prices and an int goodSale count.
 * Accessors hold values without checks, so an unset int reads 0, a double 0.0 and a String null.
 */
package com.ralrevia.gongjiangvideo.bean;

import java.util.List;

public class KechengListBean {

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
         * total and rows are set independently; total may exceed rows.size(), for example 25
         * against a list of 10, and nothing here reconciles them.
         */
        private int total;
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean {

            private int goodsId;
            /**
             * goodsImgs and goodsImgsOne are separate Strings; neither is derived from the other,
             * so setting one leaves the other unchanged.
             */
            private String goodsImgs;
            private String goodsImgsOne;
            private String goodsTitle;
            private String goodsDetail;
            /**
             * Prices are doubles, so sums can drift in the last digits, as 0.1 + 0.2 yields
             * 0.30000000000000004; no ordering between the two prices is enforced.
             */
            private double goodsPrice;
            private double goodsPrePrice;
            /**
             * The field and accessors are spelled goodSale, without the s used by the other goods
             * fields, so callers must use getGoodSale.
             */
            private int goodSale;

            public int getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(int goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsImgs() {
                return goodsImgs;
            }

            public void setGoodsImgs(String goodsImgs) {
                this.goodsImgs = goodsImgs;
            }

            public String getGoodsImgsOne() {
                return goodsImgsOne;
            }

            public void setGoodsImgsOne(String goodsImgsOne) {
                this.goodsImgsOne = goodsImgsOne;
            }

            public String getGoodsTitle() {
                return goodsTitle;
            }

            public void setGoodsTitle(String goodsTitle) {
                this.goodsTitle = goodsTitle;
            }

            public String getGoodsDetail() {
                return goodsDetail;
            }

            public void setGoodsDetail(String goodsDetail) {
                this.goodsDetail = goodsDetail;
            }

            public double getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(double goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public double getGoodsPrePrice() {
                return goodsPrePrice;
            }

            public void setGoodsPrePrice(double goodsPrePrice) {
                this.goodsPrePrice = goodsPrePrice;
            }

            public int getGoodSale() {
                return goodSale;
            }

            public void setGoodSale(int goodSale) {
                this.goodSale = goodSale;
            }
        }
    }
}
