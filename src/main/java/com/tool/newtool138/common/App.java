/*
 * Application subclass that adds utilcode setup and holds the channel name and the two legal-text
 * templates as static strings.
 */
package com.tool.newtool138.common;

import com.blankj.utilcode.util.Utils;
import com.brarefen.common.base.VTBApplication;

public class App extends VTBApplication {
    public static String channelType = "official";
    /** User agreement: %1$s is the company, %2$s the app. */
    public static String appTerms = "《用户协议》\n\n欢迎使用%2$s。本协议是您与%1$s之间关于使用%2$s的约定。"
            + "请在使用前仔细阅读；您点击同意即表示接受本协议的全部内容。";
    /** Privacy policy: %1$s is the company, %2$s the app. */
    public static String appPrivacy = "《隐私政策》\n\n%1$s深知个人信息对您的重要性。%2$s仅在提供服务所必需的范围内"
            + "处理您的信息，您的图纸与数据保存在本机，不会上传。";

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate so that the utilcode helpers used elsewhere, such as AppUtils,
        // BarUtils and ToastUtils, have the application before any screen runs.
        Utils.init(this);
    }
}
