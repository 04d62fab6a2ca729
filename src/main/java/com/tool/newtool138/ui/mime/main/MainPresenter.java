/*
 * Presenter contract for the main screen: it starts loading the initial data.
 */
package com.tool.newtool138.ui.mime.main;

import android.content.Context;

import com.brarefen.common.base.BasePresenter;

public interface MainPresenter extends BasePresenter {

    void loadInitialData(Context context);

}
