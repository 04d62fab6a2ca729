/*
 * One screen with a text box and a submit button. The click handler checks the text and passes it
 * on as an email intent before the screen closes.
 */
package com.brarefen.common.baseUi;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.common.R;
import com.brarefen.common.utils.ToastUtils;

/** Hands the user's feedback to the mail app. */
public class FeedbackActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        EditText editText = findViewById(R.id.et_content);
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            String text = editText.getText().toString().trim();
            // Whitespace-only input also lands here because of the trim.
            if (text.isEmpty()) {
                ToastUtils.showShort("请输入反馈内容");
                return;
            }
            // A bare mailto: with ACTION_SENDTO limits the chooser to email apps and leaves the
            // recipient to the user.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " 意见反馈");
            intent.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(intent, "意见反馈"));
            // Closes right after launching, whether or not mail is sent.
            finish();
        });
    }
}
