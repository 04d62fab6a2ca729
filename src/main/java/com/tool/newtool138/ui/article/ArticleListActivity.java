/*
 * Opens a list screen from a kind, a title and a layout type passed as intent extras. onCreate
 * reads them back, loads the matching articles once from the article DAO and hands them to an
 * ArticleAdapter. A tap on a row opens ArticleDetailActivity with that item. The list is filled
 * only at creation, so articles stored later appear only when the screen is opened again.
 */
package com.tool.newtool138.ui.article;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dwgkt.qnwyzbnb.R;
import com.tool.newtool138.dao.DatabaseManager;
import com.tool.newtool138.ui.adapter.ArticleAdapter;

/** The articles of one kind under a title; type 1 shows them as cards. */
public class ArticleListActivity extends AppCompatActivity {
    /**
     * Passes type 0, so the screen shows the single-column list.
     */
    public static void start(Context context, String kind, String title) {
        start(context, kind, title, 0);
    }

    public static void start(Context context, String kind, String title, int type) {
        context.startActivity(new Intent(context, ArticleListActivity.class)
                .putExtra("kind", kind)
                .putExtra("title", title)
                .putExtra("type", type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_list);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        // Any type other than 1, including a missing extra, gives the one-column
        // LinearLayoutManager with item_article rows.
        boolean cards = getIntent().getIntExtra("type", 0) == 1;
        RecyclerView recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(cards ? new GridLayoutManager(this, 2) : new LinearLayoutManager(this));
        ArticleAdapter adapter = new ArticleAdapter(this, DatabaseManager.getInstance(this).getArticleEntityDao()
                .queryByKind(getIntent().getStringExtra("kind")), cards ? R.layout.item_article2 : R.layout.item_article);
        adapter.setOnItemClickLitener((view, position, item) ->
                ArticleDetailActivity.Companion.start(this, item, item.getTitle()));
        recyclerView.setAdapter(adapter);
    }
}
