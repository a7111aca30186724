/*
 * Wraps the history DAO so that insert, listing and clearing each run only when the returned
 * Completable or Single is subscribed, on the subscriber's scheduler. getAll keeps the DAO's
 * order, with the largest readTime first.
 */
package com.beltebex.mangaapp.database.repository.history

import com.beltebex.mangaapp.database.dao.HistoryMangaDAO
import com.beltebex.mangaapp.database.entity.HistoryManga

import io.reactivex.Completable
import io.reactivex.Single

class HistoryMangaRepository(private val historyMangaDAO: HistoryMangaDAO) {
    fun insert(historyManga: HistoryManga): Completable = Completable.fromAction { historyMangaDAO.insert(historyManga) }

    fun getAll(): Single<List<HistoryManga>> = Single.fromCallable { historyMangaDAO.getAll() }

    fun deleteAll(): Completable = Completable.fromAction { historyMangaDAO.deleteAll() }
}
