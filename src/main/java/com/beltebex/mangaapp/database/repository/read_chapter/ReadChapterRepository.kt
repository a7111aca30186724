/*
 * Wraps the read-chapter DAO in deferred Rx types. Marking a chapter a second time still completes
 * without error, because the DAO ignores the duplicate. A null id or source binds as NULL and
 * matches no row.
 */
package com.beltebex.mangaapp.database.repository.read_chapter

import com.beltebex.mangaapp.database.dao.ReadChapterDAO
import com.beltebex.mangaapp.database.entity.ReadChapter

import io.reactivex.Completable
import io.reactivex.Single

class ReadChapterRepository(private val readChapterDAO: ReadChapterDAO) {
    fun insert(readChapter: ReadChapter): Completable = Completable.fromAction { readChapterDAO.insert(readChapter) }

    fun getChapterIds(mangaId: String?, mangaSource: Int?): Single<List<String>> =
        Single.fromCallable { readChapterDAO.getChapterIds(mangaId, mangaSource) }
}
