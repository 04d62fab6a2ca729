/*
 * Fills each article row: the title text, plus the cover image loaded by Glide from the article's
 * image URL.
 */
package com.tool.newtool138.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dwgkt.qnwyzbnb.R;
import com.tool.newtool138.entitys.ArticleEntity;
import com.brarefen.common.base.BaseRecylerAdapter;

import java.util.List;

/** Articles with title and cover, in either item layout. */
public class ArticleAdapter extends BaseRecylerAdapter<ArticleEntity> {
    public ArticleAdapter(Context context, List<ArticleEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void onBind(ViewHolder holder, int position, ArticleEntity item) {
        holder.<TextView>getView(R.id.tv_title).setText(item.getTitle());
        // Whichever layout is passed in must contain tv_title and iv_cover, since getView looks
        // both up by id.
        Glide.with(context).load(item.getImgUrl()).into(holder.<ImageView>getView(R.id.iv_cover));
    }
}
