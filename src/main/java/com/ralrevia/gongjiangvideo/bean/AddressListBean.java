/*
 * Holds an address-list response: code and msg plus a list of addresses, each with an id, contact
 * name, phone, shipping address, house number and a default flag.
 */
package com.ralrevia.gongjiangvideo.bean;

import java.util.List;

public class AddressListBean {

    private String code;
    private String msg;
    /**
     * data is a list directly, unlike responses that wrap their rows in an object; it stays null
     * until set.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * addId is numeric, so an address is identified by an int rather than text.
         */
        private int addId;
        private String linkman;
        /**
         * phone is kept as a String, so leading zeros and separators survive.
         */
        private String phone;
        private String shippingAddress;
        private String houseNumber;
        /**
         * isDefault is an int flag, not a boolean, and reads 0 when never set.
         */
        private int isDefault;

        public int getAddId() {
            return addId;
        }

        public void setAddId(int addId) {
            this.addId = addId;
        }

        public String getLinkman() {
            return linkman;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getShippingAddress() {
            return shippingAddress;
        }

        public void setShippingAddress(String shippingAddress) {
            this.shippingAddress = shippingAddress;
        }

        public String getHouseNumber() {
            return houseNumber;
        }

        public void setHouseNumber(String houseNumber) {
            this.houseNumber = houseNumber;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }
    }
}
