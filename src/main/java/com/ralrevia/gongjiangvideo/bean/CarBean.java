/*
 * Models a response holding a message string, a code string and a list of car records, each a flat
 * set of string descriptions and int ids with plain getters and setters. Callers read getData and
 * walk the list. No method validates or derives any value, so every field holds exactly what was
 * last set.
 */
package com.ralrevia.gongjiangvideo.bean;

import java.util.List;

public class CarBean {

    private String msg;
    /**
     * Kept as a String, so any check against it needs equals rather than an int comparison; it is
     * null until set.
     */
    private String code;
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object; null until
     * setData is called.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One car record; the seven text fields stay null and the seven int ids read 0 until their
     * setters run, so an id that was never set cannot be told apart from a stored 0.
     */
    public static class DataBean {

        private String carDisplacement;
        private String brand;
        private String carType;
        private int dpId;
        private int ctId;
        /**
         * carYear is a String rather than a number, so ordering by year needs parsing first.
         */
        private String carYear;
        private String typeName;
        private String ctName;
        private int ccId;
        private String plateNumber;
        private int cyId;
        private int stId;
        private int cbId;
        private int ncId;

        public int getStId() {
            return stId;
        }

        public void setStId(int stId) {
            this.stId = stId;
        }

        public int getCcId() {
            return ccId;
        }

        public void setCcId(int ccId) {
            this.ccId = ccId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getCtName() {
            return ctName;
        }

        public void setCtName(String ctName) {
            this.ctName = ctName;
        }

        public int getCyId() {
            return cyId;
        }

        public void setCyId(int cyId) {
            this.cyId = cyId;
        }

        public String getCarYear() {
            return carYear;
        }

        public void setCarYear(String carYear) {
            this.carYear = carYear;
        }

        public int getDpId() {
            return dpId;
        }

        public void setDpId(int dpId) {
            this.dpId = dpId;
        }

        public String getCarDisplacement() {
            return carDisplacement;
        }

        public void setCarDisplacement(String carDisplacement) {
            this.carDisplacement = carDisplacement;
        }

        public int getCbId() {
            return cbId;
        }

        public void setCbId(int cbId) {
            this.cbId = cbId;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public int getCtId() {
            return ctId;
        }

        public void setCtId(int ctId) {
            this.ctId = ctId;
        }

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public int getNcId() {
            return ncId;
        }

        public void setNcId(int ncId) {
            this.ncId = ncId;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }
    }
}
