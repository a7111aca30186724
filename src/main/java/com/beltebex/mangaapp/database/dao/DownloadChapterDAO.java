/*
 * Room queries for downloaded chapter rows, which are keyed by chapter id together with manga id.
 * insertAll overwrites rows whose key pair already exists, delete needs both ids to remove a
 * chapter, and countByMangaId returns 0 for a manga that has none.
 */
package com.beltebex.mangaapp.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.beltebex.mangaapp.database.entity.DownloadChapter;

import java.util.List;

@Dao
public interface DownloadChapterDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<DownloadChapter> downloadChapters);

    @Query("SELECT * FROM DownloadChapter WHERE mangaId = :mangaId")
    List<DownloadChapter> getByMangaId(String mangaId);

    @Query("SELECT COUNT(*) FROM DownloadChapter WHERE mangaId = :mangaId")
    int countByMangaId(String mangaId);

    @Query("DELETE FROM DownloadChapter WHERE mangaId = :mangaId AND id = :chapterId")
    void delete(String mangaId, String chapterId);

    @Query("DELETE FROM DownloadChapter")
    void deleteAll();
}
