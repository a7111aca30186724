/*
 * Fetches manga data from one web source by building page URLs and handing them to
 * MangaBuluParseUtils, with each blocking parse wrapped in an Rx stream. List calls parse a
 * listing page and split the result into single manga. They can drop those that
 * MyApplication.isLegalManga rejects for MangaSource.MangaBulu, then collect the rest back into a
 * Single. Detail calls return the parser's result directly as an Observable. Nothing runs until a
 * caller subscribes, and the class keeps no state between calls.
 */
package com.beltebex.mangaapp.services.parse_service

import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.app_model.Chapter
import com.beltebex.mangaapp.app_model.ChapterDetails
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.services.extras.RxScheduler
import com.beltebex.mangaapp.services.parse_service.utils.MangaBuluParseUtils

import io.reactivex.Observable
import io.reactivex.Single
import java.net.URLEncoder

class MangaBuluService {

    /**
     * The page number goes straight into the path, so the default 0 asks for "page-0"; with
     * isFilter false every parsed manga is kept.
     */
    fun getCompleted(page: Int = 0, isFilter: Boolean = false): Single<List<Manga>> {
        val descId = "completed"
        val stringUrl = "http://ww3.bulumanga.net/$descId/page-$page"

        // Flattening lets the filter test each manga on its own, and toList gathers the survivors
        // in order; an empty page, or one that is fully filtered, yields an empty list rather than
        // an error.
        return Observable.fromCallable { MangaBuluParseUtils.parseMangaList(stringUrl, null) }
            .compose(RxScheduler.applyIoSchedulers())
            .flatMapIterable { mangas -> mangas }
            .filter { !isFilter || MyApplication.instance().isLegalManga(it.id, MangaSource.MangaBulu) }
            .toList()
    }

    /**
     * This is the same pipeline as getCompleted, differing only in the listing path segment.
     */
    fun getLatestUpdates(page: Int = 0, isFilter: Boolean = false): Single<List<Manga>> {
        val descId = "latest-update"
        val stringUrl = "http://ww3.bulumanga.net/$descId/page-$page"

        return Observable.fromCallable { MangaBuluParseUtils.parseMangaList(stringUrl, null) }
            .compose(RxScheduler.applyIoSchedulers())
            .flatMapIterable { mangas -> mangas }
            .filter { !isFilter || MyApplication.instance().isLegalManga(it.id, MangaSource.MangaBulu) }
            .toList()
    }

    fun getAll(page: Int = 0, isFilter: Boolean = false): Single<List<Manga>> {
        val descId = "manga-list"
        val stringUrl = "http://ww3.bulumanga.net/$descId/page-$page"

        return Observable.fromCallable { MangaBuluParseUtils.parseMangaList(stringUrl, null) }
            .compose(RxScheduler.applyIoSchedulers())
            .flatMapIterable { mangas -> mangas }
            .filter { !isFilter || MyApplication.instance().isLegalManga(it.id, MangaSource.MangaBulu) }
            .toList()
    }

    fun getMangaDetails(manga: Manga): Observable<Manga> {
        return Observable.fromCallable { MangaBuluParseUtils.parseMangaDetails(manga) }
            .compose(RxScheduler.applyIoSchedulers())
    }

    fun getChapterDetails(manga: Manga, chapter: Chapter): Observable<ChapterDetails> {
        return Observable.fromCallable { MangaBuluParseUtils.parseChapterDetails(manga, chapter) }
            .compose(RxScheduler.applyIoSchedulers())
    }

    // Search results are always restricted to manga allowed for this source.
    fun searchManga(searchText: String): Single<List<Manga>> {
        // The query is encoded as UTF-8 form text, so "one piece" becomes "one+piece" before it is
        // appended.
        val stringUrl = "http://ww3.bulumanga.net/?s=${URLEncoder.encode(searchText, "UTF-8")}"

        return Observable.fromCallable { MangaBuluParseUtils.parseMangaList(stringUrl, null) }
            .compose(RxScheduler.applyIoSchedulers())
            .flatMapIterable { mangas -> mangas }
            .filter { MyApplication.instance().isLegalManga(it.id, MangaSource.MangaBulu) }
            .toList()
    }
}
