/*
 * Models a reply whose data is a list of entries, each a brand name with an integer cbId, made
 * indexable through IndexableEntity. The index callbacks work on the same fields as the getters
 * and setters: getFieldIndexBy reads brand, setFieldIndexBy writes brand, and
 * setFieldPinyinIndexBy writes pinyin. A value the indexer sets therefore shows up through
 * getBrand and getPinyin.
 */
package com.ralrevia.gongjiangvideo.bean;

import me.yokeyword.indexablerv.IndexableEntity;

import java.util.List;

public class UserEntity {

    private String code;
    private String msg;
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

    public static class DataBean implements IndexableEntity {

        private String brand;
        private int cbId;
        private String pinyin;

        /**
         * pinyin starts null and is filled only by setPinyin or setFieldPinyinIndexBy.
         */
        public DataBean(String brand, int cbId) {
            this.brand = brand;
            this.cbId = cbId;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public int getCbId() {
            return cbId;
        }

        public void setCbId(int cbId) {
            this.cbId = cbId;
        }

        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        @Override
        public String getFieldIndexBy() {
            return brand;
        }

        /**
         * Overwrites brand itself, so whatever text the indexer passes here replaces the brand
         * name that getBrand returns.
         */
        @Override
        public void setFieldIndexBy(String indexField) {
            this.brand = indexField;
        }

        @Override
        public void setFieldPinyinIndexBy(String pinyin) {
            this.pinyin = pinyin;
        }
    }
}
