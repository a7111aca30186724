/*
 * Dagger module that builds the Room storage layer in three tiers. A Context yields one
 * MangaDatabase, each DAO provider asks that database for its DAO, and each repository provider
 * wraps the matching DAO. Dagger resolves this chain from the method parameters, so a component
 * using this module must have a Context binding. Every provider is tagged @RoomScope, so a
 * component with that scope reuses one instance of each object. The database is also cached in the
 * companion, so separate components get the same one.
 */
package com.beltebex.mangaapp.di.module

import android.content.Context

import androidx.room.Room

import com.beltebex.mangaapp.database.dao.DownloadChapterDAO
import com.beltebex.mangaapp.database.dao.DownloadChapterDetailsDAO
import com.beltebex.mangaapp.database.dao.DownloadMangaDAO
import com.beltebex.mangaapp.database.dao.FavoriteMangaDAO
import com.beltebex.mangaapp.database.dao.HistoryMangaDAO
import com.beltebex.mangaapp.database.dao.ReadChapterDAO
import com.beltebex.mangaapp.database.db.MangaDatabase
import com.beltebex.mangaapp.database.repository.chapter.ChapterRepository
import com.beltebex.mangaapp.database.repository.chapter_details.ChapterDetailsRepository
import com.beltebex.mangaapp.database.repository.favorite.FavoriteMangaRepository
import com.beltebex.mangaapp.database.repository.history.HistoryMangaRepository
import com.beltebex.mangaapp.database.repository.manga.MangaRepository
import com.beltebex.mangaapp.database.repository.read_chapter.ReadChapterRepository
import com.beltebex.mangaapp.di.scope.RoomScope

import dagger.Module
import dagger.Provides

import io.reactivex.disposables.CompositeDisposable

@Module
class RoomModule {
    /**
     * A component with this scope gets one CompositeDisposable. Nothing in this module disposes or
     * clears it, so whoever injects it is responsible for that.
     */
    @RoomScope
    @Provides
    fun getCompositeDisposable(): CompositeDisposable {
        return CompositeDisposable()
    }

    /**
     * Repositories take only their DAO, so swapping a DAO provider changes what every repository
     * of that kind reads and writes.
     */
    @RoomScope
    @Provides
    fun getMangaRepository(downloadMangaDAO: DownloadMangaDAO): MangaRepository {
        return MangaRepository(downloadMangaDAO)
    }

    @RoomScope
    @Provides
    fun getChapterRepository(downloadChapterDAO: DownloadChapterDAO): ChapterRepository {
        return ChapterRepository(downloadChapterDAO)
    }

    @RoomScope
    @Provides
    fun getChapterDetailsRepository(downloadChapterDetailsDAO: DownloadChapterDetailsDAO): ChapterDetailsRepository {
        return ChapterDetailsRepository(downloadChapterDetailsDAO)
    }

    @RoomScope
    @Provides
    fun getFavoriteMangaRepository(favoriteMangaDAO: FavoriteMangaDAO): FavoriteMangaRepository {
        return FavoriteMangaRepository(favoriteMangaDAO)
    }

    @RoomScope
    @Provides
    fun getHistoryMangaRepository(historyMangaDAO: HistoryMangaDAO): HistoryMangaRepository {
        return HistoryMangaRepository(historyMangaDAO)
    }

    @RoomScope
    @Provides
    fun getReadChapterRepository(readChapterDAO: ReadChapterDAO): ReadChapterRepository {
        return ReadChapterRepository(readChapterDAO)
    }

    /**
     * Every DAO comes from the same injected MangaDatabase, so all DAOs read and write the same
     * database.
     */
    @RoomScope
    @Provides
    fun getDownloadMangaDAO(mangaDatabase: MangaDatabase): DownloadMangaDAO {
        return mangaDatabase.downloadMangaDAO()
    }

    @RoomScope
    @Provides
    fun getDownloadChapterDAO(mangaDatabase: MangaDatabase): DownloadChapterDAO {
        return mangaDatabase.downloadChapterDAO()
    }

    @RoomScope
    @Provides
    fun getDownloadChapterDetailsDAO(mangaDatabase: MangaDatabase): DownloadChapterDetailsDAO {
        return mangaDatabase.downloadChapterDetailsDAO()
    }

    @RoomScope
    @Provides
    fun getFavoriteMangaDAO(mangaDatabase: MangaDatabase): FavoriteMangaDAO {
        return mangaDatabase.favoriteMangaDAO()
    }

    @RoomScope
    @Provides
    fun getHistoryMangaDAO(mangaDatabase: MangaDatabase): HistoryMangaDAO {
        return mangaDatabase.historyMangaDAO()
    }

    @RoomScope
    @Provides
    fun getReadChapterDAO(mangaDatabase: MangaDatabase): ReadChapterDAO {
        return mangaDatabase.readChapterDAO()
    }

    /**
     * The file name follows the package, e.g. "com.beltebex.mangaapp_database", so builds
     * with a different application ID keep separate databases.
     */
    @RoomScope
    @Provides
    fun getMangaDatabase(context: Context): MangaDatabase {
        // If the schema version changes with no matching Migration, Room drops and recreates every
        // table instead of crashing. That wipes downloads, favorites, history and read chapters.
        // Kept once per process, so every RoomComponent shares one open database.
        return database ?: synchronized(RoomModule::class.java) {
            // This second check runs inside the lock. A thread that waited here while another
            // built the database finds it already set and returns it instead of opening a second
            // instance. Only the first caller's Context is used; later calls ignore theirs.
            database ?: Room.databaseBuilder(
                context, MangaDatabase::class.java, "${context.packageName}_database")
                .fallbackToDestructiveMigration().build().also { database = it }
        }
    }

    companion object {
        @Volatile
        private var database: MangaDatabase? = null
    }
}
