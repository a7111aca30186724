/*
 * Wraps the page DAO. insertAll and getByChapterId defer the query until subscription and run it
 * on the subscriber's scheduler. getAll, updateAll and both deletes run immediately on the calling
 * thread, so callers must already be off the main thread unless Room's main-thread check is turned
 * off. Pages from getByChapterId keep the DAO's orderId order.
 */
package com.beltebex.mangaapp.database.repository.chapter_details

import com.beltebex.mangaapp.database.dao.DownloadChapterDetailsDAO
import com.beltebex.mangaapp.database.entity.DownloadChapterDetails

import io.reactivex.Completable
import io.reactivex.Single

class ChapterDetailsRepository(private val downloadChapterDetailsDAO: DownloadChapterDetailsDAO) {
    fun insertAll(pages: List<DownloadChapterDetails>): Completable = Completable.fromAction { downloadChapterDetailsDAO.insertAll(pages) }

    fun getByChapterId(mangaId: String, chapterId: String): Single<List<DownloadChapterDetails>> =
        Single.fromCallable { downloadChapterDetailsDAO.getByChapterId(mangaId, chapterId) }

    fun getAll(): List<DownloadChapterDetails> = downloadChapterDetailsDAO.getAll()

    fun updateAll(pages: List<DownloadChapterDetails>) = downloadChapterDetailsDAO.updateAll(pages)

    fun deleteByChapterId(mangaId: String, chapterId: String) = downloadChapterDetailsDAO.deleteByChapterId(mangaId, chapterId)

    fun deleteAll() = downloadChapterDetailsDAO.deleteAll()
}
