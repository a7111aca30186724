/*
 * Fetches manga data from MangaInn as RxJava streams, with RxScheduler's IO schedulers applied to
 * each. Popular and latest lists parse a paged page URL, flatten the parsed list, optionally drop
 * entries rejected by MyApplication.isLegalManga, and collect the rest into a Single. Details and
 * chapter details each wrap one parse call. Search goes through the injected MangaInnServer and
 * always applies the legality filter.
 */
package com.beltebex.mangaapp.services.parse_service

import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.app_model.Chapter
import com.beltebex.mangaapp.app_model.ChapterDetails
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.services.api_config.MangaInnServer
import com.beltebex.mangaapp.services.extras.RxScheduler
import com.beltebex.mangaapp.services.parse_service.utils.MangaInnParseUtils
import io.reactivex.Observable
import io.reactivex.Single

class MangaInnService(private val mangaInnServer: MangaInnServer) {

    /**
     * The page number becomes the last path segment, so page 2 requests .../popular-manga/2.
     * fromCallable defers parsing until subscription.
     */
    fun getPopular(page:Int = 0, isFilter: Boolean = false): Single<List<Manga>> {
        return Observable.fromCallable {
            MangaInnParseUtils.parsePopularMangaList("https://www.mangainn.net/popular-manga/$page")
        }
            .compose(RxScheduler.applyIoSchedulers())
            .flatMapIterable { it }
            .filter {
                // With isFilter false the short-circuit keeps every manga; otherwise only those
                // accepted for MangaSource.MangaInn remain.
                !isFilter
                || MyApplication.instance().isLegalManga(it.id, MangaSource.MangaInn) }
            .toList()
    }

    fun getLatestUpdates(page:Int = 0, isFilter: Boolean = false): Single<List<Manga>> {
        return Observable.fromCallable {
            MangaInnParseUtils.parseLatestUpdateMangaList("https://www.mangainn.net/latest-chapters/$page")
        }
            .compose(RxScheduler.applyIoSchedulers())
            .flatMapIterable { it }
            .filter {
                !isFilter
                        || MyApplication.instance().isLegalManga(it.id, MangaSource.MangaInn) }
            .toList()
    }

    /**
     * Emits the one Manga that parseMangaDetails returns; parsing runs only when subscribed.
     */
    fun getMangaDetails(manga: Manga): Observable<Manga> {
        return Observable.fromCallable {
            MangaInnParseUtils.parseMangaDetails(manga)
        }.compose(RxScheduler.applyIoSchedulers())
    }

    fun getChapterDetails(manga: Manga, chapter: Chapter): Observable<ChapterDetails> {
        return Observable.fromCallable {
            MangaInnParseUtils.parseChapterDetails(manga, chapter)
        }.compose(RxScheduler.applyIoSchedulers())
    }

    /**
     * Unlike the list methods, search has no isFilter switch, so results are always filtered by
     * isLegalManga.
     */
    fun searchManga(searchText: String): Single<List<Manga>> {
        return mangaInnServer.searchManga("https://mangainn.net/service/advanced_search", searchText, "both", "all")
            .compose(RxScheduler.applyIoSchedulers())
            .map { MangaInnParseUtils.convertMangaInnSearchToMangaList(it) }
            .flatMapIterable { it }
            .filter { MyApplication.instance().isLegalManga(it.id, MangaSource.MangaInn) }.toList()
    }
}
