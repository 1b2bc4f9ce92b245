/*
 * Holds a response with a String code, a message and a list of entries, each with an int id, an
 * int is_play and three Strings: keshizhangjie, shichang and title. Accessors store and return
 * values unchanged.
 */
package com.ralrevia.gongjiangvideo.bean;

import java.util.List;

public class KechengKeshiListBean {

    private String code;
    private String msg;
    /**
     * Null until setData runs; getData returns the same list reference rather than a copy.
     */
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

    public static class DataBean {

        private int id;
        /**
         * is_play is an int, so callers compare it against numbers; left unset it reads 0.
         */
        private int is_play;
        private String keshizhangjie;
        /**
         * shichang is a String, so any arithmetic on it needs parsing by the caller first.
         */
        private String shichang;
        private String title;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIs_play() {
            return is_play;
        }

        public void setIs_play(int is_play) {
            this.is_play = is_play;
        }

        public String getKeshizhangjie() {
            return keshizhangjie;
        }

        public void setKeshizhangjie(String keshizhangjie) {
            this.keshizhangjie = keshizhangjie;
        }

        public String getShichang() {
            return shichang;
        }

        public void setShichang(String shichang) {
            this.shichang = shichang;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
