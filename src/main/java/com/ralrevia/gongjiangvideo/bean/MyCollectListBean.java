/*
 * Holds a code and message string with a data object whose rows list carries collected entries,
 * each with an int kc_id and image, title and price strings. Values move only through plain
 * getters and setters, with no parsing or checks.
 */
package com.ralrevia.gongjiangvideo.bean;

import java.util.List;

public class MyCollectListBean {

    private String code;
    private String msg;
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

    public static class DataBean {

        /**
         * Null until setRows is called; the given list is kept by reference, not copied.
         */
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean {

            private int kc_id;
            private String kc_img;
            private String kc_title;
            /**
             * Kept as text, so any arithmetic on it needs the caller to parse it first. A
             * non-numeric value is not rejected here.
             */
            private String kc_price;

            public int getKc_id() {
                return kc_id;
            }

            public void setKc_id(int kc_id) {
                this.kc_id = kc_id;
            }

            public String getKc_img() {
                return kc_img;
            }

            public void setKc_img(String kc_img) {
                this.kc_img = kc_img;
            }

            public String getKc_title() {
                return kc_title;
            }

            public void setKc_title(String kc_title) {
                this.kc_title = kc_title;
            }

            public String getKc_price() {
                return kc_price;
            }

            public void setKc_price(String kc_price) {
                this.kc_price = kc_price;
            }
        }
    }
}
