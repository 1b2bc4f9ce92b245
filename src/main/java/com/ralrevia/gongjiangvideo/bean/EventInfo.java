/*
 * Bundles an int code, fixed at construction, with optional fields for brand, city, entry
 * position, address and receiver details that are set later through setters. Fields not set keep
 * Java defaults, 0 for the ints and null for the Strings, so a reader sees only the values set
 * before it.
 */
package com.ralrevia.gongjiangvideo.bean;

public class EventInfo {

    private int code;
    private int brandId;
    private String carBrand;
    private String adcode;
    private String name;
    private String cityPlate;
    /**
     * enterPosi and addId default to 0 when unset, so 0 cannot be told apart from a value
     * explicitly set to 0.
     */
    private int enterPosi;
    private int addId;
    private String receiveName;
    private String receivePhone;
    private String receiveAdd;

    /**
     * The only constructor, so an instance cannot exist without a code; setCode can still replace
     * it later.
     */
    public EventInfo(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCityPlate() {
        return cityPlate;
    }

    public void setCityPlate(String cityPlate) {
        this.cityPlate = cityPlate;
    }

    public int getEnterPosi() {
        return enterPosi;
    }

    public void setEnterPosi(int enterPosi) {
        this.enterPosi = enterPosi;
    }

    public int getAddId() {
        return addId;
    }

    public void setAddId(int addId) {
        this.addId = addId;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public String getReceiveAdd() {
        return receiveAdd;
    }

    public void setReceiveAdd(String receiveAdd) {
        this.receiveAdd = receiveAdd;
    }
}
