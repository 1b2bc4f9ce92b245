/*
 * Holds a response whose data carries an int total next to a list of rows, each row being five
 * String fields: two picture strings, a user name, a comment and a creation time. Every field is
 * filled and read through plain accessors, with nothing here checking or converting values.
 */
package com.ralrevia.gongjiangvideo.bean;

import java.util.List;

public class EvaluateBean {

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
         * total is stored apart from rows and nothing links them, so it may differ from
         * rows.size(); for example a total of 35 alongside a list of 10 rows is accepted as is.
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

            private String userPic;
            private String userName;
            private String comment;
            /**
             * crtTime is a String, so ordering rows by time needs parsing first; plain string
             * order only matches time order if every value shares one fixed-width format.
             */
            private String crtTime;
            private String showPic;

            public String getUserPic() {
                return userPic;
            }

            public void setUserPic(String userPic) {
                this.userPic = userPic;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public String getCrtTime() {
                return crtTime;
            }

            public void setCrtTime(String crtTime) {
                this.crtTime = crtTime;
            }

            public String getShowPic() {
                return showPic;
            }

            public void setShowPic(String showPic) {
                this.showPic = showPic;
            }
        }
    }
}
