/*
 * Holds a code and message string with a data object that pairs an int total with a rows list of
 * play records. Each record keeps every field as a string, including course_ks_id, so values come
 * back exactly as stored with no number or date parsing. Accessors are plain, with no checks.
 */
package com.ralrevia.gongjiangvideo.bean;

import java.util.List;

public class MyPlayRecordBean {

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
         * Set independently of rows, so it need not equal rows.size(). For example, total may be
         * 40 while rows holds only 10 entries, and nothing here keeps the two in step.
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
             * A string id, unlike the int ids in the other row types, so comparisons must use
             * equals rather than ==.
             */
            private String course_ks_id;
            private String course_img;
            private String course_tit;
            /**
             * Stored as text, so any numeric use needs parsing by the caller.
             */
            private String play_record_bl;
            private String up_date;

            public String getCourse_ks_id() {
                return course_ks_id;
            }

            public void setCourse_ks_id(String course_ks_id) {
                this.course_ks_id = course_ks_id;
            }

            public String getCourse_img() {
                return course_img;
            }

            public void setCourse_img(String course_img) {
                this.course_img = course_img;
            }

            public String getCourse_tit() {
                return course_tit;
            }

            public void setCourse_tit(String course_tit) {
                this.course_tit = course_tit;
            }

            public String getPlay_record_bl() {
                return play_record_bl;
            }

            public void setPlay_record_bl(String play_record_bl) {
                this.play_record_bl = play_record_bl;
            }

            public String getUp_date() {
                return up_date;
            }

            public void setUp_date(String up_date) {
                this.up_date = up_date;
            }
        }
    }
}
