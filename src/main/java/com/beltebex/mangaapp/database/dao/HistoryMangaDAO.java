/*
 * Room queries for the reading history, one row per manga id. Inserting a manga again replaces its
 * row, and getAll lists rows with the largest readTime first.
 */
package com.beltebex.mangaapp.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.beltebex.mangaapp.database.entity.HistoryManga;

import java.util.List;

@Dao
public interface HistoryMangaDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(HistoryManga historyManga);

    @Query("SELECT * FROM HistoryManga ORDER BY readTime DESC")
    List<HistoryManga> getAll();

    @Query("DELETE FROM HistoryManga")
    void deleteAll();
}
