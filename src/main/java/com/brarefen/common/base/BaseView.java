/*
 * Contract for screens that can show and hide a loading indicator.
 */
package com.brarefen.common.base;

public interface BaseView {
    void showLoadingDialog();

    void hideLoading();
}
