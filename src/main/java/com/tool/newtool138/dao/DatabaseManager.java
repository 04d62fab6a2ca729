/*
 * Room database singleton; getInstance builds it lazily and hands out the DAOs.
 */
package com.tool.newtool138.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.tool.newtool138.entitys.ArticleEntity;
import com.tool.newtool138.entitys.WallpaperEntity;

/** The app's one database, holding the imported wallpapers and articles. */
@Database(entities = {WallpaperEntity.class, ArticleEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {
    private static volatile DatabaseManager instance;

    // Synchronized so two threads can't both build an instance.
    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            // Builds with the application context so the static field holds no activity.
            // allowMainThreadQueries lets DAO calls run on the UI thread, which Room otherwise
            // rejects.
            instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, "app.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

    public abstract WallpaperEntityDao getWallpaperEntityDao();

    public abstract ArticleEntityDao getArticleEntityDao();
}
