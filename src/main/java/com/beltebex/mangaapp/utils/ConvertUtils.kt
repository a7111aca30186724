/*
 * Turns stored favorite, history and download rows and the generated query result rows into the
 * app's Manga, Chapter, ChapterDetails and Category models. Stored rows carry only an id, source,
 * title, image, date and slug, so the other model fields are passed as null, and a row without a
 * source falls back to MangaSource.MangaInn. Query rows are always tagged MangaSource.MangaHub,
 * their date values are cast to String and turned into milliseconds by TimeUtils, and
 * comma-separated genres become a list. The object keeps no state, so calls can come in any order.
 */
package com.beltebex.mangaapp.utils

import com.beltebex.mangaapp.GetCategoryQuery
import com.beltebex.mangaapp.GetChapterDetailsQuery
import com.beltebex.mangaapp.GetMangaByCategoryQuery
import com.beltebex.mangaapp.GetMangaDetailsQuery
import com.beltebex.mangaapp.SearchQuery
import com.beltebex.mangaapp.SearchTitleQuery
import com.beltebex.mangaapp.app_model.Category
import com.beltebex.mangaapp.app_model.Chapter
import com.beltebex.mangaapp.app_model.ChapterDetails
import com.beltebex.mangaapp.app_model.Image
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.database.entity.DownloadChapter
import com.beltebex.mangaapp.database.entity.DownloadChapterDetails
import com.beltebex.mangaapp.database.entity.DownloadManga
import com.beltebex.mangaapp.database.entity.FavoriteManga
import com.beltebex.mangaapp.database.entity.HistoryManga
import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.extras.enums.MangaStatus

object ConvertUtils {
    /**
     * Keeps input order by handing each element to the single-row overload; an empty list gives an
     * empty list.
     */
    fun convertFavoriteToManga(favoriteManga: List<FavoriteManga>): List<Manga> {
        val list = mutableListOf<Manga>()
        for (manga in favoriteManga) {
            list.add(convertFavoriteToManga(manga))
        }
        return list
    }

    fun convertFavoriteToManga(item: FavoriteManga): Manga {
        // The row id fills both leading id positions; a null stored source maps to MangaInn,
        // otherwise MangaSource.fromValue decides.
        return Manga(
            item.id,
            item.id,
            item.mangaSource?.let { MangaSource.fromValue(it) } ?: MangaSource.MangaInn,
            item.title,
            item.image,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            item.updatedDate,
            null,
            item.slug,
            null,
            null
        )
    }

    fun convertHistoryToManga(history: List<HistoryManga>): List<Manga> {
        val list = mutableListOf<Manga>()
        for (manga in history) {
            // Same field layout as convertFavoriteToManga, with the history row's updatedDate in
            // the date position.
            list.add(
                Manga(
                    manga.id,
                    manga.id,
                    manga.mangaSource?.let { MangaSource.fromValue(it) } ?: MangaSource.MangaInn,
                    manga.title,
                    manga.image,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    manga.updatedDate,
                    null,
                    manga.slug,
                    null,
                    null
                )
            )
        }
        return list
    }

    fun convertDownloadMangaToManga(downloadMangas: List<DownloadManga>): List<Manga> {
        val list = mutableListOf<Manga>()
        for (manga in downloadMangas) {
            // Same layout again, but the download row's date fills the position the favorite and
            // history mappings give to updatedDate.
            list.add(
                Manga(
                    manga.id,
                    manga.id,
                    manga.mangaSource?.let { MangaSource.fromValue(it) } ?: MangaSource.MangaInn,
                    manga.title,
                    manga.image,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    manga.date,
                    null,
                    manga.slug,
                    null,
                    null
                )
            )
        }
        return list
    }

    fun convertDownloadChapterToManga(downloadChapters: List<DownloadChapter>): List<Chapter> {
        val list = mutableListOf<Chapter>()
        for (chapter in downloadChapters) {
            // Builds chapters, not manga: the id fills both id positions, a null number becomes an
            // empty string, and the position that getMangaChapters fills with the slug is always
            // empty here.
            list.add(
                Chapter(
                    chapter.id,
                    chapter.id,
                    chapter.title,
                    chapter.date,
                    null,
                    chapter.number ?: "",
                    "",
                    chapter.mangaSource?.let { MangaSource.fromValue(it) } ?: MangaSource.MangaInn
                )
            )
        }
        return list
    }

    /**
     * Carries over the chapter's id, title and source, and turns each downloaded row, in order,
     * into an Image of its title (empty when null) and its chapterDetailsId; the three middle
     * fields stay null.
     */
    fun convertDownloadChapterDetailsToChapterDetails(chapter: Chapter, downloadChapterDetails: List<DownloadChapterDetails>): ChapterDetails {
        val mangaSource = chapter.mangaSource
        val list = mutableListOf<Image>()
        for (details in downloadChapterDetails) {
            list.add(Image(details.title ?: "", details.chapterDetailsId))
        }
        return ChapterDetails(chapter.id, chapter.title, list, null, null, null, mangaSource)
    }


