/*
 * Holds an account-details response: a code and msg pair plus data with a balance and a list of
 * rows, each row an operation's type name, time and amount.
 */
package com.ralrevia.gongjiangvideo.bean;

import java.util.List;

public class AccoundDetailsBean {

    /**
     * code is a String, so checks against it must compare text, not numbers.
     */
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
         * The balance is kept as text; any sum or comparison needs parsing first.
         */
        private String balance;
        /**
         * Stays null until set, so a missing rows list is not the same as an empty one.
         */
        private List<RowsBean> rows;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean {

            private String operateTypeName;
            private String operateTime;
            /**
             * Each row's time and amount are also text, left unparsed here.
             */
            private String operateBalance;

            public String getOperateTypeName() {
                return operateTypeName;
            }

            public void setOperateTypeName(String operateTypeName) {
                this.operateTypeName = operateTypeName;
            }

            public String getOperateTime() {
                return operateTime;
            }

            public void setOperateTime(String operateTime) {
                this.operateTime = operateTime;
            }

            public String getOperateBalance() {
                return operateBalance;
            }

            public void setOperateBalance(String operateBalance) {
                this.operateBalance = operateBalance;
            }
        }
    }
}
