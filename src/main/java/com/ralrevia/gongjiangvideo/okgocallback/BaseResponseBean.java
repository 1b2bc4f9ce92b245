/*
 * Response envelope that carries only Code and Msg; toResponseBean copies both into a new
 * BaseOkBean and leaves its Result null.
 */
package com.ralrevia.gongjiangvideo.okgocallback;

import java.io.Serializable;

public class BaseResponseBean implements Serializable {
    private static final long serialVersionUID = -1477609349345966116L;
    public int Code;
    public String Msg;

    /**
     * 转换为BaseOkBean
     */
    public BaseOkBean toResponseBean() {
        BaseOkBean bean = new BaseOkBean();
        bean.Code = this.Code;
        bean.Msg = this.Msg;
        return bean;
    }
}