    fun convertMangaHubToManga(manga: SearchQuery.Row): Manga {
        val status = MangaStatus.fromDescription(manga.status())
        // The cast to String throws if updatedDate is null or of another type; the slug serves
        // both as the id and in the later slug position, and no categories are set.
        val date = manga.updatedDate() as String
        return Manga(
            manga.slug(),
            MangaSource.MangaHub,
            manga.title(),
            manga.image(),
            manga.author(),
            TimeUtils.convertTimeStringToMilliseconds(date),
            manga.slug(),
            status,
            null
        )
    }

    fun convertMangaHubToManga(manga: GetMangaByCategoryQuery.Row): Manga {
        val status = MangaStatus.fromDescription(manga.status())
        // Same mapping as the search-row overload, applied to rows listed by category.
        val date = manga.updatedDate() as String
        return Manga(
            manga.slug(),
            MangaSource.MangaHub,
            manga.title(),
            manga.image(),
            manga.author(),
            TimeUtils.convertTimeStringToMilliseconds(date),
            manga.slug(),
            status,
            null
        )
    }

    fun convertMangaHubToManga(manga: GetMangaDetailsQuery.Manga): Manga {
        // Uses the full constructor: the second id position stays null, created and updated dates
        // both become milliseconds, genres are split, and chapters come back reversed by
        // getMangaChapters.
        return Manga(
            manga.slug(),
            null,
            MangaSource.MangaHub,
            manga.title(),
            manga.image(),
            getMangaStatus(manga.status()),
            manga.description(),
            manga.latestChapter(),
            convertGenresToCategory(manga.genres()),
            manga.author(),
            manga.artist(),
            TimeUtils.convertTimeStringToMilliseconds(manga.createdDate() as String),
            null,
            TimeUtils.convertTimeStringToMilliseconds(manga.updatedDate() as String),
            null,
            manga.slug(),
            manga.rank(),
            getMangaChapters(manga.chapters())
        )
    }

    private fun convertGenresToCategory(genres: String?): List<String> {
        // Splits on bare commas without trimming, so "Action, Drama" gives "Action" and " Drama";
        // null or empty input gives an empty list.
        return if (genres.isNullOrEmpty()) {
            mutableListOf()
        } else {
            genres.split(",")
        }
    }

    private fun getMangaStatus(status: String): MangaStatus {
        return MangaStatus.fromDescription(status)
    }

    private fun getMangaChapters(chapters: List<GetMangaDetailsQuery.Chapter>?): List<Chapter> {
        if (chapters.isNullOrEmpty()) {
            return mutableListOf()
        } else {
            val list = mutableListOf<Chapter>()
            // Walks from the last entry to the first, so input c1, c2, c3 comes out as c3, c2, c1.
            for (i in chapters.size - 1 downTo 0) {
                val chapter = chapters[i]
                list.add(
                    Chapter(
                        chapter.number().toString(),
                        null,
                        chapter.title().ifEmpty { chapter.number().toString() },
                        TimeUtils.convertTimeStringToMilliseconds(chapter.date() as String),
                        null,
                        chapter.number().toString(),
                        chapter.slug() ?: "",
                        MangaSource.MangaHub
                    )
                )
            }
            return list
        }
    }

    fun convertHubChapterToChapterDetails(
        hubChapterDetails: GetChapterDetailsQuery.Chapter,
        chapterTitle : String?
    ): ChapterDetails {
        // pages() must be at least two characters long, or the subSequence call below throws.
        val list = mutableListOf<Image>()
        // Drop the enclosing braces, then split the "name":"url" entries and strip their quotes
        val pagesObject = hubChapterDetails
            .pages()
            .subSequence(1, hubChapterDetails.pages().length - 1)
        // Entries are read from last to first, so {"1":"p1","2":"p2"} yields Image("2","p2") and
        // then Image("1","p1").
        pagesObject.split(",")
            .toMutableList().let { pages ->
                for (i in (pages.size - 1) downTo 0) {
                    // Only the first two colon-separated pieces are used, and each loses its first
                    // and last character, the quotes. A value containing a colon is cut at it. An
                    // entry with no colon, as in an empty object, is skipped.
                    val image = pages[i].split(":").toMutableList()
                    if (image.size > 1) {
                        list.add(
                            Image(
                                title = image[0].substring(1, image[0].length - 1),
                                url = image[1].substring(1, image[1].length - 1)
                            )
                        )
                    }
                }
            }
        // The chapter number's toString becomes the id, and the caller's title is passed through
        // unchanged, even when null.
        return ChapterDetails(
            hubChapterDetails.number().toString(),
            chapterTitle,
            list,
            hubChapterDetails.slug(),
            MangaSource.MangaHub
        )
    }

    fun convertSearchMangaHubToManga(manga: SearchTitleQuery.Row): Manga {
        val status = MangaStatus.fromDescription(manga.status())
        val date = manga.updatedDate() as String
        // Unlike the other row overloads, this one fills the last position with the split genres.
        val listCategory = convertGenresToCategory(manga.genres())
        return Manga(
            manga.slug(),
            MangaSource.MangaHub,
            manga.title(),
            manga.image(),
            manga.author(),
            TimeUtils.convertTimeStringToMilliseconds(date),
            manga.slug(),
            status,
            listCategory
        )
    }

    fun convertHubGenresToCategory(genre: GetCategoryQuery.Genre):Category{
        // Builds a MangaHub category from the genre's title and slug, leaving the second field
        // null.
        return Category(
            genre.title(),
            null,
            MangaSource.MangaHub,
            genre.slug()
        )
    }
}
