/*
 * Holds the top section data of the goods-details list: banner images, title, current and original
 * prices, sales and view counts, and the product id. The values are kept as strings and formatted
 * by DetailsTopHolder.
 */
package com.ralrevia.gongjiangvideo.ui.goodsdetails;

public class DetailsTopBean  implements DetailsVisitable{

    private int productId;
    private String productTittle;
    /**
     * A value of exactly "0" makes DetailsTopHolder show the course as free and blank the old
     * price.
     */
    private String productNowprice;
    private String productOldprice;
    private String productSales;
    private String productSupply;
    /**
     * Several image addresses joined by "@@". DetailsTopHolder splits them into the banner's image
     * list.
     */
    private String bannerImgs;

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getProductTittle() {
        return productTittle;
    }

    public void setProductTittle(String productTittle) {
        this.productTittle = productTittle;
    }

    public String getProductNowprice() {
        return productNowprice;
    }

    public void setProductNowprice(String productNowprice) {
        this.productNowprice = productNowprice;
    }

    public String getProductOldprice() {
        return productOldprice;
    }

    public void setProductOldprice(String productOldprice) {
        this.productOldprice = productOldprice;
    }

    public String getProductSales() {
        return productSales;
    }

    public void setProductSales(String productSales) {
        this.productSales = productSales;
    }

    public String getProductSupply() {
        return productSupply;
    }

    public void setProductSupply(String productSupply) {
        this.productSupply = productSupply;
    }

    public String getBannerImgs() {
        return bannerImgs;
    }

    public void setBannerImgs(String bannerImgs) {
        this.bannerImgs = bannerImgs;
    }

    /**
     * Returns TOP from DetailsItemTypeFactory through the DetailsTopBean overload.
     */
    @Override
    public int type(DetailsTypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
