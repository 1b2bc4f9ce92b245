/*
 * Models a shop list reply whose data holds the rows together with a total count. Each row is a
 * shop row type that adds no fields of its own.
 */
package com.ralrevia.gongjiangvideo.bean;

import java.util.List;

public class StoreListBean {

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

        private List<RowsBean> rows;
        /**
         * Has a getter but no setter, so code here can only read it; while unset it is 0.
         */
        private int total;

        public int getTotal() {
            return total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /** A shop row, as the followed shops list shows it. */
        public static class RowsBean extends MyAttentShopBean.DataBean {
        }
    }
}
