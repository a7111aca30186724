/*
 * Scrapes MangaBulu pages into the app's Manga, Chapter and ChapterDetails models. Each function
 * fetches its own page through NetworkUtils.parseJsoup and reads it with jsoup CSS selectors. Most
 * of those selectors compare the whole class attribute exactly, so an element whose class
 * attribute gains another name no longer matches. parseMangaDetails fills in and returns the Manga
 * it is given. parseChapterDetails copies that Manga's chapter list, so the list it carries is
 * whatever parseMangaDetails last stored.
 */
package com.beltebex.mangaapp.services.parse_service.utils

import com.beltebex.mangaapp.app_model.Chapter
import com.beltebex.mangaapp.app_model.ChapterDetails
import com.beltebex.mangaapp.app_model.Image
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.extras.enums.MangaStatus
import com.beltebex.mangaapp.utils.NetworkUtils

object MangaBuluParseUtils {
    /**
     * Returns an empty list when the page fails to load or has no comics-grid block.
     */
    fun parseMangaList(url: String,cookies:HashMap<String,String>?): ArrayList<Manga> {
        val mangaList = arrayListOf<Manga>()
        val document = NetworkUtils.parseJsoup(url)
        if (document != null) {
            // Only the first comics-grid is read, so entries in any later grid are ignored.
            val comicGrid = document.select("div[class=\"comics-grid\"]")?.first()
            val mangaElements = comicGrid?.select("div[class=\"entry\"]")
            if (mangaElements != null) {
                for (mangaElement in mangaElements) {
                    val info = mangaElement?.select("div[class=\"content\"]")
                    var mangaUrl: String? = ""
                    var mangaName: String? = ""
                    var mangaStatus: MangaStatus? = MangaStatus.UNKNOWN
                    if (info != null) {
                        val link = info.select("h3[class=\"name\"]")?.first()?.select("a")
                            ?.first()
                        // link is null when the entry has no title link. That leaves mangaUrl
                        // null, and the check below then drops the entry.
                        mangaUrl = link?.absUrl("href")
                        mangaName = link?.text()
                        val statusSpans = info.select("div[class=\"status\"]")?.select("span")
                        // The second span's text is taken as the status. With fewer than two spans
                        // the status stays UNKNOWN.
                        if ((statusSpans?.size ?: 0) > 1) {
                            mangaStatus = MangaStatus.fromDescription(
                                statusSpans?.get(1)?.text()
                            )
                        }
                    }
                    val mangaImage = mangaElement
                        ?.select("a[class=\"thumb\"]")
                        ?.select("img")
                        ?.first()
                        ?.absUrl("src")
                    // The link serves as url, slug and id, so two entries with the same link get
                    // the same id.
                    if (mangaUrl != null) {
                        mangaList.add(
                            Manga(
                                url = mangaUrl,
                                slug = mangaUrl,
                                mangaSource = MangaSource.MangaBulu,
                                title = mangaName,
                                image = mangaImage,
                                status = mangaStatus,
                                id = mangaUrl, author = null, artist = null, description = null, latestChapter = null, category = null,
                                createdDate = null, createdDateStr = null, updatedDate = null, updatedDateStr = null, hits = null, chapters = null
                                )
                        )
                    }
                }
            }
        }

        return mangaList
    }

