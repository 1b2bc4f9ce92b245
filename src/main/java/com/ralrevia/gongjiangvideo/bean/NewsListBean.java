/*
 * Holds a code and message string with a data object whose rows list carries entries of an int id,
 * a title, a zhaiyao string and an image URL string. Each accessor just stores or returns its
 * field.
 */
package com.ralrevia.gongjiangvideo.bean;

import java.util.List;

public class NewsListBean {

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
         * Null until setRows runs, so iterating getRows() before then throws NullPointerException.
         */
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean {

            private int id;
            private String title;
            private String zhaiyao;
            /**
             * Kept as plain text; nothing here checks that it is a well-formed URL.
             */
            private String img_url;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getZhaiyao() {
                return zhaiyao;
            }

            public void setZhaiyao(String zhaiyao) {
                this.zhaiyao = zhaiyao;
            }

            public String getImg_url() {
                return img_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }
        }
    }
}
