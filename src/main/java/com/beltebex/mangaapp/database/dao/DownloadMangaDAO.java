/*
 * Room queries for downloaded manga, one row per id. insert replaces an existing row with the same
 * id, deleteById removes at most one row, and deleteAll empties the table.
 */
package com.beltebex.mangaapp.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.beltebex.mangaapp.database.entity.DownloadManga;

import java.util.List;

@Dao
public interface DownloadMangaDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DownloadManga downloadManga);

    @Query("SELECT * FROM DownloadManga")
    List<DownloadManga> getAll();

    @Query("DELETE FROM DownloadManga WHERE id = :id")
    void deleteById(String id);

    @Query("DELETE FROM DownloadManga")
    void deleteAll();
}
