/*
 * Holds a goods response where data wraps a rows list of goods summaries, each with an int id, an
 * image string, a title and a double price. Reading a title means going through getData, getRows
 * and then an index, and each step may be null or empty if it was never set.
 */
package com.ralrevia.gongjiangvideo.bean;

import java.util.List;

public class CollectGoodsListBean {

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
         * Null when never set; a missing list and an empty list are different states here, so
         * check for null before calling size.
         */
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean {

            private int goodsId;
            private String goodsImgsOne;
            private String goodsTitle;
            /**
             * Stored as a double, so decimal prices are approximate; 0.1 + 0.2 gives
             * 0.30000000000000004.
             */
            private double goodsPrePrice;

            public int getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(int goodsId) {
                this.goodsId = goodsId;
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

            public double getGoodsPrePrice() {
                return goodsPrePrice;
            }

            public void setGoodsPrePrice(double goodsPrePrice) {
                this.goodsPrePrice = goodsPrePrice;
            }
        }
    }
}
