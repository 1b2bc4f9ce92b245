/*
 * OkGo callback base that adds the user's token header to each request, parses the response body
 * into T through JsonConvert, and closes the loading dialog when a request finishes or fails. The
 * parse type comes from a constructor argument or, when none is given, from the subclass's generic
 * parameter. The error handler logs timeouts, socket errors and 404s, and shows a toast for one
 * specific server error.
 */
package com.ralrevia.gongjiangvideo.okgocallback;

import android.util.Log;

import com.ralrevia.gongjiangvideo.utils.DialogUtils;
import com.ralrevia.gongjiangvideo.utils.LogUtils;
import com.ralrevia.gongjiangvideo.utils.ToastUtils;
import com.ralrevia.gongjiangvideo.utils.UserUtils;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import okhttp3.Response;

public abstract class JsonCallback<T> extends AbsCallback<T> {

    private Type type;
    private Class<T> clazz;

    public JsonCallback() {
    }

    public JsonCallback(Type type) {
        this.type=type;
    }

    public JsonCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);

        request.headers("token", UserUtils.getInstance().getToken());
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        // An explicit Type wins over a Class; with neither, T is read from the subclass
        // declaration, so new JsonCallback<UserBean>(){} parses into UserBean.
        if (type == null) {
            if (clazz == null) {
                // 取子类声明的泛型参数作为解析类型
                Type genType = getClass().getGenericSuperclass();
                // The resolved type is stored in the field, so later calls on the same callback
                // take the explicit-Type branch; the cast requires the direct superclass to be a
                // parameterized JsonCallback.
                type = ((ParameterizedType) genType).getActualTypeArguments()[0];
                return new JsonConvert<T>(type).convertResponse(response);
            }else{
                 return new JsonConvert<T>(clazz).convertResponse(response);
            }
        }else {
            return new JsonConvert<T>(type).convertResponse(response);
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        DialogUtils.stopLoadingDlg();
    }


    @Override
    public void onError(com.lzy.okgo.model.Response<T> response) {
        super.onError(response);
        DialogUtils.stopLoadingDlg();
        if (response.code() == 404) {
            LogUtils.d("404 当前链接不存在");
        }
        Throwable exception = response.getException();
        // Timeouts and socket errors are only logged, and a MyException whose error bean has Code
        // 0 shows a toast; any other failure gets nothing beyond the 404 log.
        if (response.getException() instanceof SocketTimeoutException) {
            Log.d("JsonCallback", "请求超时");

        } else if (response.getException() instanceof SocketException) {
            Log.d("JsonCallback", "服务器异常");
        }else if (response.getException() instanceof MyException
                && ((MyException) exception).getErrorBean().Code==0){
            ToastUtils.showShort("请求失败");
        }
    }
}
