/*
 * Consent dialog built from a layout whose four views report to one callback; no other action
 * closes it.
 */
package com.brarefen.common.widget.dialog;

import android.app.Activity;
import android.app.Dialog;

import com.brarefen.common.R;

/**
 * First-run consent: agree, decline, and links to the user agreement and the privacy policy.
 */
public class PermissionsDialog extends Dialog {
    public PermissionsDialog(Activity activity, Callback callback) {
        super(activity);
        setContentView(R.layout.dialog_permissions);
        // Back and outside taps can't close it, so the user must choose yes or no.
        setCancelable(false);
        findViewById(R.id.tv_xieyi).setOnClickListener(v -> callback.onXieyi());
        findViewById(R.id.tv_yinsi).setOnClickListener(v -> callback.onYinsi());
        // Yes and no dismiss the dialog before calling back. The two links leave it open, so it is
        // still there when the user returns.
        findViewById(R.id.tv_no).setOnClickListener(v -> {
            dismiss();
            callback.onNo();
        });
        findViewById(R.id.tv_yes).setOnClickListener(v -> {
            dismiss();
            callback.onYes();
        });
    }

    public interface Callback {
        void onNo();

        void onXieyi();

        void onYes();

        void onYinsi();
    }
}
