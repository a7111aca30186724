/*
 * Wraps the downloaded-chapter DAO. insertAll and getByMangaId defer the query until the
 * Completable or Single is subscribed, and run it on the subscriber's scheduler. countByMangaId
 * and the deletes run at once on the calling thread, which Room rejects on the main thread unless
 * that check is turned off.
 */
package com.beltebex.mangaapp.database.repository.chapter

import com.beltebex.mangaapp.database.dao.DownloadChapterDAO
import com.beltebex.mangaapp.database.entity.DownloadChapter

import io.reactivex.Completable
import io.reactivex.Single

class ChapterRepository(private val downloadChapterDAO: DownloadChapterDAO) {
    fun insertAll(chapters: List<DownloadChapter>): Completable = Completable.fromAction { downloadChapterDAO.insertAll(chapters) }

    fun getByMangaId(mangaId: String): Single<List<DownloadChapter>> = Single.fromCallable { downloadChapterDAO.getByMangaId(mangaId) }

    fun countByMangaId(mangaId: String): Int = downloadChapterDAO.countByMangaId(mangaId)

    fun delete(mangaId: String, chapterId: String) = downloadChapterDAO.delete(mangaId, chapterId)

    fun deleteAll() = downloadChapterDAO.deleteAll()
}
