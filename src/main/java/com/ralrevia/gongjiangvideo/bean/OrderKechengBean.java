/*
 * Holds a code and message string with a data object pairing an int total with a rows list of
 * order entries. Each row mixes int fields (id, kc_id, is_evaluation) with string fields,
 * including the amount, add time and status, which come back exactly as stored. Accessors do no
 * parsing, checking or copying.
 */
package com.ralrevia.gongjiangvideo.bean;

import java.util.List;

public class OrderKechengBean {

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
         * Set apart from rows, so it need not match rows.size(); nothing here keeps the two in
         * step.
         */
        private int total;
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean {

            /**
             * Separate from kc_id; the two ints are set independently and nothing here links them.
             */
            private int id;
            private int kc_id;
            private String kc_title;
            private String order_img;
            /**
             * Text, not a number, so sums or comparisons need parsing outside this class. A
             * non-numeric value is kept as given.
             */
            private String order_amount;
            private String add_time;
            /**
             * A string here, while the other order list row type keeps status as an int, so the
             * two cannot be compared directly.
             */
            private String status;
            /**
             * Int flag with no range enforced; it is 0 until set.
             */
            private int is_evaluation;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getKc_id() {
                return kc_id;
            }

            public void setKc_id(int kc_id) {
                this.kc_id = kc_id;
            }

            public String getKc_title() {
                return kc_title;
            }

            public void setKc_title(String kc_title) {
                this.kc_title = kc_title;
            }

            public String getOrder_img() {
                return order_img;
            }

            public void setOrder_img(String order_img) {
                this.order_img = order_img;
            }

            public String getOrder_amount() {
                return order_amount;
            }

            public void setOrder_amount(String order_amount) {
                this.order_amount = order_amount;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public int getIs_evaluation() {
                return is_evaluation;
            }

            public void setIs_evaluation(int is_evaluation) {
                this.is_evaluation = is_evaluation;
            }
        }
    }
}
