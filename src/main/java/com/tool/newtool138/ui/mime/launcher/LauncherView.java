/*
 * View contract through which the presenter hands startup on to toMain.
 */
package com.tool.newtool138.ui.mime.launcher;

import com.brarefen.common.base.BaseView;

public interface LauncherView extends BaseView {

    void toMain();
}
