/*
 * Room queries that record read chapters. insert silently skips a row whose chapter, manga and
 * source already exist, and getChapterIds returns the read chapter ids for one manga of one
 * source.
 */
package com.beltebex.mangaapp.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.beltebex.mangaapp.database.entity.ReadChapter;

import java.util.List;

@Dao
public interface ReadChapterDAO {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(ReadChapter readChapter);

    @Query("SELECT chapterId FROM ReadChapter WHERE mangaId = :mangaId AND mangaSource = :mangaSource")
    List<String> getChapterIds(String mangaId, Integer mangaSource);
}
