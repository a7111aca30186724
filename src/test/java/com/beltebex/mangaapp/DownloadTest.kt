/*
 * Drives chapter downloads from start to finish and checks what they leave behind: page rows,
 * image files under the image cache, and download records in the database. One test selects
 * chapters in the detail screen's download dialog. One starts DownloadController directly, then
 * reads a chapter offline and deletes it. One checks that a batch with a failing chapter stores
 * nothing. Image files are found by appending a page row's chapterDetailsId to the cache path,
 * which ties the stored rows to the files.
 */
package com.beltebex.mangaapp

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.beltebex.mangaapp.app_model.Chapter
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.extras.controller.DownloadController
import com.beltebex.mangaapp.extras.controller.FileController
import com.beltebex.mangaapp.ui.activity.full_screen.FullScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DownloadTest {

    /**
     * Plain string concatenation, so the path must be relative to imageCachePath as given, for
     * example "paper-lanterns/1/1.png".
     */
    private fun file(path: String) = File(FileController.getInstance().imageCachePath + path)

    @Test
    fun downloadSelectedChapters() {
        val detail = T2.openDetail(T2.hubManga("paper-lanterns", "Paper Lanterns"))
        detail.findViewById<View>(R.id.btn_download).performClick()
        // The wait looks only at the latest dialog from ShadowDialog and holds once that dialog is
        // showing.
        T2.waitUntil("the dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        val root = dialog.window!!.decorView
        val list = root.findViewById<RecyclerView>(R.id.recycler_view)
        T2.waitUntil("the dialog's chapters") { list.childCount == 2 }
        assertEquals("2 chapters", T2.text(root, R.id.tv_total_chapters))
        // Clicking every row selects both chapters, which the counter must then report as "2
        // selected".
        T2.rows(list).forEach { it.performClick() }
        assertEquals("2 selected", T2.text(root, R.id.tv_selected_count))
        root.findViewById<View>(R.id.btn_download_selected).performClick()
        // Starting the download closes the dialog at once; the marks, rows and files arrive later,
        // hence the waits below.
        assertFalse(dialog.isShowing)

        val chapters = detail.findViewById<RecyclerView>(R.id.recycler_view)
        T2.waitUntil("the downloaded marks") {
            T2.rows(chapters).all { it.findViewById<View>(R.id.imv_download).visibility == View.VISIBLE }
        }
        // Pairs of chapterId to chapterDetailsId; the second part is also the file path under the
        // cache, with chapter 1.0 stored in folder "1" and 2.0 in folder "2".
        val pages = listOf("1.0" to "paper-lanterns/1/1.png", "1.0" to "paper-lanterns/1/2.png",
            "2.0" to "paper-lanterns/2/1.png", "2.0" to "paper-lanterns/2/2.png")
        // Sorting by path gives 1/1, 1/2, 2/1, 2/2, the same order as the expected list, so the
        // comparison does not depend on the order of inserts.
        T2.waitUntil("the page rows") { T2.pageRows("paper-lanterns").map { it.chapterId to it.chapterDetailsId }.sortedBy { it.second } == pages }
        assertTrue(pages.all { file(it.second).length() > 0 })
        assertEquals(listOf("Paper Lanterns"), T2.query<Manga> { T2.db.getAllDownloadManga(it) }.map { it.title })
        assertEquals(setOf("1.0 Summer Stall", "2.0 Last Festival"),
            T2.query<Chapter> { T2.db.getAllDownloadedChapter("paper-lanterns", it) }.map { "${it.number} ${it.title}" }.toSet())

        detail.findViewById<View>(R.id.btn_download).performClick()
        // Waits for a different dialog object, because getLatestDialog keeps returning the first
        // dialog until the second one exists.
        T2.waitUntil("the dialog again") { ShadowDialog.getLatestDialog() !== dialog }
        val again = ShadowDialog.getLatestDialog().window!!.decorView
        // A lambda rather than a value, so each call reads the rows the recycler holds at that
        // moment.
        val rows = { T2.rows(again.findViewById(R.id.recycler_view)) }
        T2.waitUntil("the downloaded ticks") { rows().size == 2 && rows().all { it.findViewById<View>(R.id.imv_ticked).isShown } }
        // Chapters already downloaded cannot be selected, so clicking both leaves the count at
        // zero.
        rows().forEach { it.performClick() }
        assertEquals("0 selected", T2.text(again, R.id.tv_selected_count))
    }

    @Test
    fun readDownloadedChapterOfflineThenDelete() {
        StandInServer.start()
        val chapters = listOf(T2.hubChapter("1.5", "1.5"), T2.hubChapter("1.0", "Entrance Exam"))
        val manga = T2.hubManga("starfall-academy", "Starfall Academy").apply { this.chapters = chapters }
        DownloadController.getInstance().downloadChapters(manga, listOf("1.5", "1.0"), chapters)
        // Chapter 1.5 has two pages and 1.0 has three, as the checks after the delete show, so 2 +
        // 3 non-empty files mean both chapters are stored.
        T2.waitUntil("the download") { T2.pageRows("starfall-academy").count { file(it.chapterDetailsId).length() > 0 } == 2 + 3 }

        val main = T2.mainAt(R.id.nav_downloaded)
        T2.waitUntil("the downloads") { T2.texts(main.window.decorView).contains("Starfall Academy") }
        T2.rows(main.findViewById(R.id.recycler_view)).first { "Starfall Academy" in T2.texts(it) }.performClick()
        T2.waitUntil("the downloaded chapters") { T2.texts(main.window.decorView).contains("Entrance Exam") }
        val list = main.findViewById<RecyclerView>(R.id.recycler_view)
        T2.row(list, R.id.tv_chapter_number, "1.0").performClick()
        // The click only records the reader's intent; the reader is built from it below, once the
        // network is gone.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        StandInServer.stop()
        try {
            val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // With the server stopped and no active network, the reader's three pages can only
            // come from the downloaded files.
            shadowOf(cm).setActiveNetworkInfo(null)
            val reader = Robolectric.buildActivity(FullScreenActivity::class.java, intent).setup().get()
            assertEquals(3, T2.shownPages(reader).adapter!!.itemCount)
            assertEquals("Chapter Entrance Exam - Page 1/3", T2.title(reader))
        } finally {
            // Restarted in finally so a failed assertion does not leave the server down for the
            // rest of the test.
            StandInServer.start()
        }

        // Deleting chapter 1.0 must remove its list row, its page rows, its files in folder "1"
        // and its record, while everything of 1.5 stays.
        T2.row(list, R.id.tv_chapter_number, "1.0").findViewById<View>(R.id.imv_delete).performClick()
        T2.waitUntil("the chapter gone") { T2.rows(list).map { T2.text(it, R.id.tv_chapter_number) } == listOf("1.5") }
        assertEquals(listOf("1.5", "1.5"), T2.pageRows("starfall-academy").map { it.chapterId })
        assertFalse((1..3).any { file("starfall-academy/1/$it.png").exists() })
        assertTrue(file("starfall-academy/1.5/2.png").exists())
        assertEquals(listOf("1.5"), T2.query<Chapter> { T2.db.getAllDownloadedChapter("starfall-academy", it) }.map { it.id })
    }

    @Test
    fun aChapterThatFailsStoresNothingOfItsBatch() {
        StandInServer.start()
        val chapters = listOf(T2.hubChapter("3.0", "Harbour Fire"), T2.hubChapter("9.0", "None"))
        val manga = T2.hubManga("iron-tide", "Iron Tide").apply { this.chapters = chapters }
        DownloadController.getInstance().downloadChapters(manga, listOf("3.0", "9.0"), chapters)
        // The error toast marks the end of the batch; by then not even chapter 3.0 may have page
        // rows, a downloaded record or the manga's folder.
        T2.waitUntil("the error shown") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(emptyList<Any>(), T2.pageRows("iron-tide"))
        assertEquals(emptyList<Chapter>(), T2.query<Chapter> { T2.db.getAllDownloadedChapter("iron-tide", it) })
        assertFalse(file("iron-tide").exists())
    }
}
