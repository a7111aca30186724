/*
 * Room queries for favourite manga keyed by id. Inserting an existing id replaces that row, so
 * countById returns only 0 or 1, which FavoriteMangaRepository turns into a flag.
 */
package com.beltebex.mangaapp.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.beltebex.mangaapp.database.entity.FavoriteManga;

import java.util.List;

@Dao
public interface FavoriteMangaDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(FavoriteManga favoriteManga);

    @Query("SELECT * FROM FavoriteManga")
    List<FavoriteManga> getAll();

    @Query("SELECT COUNT(*) FROM FavoriteManga WHERE id = :id")
    int countById(String id);

    @Query("DELETE FROM FavoriteManga WHERE id = :id")
    void deleteById(String id);
}
