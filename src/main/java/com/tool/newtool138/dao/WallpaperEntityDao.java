/*
 * Room queries over the wallpaper table: bulk insert, the n rows with the highest auto ids first,
 * and an exact classes filter.
 */
package com.tool.newtool138.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.tool.newtool138.entitys.WallpaperEntity;

import java.util.List;

@Dao
public interface WallpaperEntityDao {
    @Insert
    void insert(List<WallpaperEntity> list);

    /** The n newest wallpapers. */
    @Query("SELECT * FROM WallpaperEntity ORDER BY id DESC LIMIT :n")
    List<WallpaperEntity> queryNewest(int n);

    /**
     * Exact match on classes; a null argument matches no rows.
     */
    @Query("SELECT * FROM WallpaperEntity WHERE classes = :classes")
    List<WallpaperEntity> queryByClasses(String classes);
}
