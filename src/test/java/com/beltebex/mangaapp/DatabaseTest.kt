/*
 * Robolectric tests of the downloaded and read-chapter records kept by DatabaseController. Writes
 * and reads go through the controller's listeners, and the helpers turn each callback into a
 * blocking wait that polls through T2.waitUntil. Page files are written under the image cache
 * path, so deletion and the splash sync can be checked against the disk. The tests check that two
 * manga sharing a chapter id stay apart, that read marks are kept per manga and source, and that
 * the splash sets downloaded flags from the files that exist.
 */
package com.beltebex.mangaapp

import com.beltebex.mangaapp.app_model.Chapter
import com.beltebex.mangaapp.app_model.ChapterDetails
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.database.entity.DownloadChapter
import com.beltebex.mangaapp.database.entity.DownloadChapterDetails
import com.beltebex.mangaapp.database.entity.DownloadManga
import com.beltebex.mangaapp.extras.controller.DatabaseController
import com.beltebex.mangaapp.extras.controller.FileController
import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.extras.enums.MangaSource.MangaHub
import com.beltebex.mangaapp.extras.enums.MangaSource.MangaInn
import com.beltebex.mangaapp.ui.activity.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.StandInServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    private val db get() = T2.db

    /**
     * The path is appended to imageCachePath as text, for example "iron-tide/1/1.png".
     */
    private fun file(path: String) = File(FileController.getInstance().imageCachePath + path)

    /**
     * Turns a listener-based write into a blocking step: onSuccess sets done, onFailure rethrows
     * the error, and waitUntil polls until done.
     */
    private fun act(call: (DatabaseController.ActionListener) -> Unit) {
        var done = false
        call(object : DatabaseController.ActionListener {
            override fun onSuccess() { done = true }
            override fun onFailure(throwable: Throwable) = throw throwable
        })
        T2.waitUntil("the write") { done }
    }

    /** One downloaded chapter "1.0" of manga m with the given page files, stored as DownloadController stores it. */
    private fun store(m: String, pages: List<String>, downloaded: Boolean = true) {
        // The manga and chapter rows are written again on each call; the splash test calls store
        // twice for one manga.
        act { db.insertDownloadManga(DownloadManga().apply { id = m; title = m; mangaSource = 0 }, it) }
        act { db.insertDownloadChapter(listOf(DownloadChapter().apply { id = "1.0"; mangaId = m; number = "1.0"; mangaSource = 0 }), it) }
        act {
            // Each page path serves as both the row's chapterDetailsId and its title, which is how
            // later checks match a row to its file.
            db.insertDownloadChapterDetails(pages.map { p ->
                DownloadChapterDetails().apply { mangaId = m; chapterId = "1.0"; chapterDetailsId = p; title = p; this.downloaded = downloaded; mangaSource = 0 }
            }, it)
        }
    }

    private fun pages(m: String): List<String> {
        var out: ChapterDetails? = null
        // The chapter is looked up by its number "1.0"; its title is left empty.
        db.getAllChapterDetailsByChapterId(m, T2.hubChapter("1.0", ""),
            object : DatabaseController.SingleQueryDBListener<ChapterDetails> {
                override fun onSuccess(item: ChapterDetails) { out = item }
                override fun onFailure(throwable: Throwable) = throw throwable
            })
        T2.waitUntil("the pages") { out != null }
        return out!!.images.map { it.url }
    }

    private fun chapters(m: String) = T2.query<Chapter> { db.getAllDownloadedChapter(m, it) }.map { it.id }

    @Test
    fun sameChapterNumberOfTwoMangaStaysApart() {
        for (m in listOf("iron-tide", "paper-lanterns")) {
            // Listed with page 2 before page 1, so the assertions below show that pages come back
            // in stored order, not sorted by name.
            val files = listOf("$m/1/2.png", "$m/1/1.png")
            files.forEach { file(it).apply { parentFile!!.mkdirs() }.writeText("png") }
            store(m, files)
        }
        assertEquals(listOf("iron-tide/1/2.png", "iron-tide/1/1.png"), pages("iron-tide"))
        assertEquals(listOf("paper-lanterns/1/2.png", "paper-lanterns/1/1.png"), pages("paper-lanterns"))

        // Deleting chapter 1.0 of one manga must leave the other manga's chapter, pages and files
        // alone, and must remove the deleted manga from the download list.
        act { db.deleteDownloadChapter("iron-tide", "1.0", it) }
        assertEquals(emptyList<String>(), chapters("iron-tide"))
        assertEquals(emptyList<String>(), pages("iron-tide"))
        assertFalse(file("iron-tide/1/1.png").exists())
        assertEquals(listOf("1.0"), chapters("paper-lanterns"))
        assertEquals(2, pages("paper-lanterns").size)
        assertTrue(file("paper-lanterns/1/1.png").exists())
        val ids = T2.query<Manga> { db.getAllDownloadManga(it) }.map { it.id }
        assertTrue("paper-lanterns" in ids && "iron-tide" !in ids)
    }

    @Test
    fun readChaptersAreKeptPerMangaAndSource() {
        // The second identical insert must not add a row: the read for m below expects exactly
        // ["1"].
        db.insertReadChapter("m", "1", MangaHub)
        db.insertReadChapter("m", "1", MangaHub)
        db.insertReadChapter("m", "2", MangaInn)
        db.insertReadChapter("n", "3", MangaHub)
        // A mark with a null manga id must not appear when reading with a null id.
        db.insertReadChapter(null, "4", MangaHub)
        fun read(m: String?, s: MangaSource) = T2.query<String> { db.getReadChapterIdsByMangaId(m, s, it) }
        // insertReadChapter takes no listener, so the test polls until all three reads reflect the
        // writes.
        T2.waitUntil("the read marks") { read("m", MangaHub) == listOf("1") && read("m", MangaInn) == listOf("2") && read("n", MangaHub) == listOf("3") }
        assertEquals(emptyList<String>(), read(null, MangaHub))
    }

    @Test
    fun theSplashSyncsDownloadedMarksWithTheFiles() {
        val m = "starfall-academy"
        // Chapter 1.0 is stored twice for this manga: pages 1 and 2 marked not downloaded, then
        // page 3 marked downloaded; only page 2 gets a file.
        store(m, listOf("$m/1/1.png", "$m/1/2.png"), downloaded = false)
        store(m, listOf("$m/1/3.png"), downloaded = true)
        file("$m/1/2.png").apply { parentFile!!.mkdirs() }.writeText("png")
        StandInServer.start()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The splash must set each flag from the disk: true for the page that has a file and false
        // for both pages without one, whatever flag was stored.
        T2.waitUntil("the synced marks") {
            T2.pageRows(m).associate { it.chapterDetailsId to it.downloaded } ==
                mapOf("$m/1/1.png" to false, "$m/1/2.png" to true, "$m/1/3.png" to false)
        }
    }
}
