/*
 * Holds a single-item response: data pairs an int isMyFavorite with one GoodsBean carrying id,
 * images, title, detail text, two double prices and three int counters. All members are plain
 * accessors, so unset ints read 0, doubles 0.0 and Strings null, and an unset goods object leaves
 * getGoods returning null.
 */
package com.ralrevia.gongjiangvideo.bean;

public class GoodsDetailsBean {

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
         * Kept as an int rather than a boolean, so callers compare it against numbers; an unset
         * value reads 0.
         */
        private int isMyFavorite;
        /**
         * Null until setGoods runs; check it before calling any GoodsBean getter.
         */
        private GoodsBean goods;

        public int getIsMyFavorite() {
            return isMyFavorite;
        }

        public void setIsMyFavorite(int isMyFavorite) {
            this.isMyFavorite = isMyFavorite;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        public static class GoodsBean {

            private int goodsId;
            /**
             * goodsImgs is a single String with no splitting or parsing done here.
             */
            private String goodsImgs;
            private String goodsTitle;
            private String goodsDetail;
            /**
             * Both prices are doubles with no relation enforced between them, so goodsPrePrice may
             * be higher, lower or equal to goodsPrice; as binary floating point, 19.9 is not
             * stored exactly.
             */
            private double goodsPrice;
            private double goodsPrePrice;
            /**
             * is_play keeps its underscore spelling in the accessor names, getIs_play and
             * setIs_play.
             */
            private int is_play;
            /**
             * goodSale and goodsClick are plain ints with no lower bound enforced.
             */
            private int goodSale;
            private int goodsClick;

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

            public int getIs_play() {
                return is_play;
            }

            public void setIs_play(int is_play) {
                this.is_play = is_play;
            }

            public int getGoodSale() {
                return goodSale;
            }

            public void setGoodSale(int goodSale) {
                this.goodSale = goodSale;
            }

            public int getGoodsClick() {
                return goodsClick;
            }

            public void setGoodsClick(int goodsClick) {
                this.goodsClick = goodsClick;
            }
        }
    }
}
