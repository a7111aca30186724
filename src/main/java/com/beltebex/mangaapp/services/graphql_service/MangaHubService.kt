/*
 * Wraps GraphQL queries sent through an Apollo client into RxJava streams that yield the app's
 * Manga, ChapterDetails and Category models. Each method builds a generated query object, turns
 * the Apollo call into a stream with Rx2Apollo, applies the schedulers from RxScheduler, then
 * pulls the payload out of the response and converts it with ConvertUtils. List methods split the
 * returned rows into single items, may drop entries that MyApplication's isLegalManga rejects for
 * the MangaHub source, and gather the rest back into a Single list. Every query except the genre
 * query passes MangaSource.M01 as its x argument.
 */
package com.beltebex.mangaapp.services.graphql_service

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.rx2.Rx2Apollo
import com.beltebex.mangaapp.GetCategoryQuery
import com.beltebex.mangaapp.GetChapterDetailsQuery
import com.beltebex.mangaapp.GetMangaByCategoryQuery
import com.beltebex.mangaapp.GetMangaDetailsQuery
import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.SearchQuery
import com.beltebex.mangaapp.SearchTitleQuery
import com.beltebex.mangaapp.app_model.Category
import com.beltebex.mangaapp.app_model.ChapterDetails
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.services.extras.RxScheduler
import com.beltebex.mangaapp.type.MangaSource
import com.beltebex.mangaapp.type.SearchMod
import com.beltebex.mangaapp.utils.ConvertUtils
import io.reactivex.Observable
import io.reactivex.Single
import com.beltebex.mangaapp.extras.enums.MangaSource as AppMangaSource

class MangaHubService(private val apolloClient: ApolloClient) {

    /**
     * Requests rows in SearchMod.LATEST order, with limit and offset paging through them: limit 20
     * and offset 40 ask for the third page of twenty. With isFilter false every converted row is
     * kept; when true, only rows whose slug isLegalManga accepts survive, so a page can hold fewer
     * than limit items.
     */
    fun getLatestUpdate(limit: Int, offset: Int, isFilter: Boolean = false): Single<List<Manga>> {
        val query = SearchQuery.builder()
            .x(MangaSource.M01)
            .limit(limit)
            .offset(offset)
            .mod(SearchMod.LATEST)
            .build()
        return Rx2Apollo.from(apolloClient.query(query))
            .compose(RxScheduler.applyIoSchedulers<Response<SearchQuery.Data>>())
            .map { searchQueryDataResponse -> searchQueryDataResponse.data()?.search()?.rows() }
            .flatMapIterable { rows -> rows }
            .map { rows -> ConvertUtils.convertMangaHubToManga(rows) }
            .filter { manga ->
                if (isFilter)
                    return@filter MyApplication.instance().isLegalManga(manga.slug, AppMangaSource.MangaHub)
                return@filter true
            }
            .toList()
    }

    /**
     * Same pipeline as getLatestUpdate, differing only in requesting SearchMod.POPULAR.
     */
    fun getPopularManga(limit: Int, offset: Int, isFilter: Boolean = false): Single<List<Manga>> {
        val query = SearchQuery.builder()
            .x(MangaSource.M01)
            .limit(limit)
            .offset(offset)
            .mod(SearchMod.POPULAR)
            .build()
        return Rx2Apollo.from(apolloClient.query(query))
            .compose(RxScheduler.applyIoSchedulers<Response<SearchQuery.Data>>())
            .map { searchQueryDataResponse -> searchQueryDataResponse.data()?.search()?.rows() }
            .flatMapIterable { rows -> rows }
            .map { rows -> ConvertUtils.convertMangaHubToManga(rows) }
            .filter { manga ->
                if (isFilter)
                    return@filter MyApplication.instance().isLegalManga(manga.slug, AppMangaSource.MangaHub)
                return@filter true
            }
            .toList()
    }

    /**
     * Generalises the two methods above by letting the caller choose the sort mode.
     */
    fun getAllManga(
        limit: Int,
        offset: Int,
        searchMod: SearchMod,
        isFilter: Boolean = false
    ): Single<List<Manga>> {
        val query = SearchQuery.builder()
            .x(MangaSource.M01)
            .limit(limit)
            .offset(offset)
            .mod(searchMod)
            .build()
        return Rx2Apollo.from(apolloClient.query(query))
            .compose(RxScheduler.applyIoSchedulers<Response<SearchQuery.Data>>())
            .map { searchQueryDataResponse -> searchQueryDataResponse.data()?.search()?.rows() }
            .flatMapIterable { rows -> rows }
            .map { rows -> ConvertUtils.convertMangaHubToManga(rows) }
            .filter { manga ->
                if (isFilter)
                    return@filter MyApplication.instance().isLegalManga(manga.slug, AppMangaSource.MangaHub)
                return@filter true
            }
            .toList()
    }

