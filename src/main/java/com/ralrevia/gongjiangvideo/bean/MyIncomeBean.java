/*
 * Holds a code and message string with a data object whose rows list carries income records. Each
 * row pairs an int type with deposit, deposit time, profitb and order time strings. Nothing here
 * decides which of those strings are filled for a given type, and all of them come back exactly as
 * set.
 */
package com.ralrevia.gongjiangvideo.bean;

import java.util.List;

public class MyIncomeBean {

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

        public static class RowsBean {

            /**
             * Plain int with no allowed range enforced here; it is 0 until set.
             */
            private int type;
            /**
             * Amounts and times are strings, so sorting or summing rows needs parsing outside this
             * class.
             */
            private String deposit;
            private String depositTime;
            private String profitb;
            private String orderTime;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getDeposit() {
                return deposit;
            }

            public void setDeposit(String deposit) {
                this.deposit = deposit;
            }

            public String getDepositTime() {
                return depositTime;
            }

            public void setDepositTime(String depositTime) {
                this.depositTime = depositTime;
            }

            public String getProfitb() {
                return profitb;
            }

            public void setProfitb(String profitb) {
                this.profitb = profitb;
            }

            public String getOrderTime() {
                return orderTime;
            }

            public void setOrderTime(String orderTime) {
                this.orderTime = orderTime;
            }
        }
    }
}
