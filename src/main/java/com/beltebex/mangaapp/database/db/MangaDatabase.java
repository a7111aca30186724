/*
 * Room database holding six tables: downloaded manga, their chapters and pages, favourites,
 * history and read chapters. Room generates the implementation, and each abstract accessor returns
 * the DAO for one table.
 */
package com.beltebex.mangaapp.database.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.beltebex.mangaapp.database.dao.DownloadChapterDAO;
import com.beltebex.mangaapp.database.dao.DownloadChapterDetailsDAO;
import com.beltebex.mangaapp.database.dao.DownloadMangaDAO;
import com.beltebex.mangaapp.database.dao.FavoriteMangaDAO;
import com.beltebex.mangaapp.database.dao.HistoryMangaDAO;
import com.beltebex.mangaapp.database.dao.ReadChapterDAO;
import com.beltebex.mangaapp.database.entity.DownloadChapter;
import com.beltebex.mangaapp.database.entity.DownloadChapterDetails;
import com.beltebex.mangaapp.database.entity.DownloadManga;
import com.beltebex.mangaapp.database.entity.FavoriteManga;
import com.beltebex.mangaapp.database.entity.HistoryManga;
import com.beltebex.mangaapp.database.entity.ReadChapter;

/**
 * Schema version 1 with no exported schema file; changing any entity requires a higher version,
 * because Room compares a hash of the schema when it opens an existing database.
 */
@Database(entities = {DownloadManga.class, DownloadChapter.class, DownloadChapterDetails.class,
        FavoriteManga.class, HistoryManga.class, ReadChapter.class}, version = 1, exportSchema = false)
public abstract class MangaDatabase extends RoomDatabase {
    public abstract DownloadMangaDAO downloadMangaDAO();

    public abstract DownloadChapterDAO downloadChapterDAO();

    public abstract DownloadChapterDetailsDAO downloadChapterDetailsDAO();

    public abstract FavoriteMangaDAO favoriteMangaDAO();

    public abstract HistoryMangaDAO historyMangaDAO();

    public abstract ReadChapterDAO readChapterDAO();
}
