/*
 * Makes banner pages for BannerView. Each page inflates item_banner_article, whose root must be a
 * TextView, and shows the title of the article at that position. The list should be the one given
 * to the banner's setDataList, because the page count comes from that list.
 */
package com.tool.newtool138.widget.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dwgkt.qnwyzbnb.R;
import com.tool.newtool138.entitys.ArticleEntity;

import java.util.List;

/** Banner pages of articles: each article's title. */
public class ArticleBannerFactory implements BannerView.ViewFactory {
    private final List<ArticleEntity> list;

    public ArticleBannerFactory(List<ArticleEntity> list) {
        this.list = list;
    }

    @Override
    public View create(ViewGroup parent, int position) {
        TextView textView = (TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_banner_article, parent, false);
        textView.setText(list.get(position).getTitle());
        return textView;
    }
}
