/*
 * Presenter contract whose onLaunchReady continues startup once the terms are accepted.
 */
package com.tool.newtool138.ui.mime.launcher;

import com.brarefen.common.base.BasePresenter;

public interface LauncherPresenter extends BasePresenter {

    void onLaunchReady();

}
