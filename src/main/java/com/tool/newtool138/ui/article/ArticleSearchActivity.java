/*
 * Searches stored articles by keyword. The adapter starts with no data. Each press of the search
 * button trims the typed text and refuses it with a toast if it is empty; otherwise the DAO's
 * search results replace the adapter's rows. A tapped result opens ArticleDetailActivity.
 */
package com.tool.newtool138.ui.article;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dwgkt.qnwyzbnb.R;
import com.tool.newtool138.dao.DatabaseManager;
import com.tool.newtool138.ui.adapter.ArticleAdapter;
import com.brarefen.common.utils.ToastUtils;

/** Finds stored articles whose title holds the keyword. */
public class ArticleSearchActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_search);
        EditText keyword = findViewById(R.id.et_keyword);
        RecyclerView recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no list, so rows appear only once addAllAndClear delivers search results.
        ArticleAdapter adapter = new ArticleAdapter(this, null, R.layout.item_article);
        adapter.setOnItemClickLitener((view, position, item) ->
                ArticleDetailActivity.Companion.start(this, item, item.getTitle()));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.tv_search).setOnClickListener(v -> {
            String text = keyword.getText().toString().trim();
            // Text made only of spaces is empty after trim and is refused too, so earlier results
            // stay on screen.
            if (text.isEmpty()) {
                ToastUtils.showShort("请输入搜索关键词");
                return;
            }
            adapter.addAllAndClear(DatabaseManager.getInstance(this).getArticleEntityDao().search(text));
        });
    }
}
