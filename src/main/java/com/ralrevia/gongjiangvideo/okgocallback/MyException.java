package com.ralrevia.gongjiangvideo.okgocallback;

/**
 * A failed request together with the server's code and message.
 */
public class MyException extends Exception {

    private final BaseOkBean errorBean;

    public MyException(BaseOkBean errorBean) {
        super(errorBean.Msg);
        this.errorBean = errorBean;
    }

    public BaseOkBean getErrorBean() {
        return errorBean;
    }
}
