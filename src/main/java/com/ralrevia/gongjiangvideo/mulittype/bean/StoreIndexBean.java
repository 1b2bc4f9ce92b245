/*
 * Holds one parsed store index reply: a code and message, plus a data part with four lists for
 * banners, types, goods and businesses. When read with Gson, as JsonConvert does, each field is
 * filled from the JSON key of the same name, so renaming a field stops it being read. Keys absent
 * from the reply leave objects and lists null and numbers at zero.
 */
package com.ralrevia.gongjiangvideo.mulittype.bean;

import java.util.List;

public class StoreIndexBean {

    /**
     * Kept as text rather than a number, so callers must compare it as a string.
     */
    private String code;
    private String msg;
    /**
     * Null if the reply carries no data key, so check it before reading any of the lists.
     */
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

    /**
     * Static, so Gson can build it without an enclosing StoreIndexBean instance; the same holds
     * for every nested bean below.
     */
    public static class DataBean {

        /**
         * Any of the four lists may be null rather than empty when its key is missing from the
         * reply.
         */
        private List<BannersBean> banners;
        private List<TypesBean> types;
        private List<GoodsBean> goods;
        private List<BusinessesBean> businesses;

        public List<BannersBean> getBanners() {
            return banners;
        }

        public void setBanners(List<BannersBean> banners) {
            this.banners = banners;
        }

        public List<TypesBean> getTypes() {
            return types;
        }

        public void setTypes(List<TypesBean> types) {
            this.types = types;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public List<BusinessesBean> getBusinesses() {
            return businesses;
        }

        public void setBusinesses(List<BusinessesBean> businesses) {
            this.businesses = businesses;
        }

        public static class BannersBean {

            /**
             * Like every int field in these beans, reads as 0 when the key is absent, which cannot
             * be told apart from a real zero.
             */
            private int adId;
            private int adType;
            private String imgUrl;
            private String link;

            public int getAdId() {
                return adId;
            }

            public void setAdId(int adId) {
                this.adId = adId;
            }

            public int getAdType() {
                return adType;
            }

            public void setAdType(int adType) {
                this.adType = adType;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }
        }

        /**
         * Pairs a numeric stId with a display name; a missing stId reads as 0.
         */
        public static class TypesBean {

            private int stId;
            private String typeName;

            public int getStId() {
                return stId;
            }

            public void setStId(int stId) {
                this.stId = stId;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }
        }

        /**
         * One goods entry, with its id, title, first image, price and click count.
         */
        public static class GoodsBean {

            private int goodsId;
            private String goodsTitle;
            private String goodsImgsOne;
            /**
             * Stored as a double, so a value such as 0.1 is held only approximately and sums can
             * pick up binary rounding; format it before showing it.
             */
            private double goodsPrePrice;
            /**
             * Defaults to 0 when the key is missing, the same value as a real count of zero.
             */
            private int goodsClick;

            public int getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(int goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsTitle() {
                return goodsTitle;
            }

            public void setGoodsTitle(String goodsTitle) {
                this.goodsTitle = goodsTitle;
            }

            public String getGoodsImgsOne() {
                return goodsImgsOne;
            }

            public void setGoodsImgsOne(String goodsImgsOne) {
                this.goodsImgsOne = goodsImgsOne;
            }

            public double getGoodsPrePrice() {
                return goodsPrePrice;
            }

            public void setGoodsPrePrice(double goodsPrePrice) {
                this.goodsPrePrice = goodsPrePrice;
            }

            public int getGoodsClick() {
                return goodsClick;
            }

            public void setGoodsClick(int goodsClick) {
                this.goodsClick = goodsClick;
            }
        }

        /**
         * One business entry: its numeric id and the image string, which is null if the key is
         * absent.
         */
        public static class BusinessesBean {

            private int businessId;
            private String businessImg;

            public int getBusinessId() {
                return businessId;
            }

            public void setBusinessId(int businessId) {
                this.businessId = businessId;
            }

            public String getBusinessImg() {
                return businessImg;
            }

            public void setBusinessImg(String businessImg) {
                this.businessImg = businessImg;
            }
        }
    }
}
