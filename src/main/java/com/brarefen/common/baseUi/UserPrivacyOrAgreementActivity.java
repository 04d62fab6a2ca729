/*
 * Reads which document to show from intent extras, formats the chosen text with two names, and
 * shows it in a scrolling TextView titled for that document.
 */
package com.brarefen.common.baseUi;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the user agreement or the privacy policy that the caller hands in ("app_terms" or
 * "app_privacy"), with the company (%1$s) and the app (%2$s) filled in.
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {
    public enum PRIVACY {
        agreement, privacy
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The type extra must be exactly agreement or privacy; Enum.valueOf throws on any other
        // name or on null.
        boolean agreement = PRIVACY.valueOf(getIntent().getStringExtra("type")) == PRIVACY.agreement;
        String text = getIntent().getStringExtra(agreement ? "app_terms" : "app_privacy");
        TextView textView = new TextView(this);
        // 16 dp converted to pixels and truncated: at density 2.75 this is 44.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        // The text extra must be present, since String.format throws on a null format.
        textView.setText(String.format(text, getIntent().getStringExtra("replayCompanyName"),
                getIntent().getStringExtra("replayAppName")));
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(textView);
        setContentView(scrollView);
        setTitle(agreement ? "用户协议" : "隐私政策");
    }
}