    /**
     * Emits one converted Manga for the slug; unlike the list methods it applies no legality
     * filter and returns an Observable rather than a Single.
     */
    fun getMangaDetails(slug: String): Observable<Manga> {
        val query = GetMangaDetailsQuery.builder()
            .x(MangaSource.M01)
            .slug(slug)
            .build()
        return Rx2Apollo.from(apolloClient.query(query))
            .compose(RxScheduler.applyIoSchedulers<Response<GetMangaDetailsQuery.Data>>())
            .map { mangaData -> mangaData.data()?.manga() }
            .map { getMangaDetailsQuery -> ConvertUtils.convertMangaHubToManga(getMangaDetailsQuery) }
    }

    /**
     * The chapter number is a Double, so a fractional chapter such as 12.5 can be requested;
     * chapterTitle is not sent in the query but handed to the converter together with the fetched
     * chapter.
     */
    fun getChapterDetails(
        slug: String,
        chapterNumber: Double,
        chapterTitle: String?
    ): Observable<ChapterDetails> {
        val query = GetChapterDetailsQuery.builder()
            .x(MangaSource.M01)
            .slug(slug)
            .number(chapterNumber)
            .build()
        return Rx2Apollo.from(apolloClient.query(query))
            .compose(RxScheduler.applyIoSchedulers<Response<GetChapterDetailsQuery.Data>>())
            .map { chapterDetailsData -> chapterDetailsData.data()?.chapter() }
            .map { getChapterDetailsQuery ->
                ConvertUtils.convertHubChapterToChapterDetails(
                    getChapterDetailsQuery,
                    chapterTitle
                )
            }
    }

    /**
     * Works like getAllManga, with the results additionally restricted to the given category
     * through GetMangaByCategoryQuery.
     */
    fun getMangaByCategory(
        limit: Int,
        offset: Int,
        searchMod: SearchMod,
        category: String,
        isFilter: Boolean = false
    ): Single<List<Manga>> {
        val query = GetMangaByCategoryQuery.builder()
            .x(MangaSource.M01)
            .limit(limit)
            .category(category)
            .offset(offset)
            .mod(searchMod)
            .build()
        return Rx2Apollo.from(apolloClient.query(query))
            .compose(RxScheduler.applyIoSchedulers<Response<GetMangaByCategoryQuery.Data>>())
            .map { getCategoryData -> getCategoryData.data()?.search()?.rows() }
            .flatMapIterable { rows -> rows }
            .map { rows -> ConvertUtils.convertMangaHubToManga(rows) }
            .filter { manga ->
                if (isFilter)
                    return@filter MyApplication.instance().isLegalManga(manga.slug, AppMangaSource.MangaHub)
                return@filter true
            }
            .toList()
    }

    fun searchManga(title: String, category: String): Single<List<Manga>> {
        // The builder is kept unbuilt so genre can be set conditionally; the limit is fixed at 20
        // and no offset is set, so only the first twenty matches are asked for.
        val query: SearchTitleQuery.Builder = SearchTitleQuery.builder()
            .x(MangaSource.M01)
            .limit(20)
            .title(title)
        // An empty category leaves genre unset instead of sending an empty value.
        if (category.isNotEmpty())
            query.genre(category)
        return Rx2Apollo.from(apolloClient.query(query.build()))
            .compose(RxScheduler.applyIoSchedulers<Response<SearchTitleQuery.Data>>())
            .map { searchTitleQueryData -> searchTitleQueryData.data()?.search()?.rows() }
            .flatMapIterable { rows -> rows }
            .map { rows -> ConvertUtils.convertSearchMangaHubToManga(rows) }
            .filter { manga -> MyApplication.instance().isLegalManga(manga.slug, AppMangaSource.MangaHub) }
            .toList()
    }

    /**
     * Takes no arguments and sets no source; each returned genre becomes one Category, and no
     * legality filter applies.
     */
    fun getCategory(): Single<List<Category>> {
        val query = GetCategoryQuery.builder().build()
        return Rx2Apollo.from(apolloClient.query(query))
            .compose(RxScheduler.applyIoSchedulers<Response<GetCategoryQuery.Data>>())
            .map { categoryData -> categoryData.data()?.genres() }
            .flatMapIterable { rows -> rows }
            .map { genresList -> ConvertUtils.convertHubGenresToCategory(genresList) }
            .toList()
    }
}
