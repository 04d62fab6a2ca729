/*
 * Receives a request's parsed result. By default, a failure shows a short toast with a fixed
 * prefix followed by the error message.
 */
package com.brarefen.common.api;

import com.brarefen.common.entitys.APIException;
import com.brarefen.common.utils.ToastUtils;

public abstract class SimpleMyCallBack {
    public abstract void onNext(Object o);

    public void onError(APIException e) {
        ToastUtils.showShort("请求失败: " + e.getMessage());
    }
}
