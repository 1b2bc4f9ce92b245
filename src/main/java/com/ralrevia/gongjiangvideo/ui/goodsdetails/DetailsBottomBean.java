package com.ralrevia.gongjiangvideo.ui.goodsdetails;

/**
 * Data for the description row: the "@@"-joined image list and the text.
 */
public class DetailsBottomBean implements DetailsVisitable {

    private String imgList;
    private String neirong;

    public String getImgList() {
        return imgList;
    }

    public void setImgList(String imgList) {
        this.imgList = imgList;
    }

    public String getNeirong() {
        return neirong;
    }

    public void setNeirong(String neirong) {
        this.neirong = neirong;
    }

    @Override
    public int type(DetailsTypeFactory typeFactory) {
        return typeFactory.type(this);
    }
}
