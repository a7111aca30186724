/*
 * Scrapes MangaInn pages into the app's Manga, Chapter and ChapterDetails models using jsoup
 * selectors. Popular listings and search results share the private parseMangaList, which works on
 * raw HTML. parsePopularMangaList fetches a page and turns it back into markup for that parser,
 * while convertMangaInnSearchToMangaList passes it a response body directly. List rows and the
 * details page both carry dt/dd tables, whose labels are matched by substring to pick out status,
 * categories, author and artist. parseMangaDetails mutates and returns the given Manga, and
 * parseChapterDetails copies that Manga's chapter list into its result.
 */
package com.beltebex.mangaapp.services.parse_service.utils

import com.beltebex.mangaapp.app_model.Chapter
import com.beltebex.mangaapp.app_model.ChapterDetails
import com.beltebex.mangaapp.app_model.Image
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.extras.enums.MangaStatus
import com.beltebex.mangaapp.utils.NetworkUtils
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

object MangaInnParseUtils {
    /**
     * Returns an empty list when the fetch fails.
     */
    fun parsePopularMangaList(url: String): ArrayList<Manga>{
        var list:ArrayList<Manga>  = arrayListOf()
        val document = NetworkUtils.parseJsoup(url)
        if (document != null) {
            // The fetched document is turned back into markup so that it goes through the same
            // string-based parser as search responses.
            val html = document.html()
            list = parseMangaList(html)
        }
        return list
    }
    /**
     * The first div whose class is exactly content holds the rows. Without one, the result is an
     * empty list.
     */
    private fun parseMangaList(html: String): ArrayList<Manga> {
        val mangaList = arrayListOf<Manga>()
        val document: Document = Jsoup.parse(html)
        val contentWrappers = document.select("div[class=\"content\"]")
        val contentWrapper = contentWrappers?.first()
        // class*= matches any class attribute containing the substring row, not only the exact
        // class row.
        val mangaRows = contentWrapper?.select("div[class*=\"row\"]")
        if (mangaRows != null) {
            for (mangaRow in mangaRows) {
                val infoRows = mangaRow.select("dl[class=\"dl-horizontal\"]")?.first()
                val title = infoRows?.select("dt[class=\"manga-title\"]")
                    ?.first()
                    ?.select("a")
                    ?.first()

                // A row without a title link is still added, with an empty name, URL and id.
                val mangaName = title?.text() ?: ""
                val mangaUrl = title?.absUrl("href") ?: ""
                val mangaSlug = mangaUrl
                val image = mangaRow
                    ?.select("img[class=\"img-responsive\"]")
                    ?.first()
                    ?.absUrl("src")

                var mangaStatus: MangaStatus? = MangaStatus.UNKNOWN

                val categories = arrayListOf<String>()
                var author: String? = null
                var artist: String? = null
                // Every dl-horizontal block in the row is read here, not only the first one that
                // supplied the title.
                val el = mangaRow.select("dl[class=\"dl-horizontal\"]")
                val rows = el.select("dt")
                val values = el.select("dd")

                // dt i is paired with dd i purely by position, and the range is empty when there
                // are no dt elements. Labels are matched case-sensitively by substring, checked in
                // the order Status, Categories, Author, Artist. A later matching row overwrites an
                // earlier author or artist, while categories accumulate.
                for (i in 0..rows.size - 1) {
                    val row = rows[i].text()
                    if (row.contains("Status", false)) {
                        mangaStatus = MangaStatus.fromDescription(values[i].text())
                    } else if (row.contains("Categories", false)) {
                        // Only the link texts inside the value become categories. Text outside the
                        // links is ignored.
                        val cats = values[i]?.select("a")
                        if (cats != null) {
                            for (cat in cats) {
                                categories.add(cat.text())
                            }
                        }
                    } else if (row.contains("Author", false)) {
                        author = values[i].text()
                    } else if (row.contains("Artist", false)) {
                        artist = values[i].text()
                    }
                }
                // url, slug and id all hold the same link.
                val manga = Manga(
                    url = mangaUrl,
                    slug = mangaSlug,
                    mangaSource = MangaSource.MangaInn,
                    title = mangaName,
                    image = image,
                    status = mangaStatus,
                    author = author,
                    artist = artist,
                    id = mangaUrl, description = null, latestChapter = null, category = null, createdDate = null,
                    createdDateStr = null, updatedDate = null, updatedDateStr = null, hits = null, chapters = null
                    )

                mangaList.add(manga)
            }
        }
        return mangaList
    }
    /**
     * Builds the latest-updates list from the first manga_updates block, treating each dl as one
     * entry. Status is always UNKNOWN, and the update time is kept only as raw text.
     */
    fun parseLatestUpdateMangaList(url: String): ArrayList<Manga>{
        val list = arrayListOf<Manga>()
        val document = NetworkUtils.parseJsoup(url)
        if (document != null){
            val updateWrapper = document.select("div[class=\"manga_updates\"]")?.first()
            val mangaRows = updateWrapper?.select("dl")
            if (mangaRows != null) {
                for (mangaRow in mangaRows){



                    val title = mangaRow.select("div[class=\"manga-cover\"]")
                        ?.first()
                        ?.select("a")
                        ?.first()

                    // The name comes from the link's title attribute. attr returns an empty string
                    // when that attribute is absent.
                    val mangaName = title?.attr("title") ?: ""
                    val mangaUrl = title?.absUrl("href") ?: ""
                    val mangaSlug = mangaUrl
                    val image = mangaRow
                        ?.select("img")
                        ?.first()
                        ?.absUrl("src")
                    // The span's class must be exactly "time hidden-xs". text() of an empty
                    // selection is an empty string, so lastUpdate is never null.
                    val lastUpdate = mangaRow.select("span[class=\"time hidden-xs\"]").text()
                    val manga = Manga(
                        url = mangaUrl,
                        slug = mangaSlug,
                        mangaSource = MangaSource.MangaInn,
                        title = mangaName,
                        image = image,
                        status = MangaStatus.UNKNOWN,
                        updatedDateStr = lastUpdate,
                        id = mangaUrl, author = null, artist = null, description = null, latestChapter = null,
                        category = null, createdDate = null, createdDateStr = null, updatedDate = null, hits = null, chapters = null
                        )

                    list.add(manga)

                }
            }
        }
        return list
    }
    /**
     * Updates the given Manga in place and returns it. On a failed fetch, the Manga is returned
     * unchanged.
     */
    fun parseMangaDetails(manga: Manga):Manga{
        val document = NetworkUtils.parseJsoup(manga.url)
        if (document != null){
            // Only a div whose class attribute is exactly these three names, in this order, is
            // used.
            val infoWrapper = document.select("div[class=\"note note-default margin-top-15\"]")?.first()
            var description = ""
            // Each child node is appended in its HTML form rather than as plain text, followed by
            // a newline. A missing block leaves the description empty.
            for (node in infoWrapper?.childNodes().orEmpty()){
                description +="${node.toString()}\n"
            }
            // Unlike the list parser, this takes every dl-horizontal block on the whole page.
            val info = document.select("dl[class=\"dl-horizontal\"]")


            // Status starts as UNKNOWN until the table supplies a value, but it is stored only
            // when the table was actually read.
            var mangaStatus: MangaStatus? = MangaStatus.UNKNOWN

            val categories = arrayListOf<String>()
            var author: String? = manga.author
            var artist: String? = manga.artist
            // The info table is only read when author or artist is still missing. When it is
            // skipped, the manga keeps its status and categories.
            val isExist = !author.isNullOrEmpty() && !artist.isNullOrEmpty()
            if (!isExist) {
                val rows = info.select("dt")
                val values = info.select("dd")

                // Uses the same positional dt/dd pairing and label order as parseMangaList. Author
                // and artist start from the Manga's current values, so a missing row keeps them.
                for (i in 0..rows.size - 1) {
                    val row = rows[i].text()
                    if (row.contains("Status", false)) {
                        mangaStatus = MangaStatus.fromDescription(values[i].text())
                    } else if (row.contains("Categories", false)) {
                        val cats = values[i]?.select("a")
                        if (cats != null) {
                            for (cat in cats) {
                                categories.add(cat.text())
                            }
                        }
                    } else if (row.contains("Author", false)) {
                        author = values[i].text()
                    } else if (row.contains("Artist", false)) {
                        artist = values[i].text()
                    }
                }
            }
            val chapters = arrayListOf<Chapter>()
            val chapterListWrapper = document.select("ul[class=\"chapter-list\"]")
            val chapterElements = chapterListWrapper?.select("li")
            if (chapterElements != null){
                for (chapterElement in chapterElements){
                    val url = chapterElement.select("a")?.first()?.absUrl("href")
                    // The first span inside the link gives the name and the last gives the date.
                    // With a single span, both get the same text.
                    val details = chapterElement.select("a")?.select("span")
                    val name = details?.first()?.text()
                    val date = details?.last()?.text()
                    // Items without a link or without any span are skipped. The chapters keep the
                    // order they have on the page.
                    if (url != null && name != null) {
                        val chapter = Chapter(
                            url = url,
                            slug = url,
                            mangaSource = MangaSource.MangaInn,
                            title = name,
                            dateStr = date,
                            id = url
                            )
                        chapters.add(chapter)
                    }
                }
            }
            // Description, author, artist and chapters are overwritten on every successful fetch.
            manga.description = description
            if (!isExist) {
                manga.status = mangaStatus
                manga.category = categories
            }
            manga.author = author
            manga.artist = artist
            manga.chapters = chapters
            return manga
        }
        return manga
    }

    fun parseChapterDetails(manga: Manga, chapter: Chapter): ChapterDetails? {
        // Loads the chapter URL with /all-pages appended. Every img whose class is exactly
        // img-responsive on that page is taken as a page.
        val document = NetworkUtils.parseJsoup(chapter.url + "/all-pages")
        var chapterDetails: ChapterDetails? = null
        if (document != null) {
            val pages = document.select("img[class=\"img-responsive\"]")
            val images = arrayListOf<Image>()
            if (pages != null) {
                // The order is reversed, as on MangaBulu: the last page comes first, and each
                // Image keeps its original index as its title. For example, two pages give 1 then
                // 0.
                for (i in pages.size - 1 downTo 0) {
                    images.add(
                        Image(
                            title = i.toString(),
                            url = pages[i].absUrl("src")
                        )
                    )
                }
            }
            // Returns null only when the page fails to load. Otherwise the images may be empty.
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


    /**
     * Lets code outside the object run the private listing parser on a search response body.
     */
    fun convertMangaInnSearchToMangaList(response:String): ArrayList<Manga > {
        return this.parseMangaList(response)
    }
}
