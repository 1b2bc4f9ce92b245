/*
 * Holds a code and message string plus a nested data object whose rows list carries browse
 * entries. Every value is stored and returned by plain setters and getters with no checks or
 * copies, so unset objects read as null and unset ints read as 0. Each row reports its item type
 * straight from carcrowdfundType, so code working through MultiItemEntity picks a row's kind from
 * that one field.
 */
package com.ralrevia.gongjiangvideo.bean;

import com.ralrevia.gongjiangvideo.listener.MultiItemEntity;

import java.util.List;

public class MineBrowseBean {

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

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean implements MultiItemEntity {

            private int cfId;
            /**
             * Doubles as the item type that getItemType returns, so setting it also changes how
             * the row is classified. No range is checked, and it is 0 until set.
             */
            private int carcrowdfundType;
            private String logoOne;
            private String title;

            public int getCfId() {
                return cfId;
            }

            public void setCfId(int cfId) {
                this.cfId = cfId;
            }

            public int getCarcrowdfundType() {
                return carcrowdfundType;
            }

            public void setCarcrowdfundType(int carcrowdfundType) {
                this.carcrowdfundType = carcrowdfundType;
            }

            public String getLogoOne() {
                return logoOne;
            }

            public void setLogoOne(String logoOne) {
                this.logoOne = logoOne;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            @Override
            public int getItemType() {
                // Reads the same field as getCarcrowdfundType, so the two values can never differ.
                return carcrowdfundType;
            }
        }
    }
}
