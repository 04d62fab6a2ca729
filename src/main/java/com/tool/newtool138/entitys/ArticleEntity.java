/*
 * Room row for one article. It is also Serializable, so a whole article can travel in an Intent
 * extra to the detail screen.
 */
package com.tool.newtool138.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class ArticleEntity implements Serializable {
    /**
     * Left at 0 before insert, Room assigns the next id.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String title;
    /**
     * Matched exactly by ArticleEntityDao.queryByKind.
     */
    private String kind;
    /**
     * Cover image location, loaded by Glide in ArticleAdapter.
     */
    private String imgUrl;
    private String content;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
