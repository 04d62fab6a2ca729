/*
 * Detail screen opened through Companion.start, which packs the article and a separate title into
 * the Intent that onCreate reads back.
 */
package com.tool.newtool138.ui.article;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dwgkt.qnwyzbnb.R;
import com.tool.newtool138.entitys.ArticleEntity;

/** One article: its title and text, scrolling. */
public class ArticleDetailActivity extends AppCompatActivity {
    /**
     * Single shared instance, so callers write ArticleDetailActivity.Companion.start(...).
     */
    public static final Companion Companion = new Companion();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_detail);
        // Requires the article extra, which Companion.start always adds.
        ArticleEntity article = (ArticleEntity) getIntent().getSerializableExtra("article");
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.tv_content)).setText(article.getContent());
    }

    public static final class Companion {
        /**
         * The shown title is the title argument, not the article's own title, so callers choose
         * the heading.
         */
        public void start(Context context, ArticleEntity article, String title) {
            context.startActivity(new Intent(context, ArticleDetailActivity.class)
                    .putExtra("article", article)
                    .putExtra("title", title));
        }
    }
}
