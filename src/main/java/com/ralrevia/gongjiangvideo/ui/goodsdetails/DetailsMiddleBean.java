/*
 * Holds the review summary for the middle section of the goods-details list. It carries the review
 * count, one sample reviewer's head image, nick and text, and the goods id used to open all
 * reviews.
 */
package com.ralrevia.gongjiangvideo.ui.goodsdetails;

public class DetailsMiddleBean  implements DetailsVisitable {

    /**
     * Zero tells DetailsMiddleHolder to show a count of 0 and hide the sample review. Any other
     * value shows allCount and the sample.
     */
    private int isHaveData;
    private int allCount;
    private String urlHead;
    private String userNick;
    private String userContent;
    private int goodsId;

    public int getIsHaveData() {
        return isHaveData;
    }

    public void setIsHaveData(int isHaveData) {
        this.isHaveData = isHaveData;
    }

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public String getUrlHead() {
        return urlHead;
    }

    public void setUrlHead(String urlHead) {
        this.urlHead = urlHead;
    }

    public String getUserNick() {
        return userNick;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public String getUserContent() {
        return userContent;
    }

    public void setUserContent(String userContent) {
        this.userContent = userContent;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * Resolves to the DetailsMiddleBean overload, which gives MIDDLE from DetailsItemTypeFactory.
     */
    @Override
    public int type(DetailsTypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
