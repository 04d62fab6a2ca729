/*
 * Room queries over the article table: bulk insert, filter by kind and title search.
 */
package com.tool.newtool138.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.tool.newtool138.entitys.ArticleEntity;

import java.util.List;

@Dao
public interface ArticleEntityDao {
    @Insert
    void insert(List<ArticleEntity> list);

    /** The articles of one kind. */
    @Query("SELECT * FROM ArticleEntity WHERE kind = :kind")
    List<ArticleEntity> queryByKind(String kind);

    /**
     * Substring match: keyword ab matches a title like cab. A % or _ in the keyword acts as a
     * wildcard.
     */
    @Query("SELECT * FROM ArticleEntity WHERE title LIKE '%' || :keyword || '%'")
    List<ArticleEntity> search(String keyword);
}
