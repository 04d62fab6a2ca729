/*
 * Covers LauncherActivity's consent dialog: agreeing stores consent through SharedPreferencesUtil,
 * finishes the launcher and starts MainActivity, and a later launch goes straight to MainActivity.
 * The dialog's two links open UserPrivacyOrAgreementActivity with the agreement and privacy texts,
 * and declining closes the launcher and what it opened without storing consent.
 */
package com.tool.newtool138;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.SharedPreferencesUtil;
import com.dwgkt.qnwyzbnb.R;
import com.tool.newtool138.ui.mime.launcher.LauncherActivity;
import com.tool.newtool138.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends AppTestBase {
    @Test
    public void agreeOpensMainAndLaterRunsSkipTheDialog() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_yes).performClick();
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(launcher));
        assertTrue(launcher.isFinishing());
        next(launcher, MainActivity.class);

        LauncherActivity second = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // ShadowDialog keeps every dialog shown during this test, so a count of 1 means the second
        // launcher showed none.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(second.isFinishing());
        next(second, MainActivity.class);
    }

    @Test
    public void linksShowTheirTextsAndDeclineExits() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_xieyi).performClick();
        String terms = text(follow(launcher, UserPrivacyOrAgreementActivity.class).getWindow().getDecorView());
        // The agreement text must contain its title and the names filled into it; the text itself
        // becomes the failure message.
        assertTrue(terms, terms.contains("用户协议") && terms.contains("示例工作室") && terms.contains("DWG看图全能王"));
        dialog.findViewById(R.id.tv_yinsi).performClick();
        Activity privacy = follow(launcher, UserPrivacyOrAgreementActivity.class);
        assertTrue(text(privacy.getWindow().getDecorView()).contains("隐私政策"));

        dialog.findViewById(R.id.tv_no).performClick();
        // Declining finishes both the launcher and the privacy page it started.
        assertTrue(launcher.isFinishing() && privacy.isFinishing());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(launcher));
    }
}
