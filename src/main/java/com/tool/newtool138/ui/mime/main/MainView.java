/*
 * View contract that is told when the initial data is ready for the pages.
 */
package com.tool.newtool138.ui.mime.main;

import com.brarefen.common.base.BaseView;

public interface MainView extends BaseView{

    void onInitDataComplete();
}
