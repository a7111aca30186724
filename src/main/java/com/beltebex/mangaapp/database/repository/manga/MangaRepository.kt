/*
 * Wraps the downloaded-manga DAO. insert and getAll are deferred until subscription, whereas
 * deleteById and deleteAll hit the database immediately on the calling thread and return nothing
 * to wait on.
 */
package com.beltebex.mangaapp.database.repository.manga

import com.beltebex.mangaapp.database.dao.DownloadMangaDAO
import com.beltebex.mangaapp.database.entity.DownloadManga

import io.reactivex.Completable
import io.reactivex.Single

class MangaRepository(private val downloadMangaDAO: DownloadMangaDAO) {
    fun insert(downloadManga: DownloadManga): Completable = Completable.fromAction { downloadMangaDAO.insert(downloadManga) }

    fun getAll(): Single<List<DownloadManga>> = Single.fromCallable { downloadMangaDAO.getAll() }

    fun deleteById(id: String) = downloadMangaDAO.deleteById(id)

    fun deleteAll() = downloadMangaDAO.deleteAll()
}
