/*
 * Plain holder pairing an image URL string with a title string; neither is checked, and both stay
 * null until set.
 */
package com.ralrevia.gongjiangvideo.bean;

public class MutualHelpBean {
    private String imgUrl;
    private String strTittle;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getStrTittle() {
        return strTittle;
    }

    public void setStrTittle(String strTittle) {
        this.strTittle = strTittle;
    }
}
