/*
 * Checks that the three source services held by DownloadController turn their responses into manga
 * details and chapter pages with the expected fields. Each service call returns an RxJava Single
 * or Observable. The private await extensions subscribe to it, then pump the Robolectric main
 * looper until a value or an error arrives, so results delivered on the main thread are seen.
 * StandInServer is started before each test. Each case asserts the parsed description, status,
 * categories, chapter order and the image URL built for a page index.
 */
package com.beltebex.mangaapp

import android.os.Looper
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.extras.controller.DownloadController
import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.extras.enums.MangaStatus
import io.reactivex.Observable
import io.reactivex.Single
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/**
 * Each round idles the main looper, tests cond, then sleeps 50 ms. The default of 300 rounds gives
 * about 15 seconds of sleeping. On timeout it returns false rather than throwing, so the caller
 * must assert the result.
 */
private fun waitFor(tries: Int = 300, cond: () -> Boolean): Boolean {
    repeat(tries) { shadowOf(Looper.getMainLooper()).idle(); if (cond()) return true; Thread.sleep(50) }
    return false
}

private fun <T : Any> Single<T>.await(): T {
    var result: T? = null
    var error: Throwable? = null
    // Both callbacks only record. The error is rethrown after the wait, on the test thread, where
    // JUnit reports it as the test's failure.
    subscribe({ result = it }, { error = it })
    assertTrue(waitFor { result != null || error != null })
    error?.let { throw it }
    return result!!
}

/**
 * Only the first item counts. If the Observable completes with no item, firstOrError fails and
 * await rethrows that error.
 */
private fun <T : Any> Observable<T>.await(): T = firstOrError().await()

@RunWith(RobolectricTestRunner::class)
class ServicesTest {
    private val download get() = DownloadController.getInstance()

    @Before
    fun start() = StandInServer.start()

    @Test
    fun mangaHubService() {
        val hub = download.mangaHubService
        val details = hub.getMangaDetails("starfall-academy").await()
        assertEquals("The worst student of a school for meteor wizards.", details.description)
        assertEquals(MangaStatus.SUSPENDED, details.status)
        assertEquals(listOf("Comedy", "Fantasy"), details.category)
        // Number and title pairs are in the order the service returns them, so chapter 1.5 comes
        // before 1.0.
        assertEquals(listOf("1.5" to "1.5", "1.0" to "Entrance Exam"), details.chapters!!.map { it.number to it.title })

        val pages = hub.getChapterDetails("iron-tide", 1.0, "Launch").await()
        assertEquals("Launch", pages.title)
        assertEquals(listOf("3", "2", "1"), pages.images.map { it.title })
        // Image titles run 3, 2, 1, and getImageUrl(2) gives the file named 1.png.
        assertEquals("https://img.mghubcdn.com/file/imghub/iron-tide/1/1.png", pages.getImageUrl(2))
    }

    @Test
    fun mangaInnService() {
        val inn = download.mangaInnService
        val url = "https://www.mangainn.net/moonlit-forge"
        // The inn and bulu services take a whole Manga rather than a slug. Here it carries only
        // the url, source and title, and url is also set on the built object before the call.
        val details = inn.getMangaDetails(Manga(url, MangaSource.MangaInn, "Moonlit Forge", null, null, null, null, null, null).apply { this.url = url }).await()
        assertEquals("Bram Hale", details.author)
        assertEquals(MangaStatus.ONGOING, details.status)
        assertEquals(listOf("Action", "Fantasy"), details.category)
        // The description is trimmed before comparing, because the parsed text may carry
        // surrounding whitespace.
        assertEquals("A smith who only works at night.", details.description!!.trim())
        assertEquals(listOf("Chapter 3: Anvil Song", "Chapter 2: Quench", "Chapter 1: Cold Iron"), details.chapters!!.map { it.title })
        assertEquals("2024-05-10", details.chapters!![0].dateStr)

        // The details just parsed are passed back together with the second chapter, "Chapter 2:
        // Quench".
        val pages = inn.getChapterDetails(details, details.chapters!![1]).await()
        // Titles here run 2, 1, 0, yet getImageUrl(2) still gives 1.png, so the index does not
        // select by listed title.
        assertEquals(listOf("2", "1", "0"), pages.images.map { it.title })
        assertEquals("https://www.mangainn.net/img/moonlit-forge/2/1.png", pages.getImageUrl(2))
    }

    @Test
    fun mangaBuluService() {
        val bulu = download.mangaBuluService
        val url = "http://ww3.bulumanga.net/manga/sky-garden"
        val details = bulu.getMangaDetails(Manga(url, MangaSource.MangaBulu, "Sky Garden", null, null, null, null, null, null).apply { this.url = url }).await()
        assertEquals("Noor Ali", details.author)
        assertEquals(listOf("Fantasy", "Romance"), details.category)
        assertEquals("A gardener tends an island that floats.", details.description)
        assertEquals(listOf("Chapter 2: Roots", "Chapter 1: Seeds"), details.chapters!!.map { it.title })

        // As with the inn service, the parsed details are reused, and the second entry is "Chapter
        // 1: Seeds".
        val pages = bulu.getChapterDetails(details, details.chapters!![1]).await()
        assertEquals(listOf("2", "1", "0"), pages.images.map { it.title })
        assertEquals("http://ww3.bulumanga.net/img/sky-garden/1/1.png", pages.getImageUrl(2))
    }
}
