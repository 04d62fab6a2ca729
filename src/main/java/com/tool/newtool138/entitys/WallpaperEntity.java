/*
 * Room row for one wallpaper, with an auto id plus image, link and classes fields.
 */
package com.tool.newtool138.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class WallpaperEntity {
    /**
     * Auto ids grow with each insert, and queryNewest orders by them.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String imgUrl;
    private String url;
    /**
     * Compared exactly by queryByClasses.
     */
    private String classes;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getClasses() {
        return classes;
    }

    public void setClasses(String classes) {
        this.classes = classes;
    }
}
