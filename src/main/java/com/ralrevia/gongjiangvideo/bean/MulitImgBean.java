/*
 * Holds a code and message string with a data object carrying a list of file path strings. The
 * list reference is stored and returned as given, so callers share it, and it is null until set.
 */
package com.ralrevia.gongjiangvideo.bean;

import java.util.List;

public class MulitImgBean {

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

        private List<String> filePaths;

        public List<String> getFilePaths() {
            return filePaths;
        }

        public void setFilePaths(List<String> filePaths) {
            this.filePaths = filePaths;
        }
    }
}