    /**
     * Mutates the passed Manga in place and returns that same instance. If the page can't be
     * loaded, the Manga comes back untouched.
     */
    fun parseMangaDetails(manga: Manga):Manga{
        val document = NetworkUtils.parseJsoup(manga.url)
        if (document != null){
            val infoWrapper = document.select("div[class=\"comic-info\"]")
            if (infoWrapper != null){
                // The fallback applies only when no img exists at all. An img whose src can't be
                // made absolute gives an empty string instead.
                val coverImage = infoWrapper.select("img").first()?.absUrl("src") ?: manga.image
                val info = infoWrapper.select("div[class=\"info\"]")?.first()
                var mangaName = manga.title
                var author = manga.author
                val categories :ArrayList<String> = arrayListOf()
                var status = manga.status
                if (info != null){
                    // text() of an empty selection is an empty string, so a missing heading blanks
                    // the title rather than keeping the old one.
                    mangaName = info.select("h1[class=\"name bigger\"]").text()
                    // When the info block has no author link, the author is set to null.
                    author = info.select("div[class=\"author\"]")?.select("a")?.first()?.text()
                    val genres = info.select("div[class=\"genre\"]")?.select("a")
                    if (genres != null) {
                        for (category in genres){
                            categories.add(category.text())
                        }
                    }
                    val updateSpans = info.select("div[class=\"update\"]").select("span")
                    // As on the list page, the second span carries the status text.
                    if (updateSpans != null && updateSpans.size > 1) {
                        status = MangaStatus.fromDescription(updateSpans[1]?.text())
                    }

                }
                // These are assigned even when the info block is missing. Without a cover image
                // the old one stays.
                manga.title =mangaName
                manga.image = coverImage
                manga.status = status
                manga.category = categories
                manga.author = author

            }
            // jsoup joins the text of all paragraphs with single spaces, so paragraph breaks are
            // lost.
            val description = document.select("div[class=\"comic-description\"]")
                ?.select("p")?.text()
            var chapters = arrayListOf<Chapter>()
            val chapterWrapper = document.select("div[class=\"section-body\"]")
            // class*= matches any class attribute that contains two-rows, whether or not other
            // class names are present.
            val chapterElements = chapterWrapper?.select("div[class*=\"two-rows\"]")
            if (chapterElements != null) {
                for (chapterElement in chapterElements){
                    val link = chapterElement?.select("div[class=\"r1\"]")?.select("a")?.first()
                    val name = link?.text()
                    val url = link?.absUrl("href")
                    val date = chapterElement.select("div[class=\"chapter-date\"]")
                        ?.text()
                    // Rows without an r1 link give a null name and url and are skipped. The
                    // chapters keep the order they have on the page.
                    if (name != null && url != null){
                        val chapter = Chapter(
                            url = url,
                            slug = url,
                            mangaSource = MangaSource.MangaBulu,
                            title = name,
                            dateStr = date,
                            id = url
                            )
                        chapters.add(chapter)
                    }
                }
            }
            manga.description = description
            // Description and chapters are replaced on every successful fetch, even when the page
            // yields none.
            manga.chapters = chapters
            return manga
        }
        return manga
    }

    /**
     * Returns null only when the chapter page fails to load. Otherwise it returns details whose
     * image list may be empty.
     */
    fun parseChapterDetails(manga:Manga,chapter: Chapter): ChapterDetails? {
        val document = NetworkUtils.parseJsoup(chapter.url)
        var chapterDetails: ChapterDetails? = null
        if (document != null){
            val pageElement = document.select("div[class=\"chapter-content\"]").select("center")
            val images = arrayListOf<Image>()
            val pageElements = pageElement?.select("img")
            if (pageElements != null){
                // Pages are walked from last to first, so images holds them in reverse order. Each
                // image keeps its original index as its title: three pages give titles 2, 1, 0.
                for (i in pageElements.size-1 downTo 0){
                    val img = pageElements[i]
                    // select on an element includes the element itself, so this reads the img's
                    // own src. It is an empty string when that can't be resolved.
                    val url = img?.select("img")?.first()?.absUrl("src") ?: ""
                    images.add(Image(i.toString(),url))
                }
            }
            chapterDetails = ChapterDetails(
                chapterId = chapter.id,
                title = chapter.title,
                images = images,
                chapterPosition = chapter.number.toLongOrNull(),
                chapters = manga.chapters,
                slug = chapter.slug,
                mangaSource = chapter.mangaSource
            )

        }
        return chapterDetails
    }
}
