/*
 * Declares only nested types, none of which hold fields or methods.
 */
package com.ralrevia.gongjiangvideo.bean;

public class MyVipBean {

    public static class DataBean {

        public static class RowsBean {
        }
    }
}
