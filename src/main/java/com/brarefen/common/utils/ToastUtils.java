/*
 * Short toast, passed on to the utilcode library's ToastUtils.
 */
package com.brarefen.common.utils;

public class ToastUtils {
    public static void showShort(String message) {
        com.blankj.utilcode.util.ToastUtils.showShort(message);
    }
}
