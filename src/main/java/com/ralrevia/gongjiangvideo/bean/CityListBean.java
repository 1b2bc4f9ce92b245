/*
 * Holds a city list response whose entries implement IndexableEntity from the indexablerv library,
 * so a list of them can be handed to that library for indexing by name. Each entry keeps a name,
 * an adcode and a pinyin string, and the interface methods read and write the same name and pinyin
 * fields, so the library and the accessors share one storage.
 */
package com.ralrevia.gongjiangvideo.bean;

import me.yokeyword.indexablerv.IndexableEntity;

import java.util.List;

public class CityListBean {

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

        private String name;
        private String adcode;
        private String pinyin;

        /**
         * The only constructor, so every entry needs a name and adcode up front; pinyin stays null
         * until setPinyin or setFieldPinyinIndexBy fills it.
         */
        public DataBean(String name, String adcode) {
            this.name = name;
            this.adcode = adcode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAdcode() {
            return adcode;
        }

        public void setAdcode(String adcode) {
            this.adcode = adcode;
        }

        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        @Override
        public String getFieldIndexBy() {
            return name;
        }

        @Override
        public void setFieldIndexBy(String indexField) {
            this.name = indexField;
        }

        @Override
        public void setFieldPinyinIndexBy(String pinyin) {
            this.pinyin = pinyin;
        }
    }
}
