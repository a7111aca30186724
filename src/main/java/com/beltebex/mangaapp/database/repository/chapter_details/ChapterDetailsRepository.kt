package com.beltebex.mangaapp.database.repository.chapter_details

import com.beltebex.mangaapp.database.dao.DownloadChapterDetailsDAO
import com.beltebex.mangaapp.database.entity.DownloadChapterDetails

import io.reactivex.Completable
import io.reactivex.Single

class ChapterDetailsRepository(private val downloadChapterDetailsDAO: DownloadChapterDetailsDAO) {
    fun insertAll(pages: List<DownloadChapterDetails>): Completable = Completable.fromAction { downloadChapterDetailsDAO.insertAll(pages) }

    fun getByChapterId(chapterId: String): Single<List<DownloadChapterDetails>> =
        Single.fromCallable { downloadChapterDetailsDAO.getByChapterId(chapterId) }

    fun getAll(): List<DownloadChapterDetails> = downloadChapterDetailsDAO.getAll()

    fun updateAll(pages: List<DownloadChapterDetails>) = downloadChapterDetailsDAO.updateAll(pages)

    fun deleteByChapterId(chapterId: String) = downloadChapterDetailsDAO.deleteByChapterId(chapterId)

    fun deleteAll() = downloadChapterDetailsDAO.deleteAll()
}
