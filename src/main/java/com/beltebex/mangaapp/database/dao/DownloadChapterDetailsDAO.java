package com.beltebex.mangaapp.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.beltebex.mangaapp.database.entity.DownloadChapterDetails;

import java.util.List;

@Dao
public interface DownloadChapterDetailsDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<DownloadChapterDetails> downloadChapterDetails);

    @Query("SELECT * FROM DownloadChapterDetails WHERE mangaId = :mangaId AND chapterId = :chapterId ORDER BY orderId")
    List<DownloadChapterDetails> getByChapterId(String mangaId, String chapterId);

    @Query("SELECT * FROM DownloadChapterDetails")
    List<DownloadChapterDetails> getAll();

    /**
     * Matches each object to its row by orderId, so the objects must carry ids read from the
     * table.
     */
    @Update
    void updateAll(List<DownloadChapterDetails> downloadChapterDetails);

    @Query("DELETE FROM DownloadChapterDetails WHERE mangaId = :mangaId AND chapterId = :chapterId")
    void deleteByChapterId(String mangaId, String chapterId);

    @Query("DELETE FROM DownloadChapterDetails")
    void deleteAll();
}
