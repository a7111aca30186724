package com.beltebex.mangaapp

import android.os.Looper
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.extras.controller.DownloadController
import com.beltebex.mangaapp.extras.enums.MangaStatus
import com.beltebex.mangaapp.ui.activity.splash.*
import com.beltebex.mangaapp.utils.TimeUtils
import io.reactivex.Observable
import io.reactivex.Single
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

private fun waitFor(tries: Int = 300, cond: () -> Boolean): Boolean {
    repeat(tries) { shadowOf(Looper.getMainLooper()).idle(); if (cond()) return true; Thread.sleep(50) }
    return false
}

private fun <T : Any> Single<T>.await(): T {
    var result: T? = null
    var error: Throwable? = null
    subscribe({ result = it }, { error = it })
    assertTrue(waitFor { result != null || error != null })
    error?.let { throw it }
    return result!!
}

private fun <T : Any> Observable<T>.await(): T = firstOrError().await()

@RunWith(RobolectricTestRunner::class)
class ServicesTest {
    private val download get() = DownloadController.getInstance()

    @Before
    fun start() = StandInServer.start()

    private fun titles(list: List<Manga>) = list.map { it.title }

    @Test
    fun mangaHubService() {
        val hub = download.mangaHubService
        val latest = hub.getLatestUpdate(10, 0).await()
        assertEquals(listOf("Iron Tide", "Quiet Harbor", "Starfall Academy", "Paper Lanterns"), titles(latest))
        with(latest[0]) {
            assertEquals("iron-tide", id)
            assertEquals("Ada Vell", author)
            assertEquals(MangaStatus.ONGOING, status)
            assertEquals(TimeUtils.convertTimeStringToMilliseconds("2024-05-02T09:30:00Z"), updatedDate)
            assertEquals("https://thumb.mghubcdn.com/cover/iron-tide.png", getImageUrl())
        }
        assertEquals(listOf("Paper Lanterns", "Iron Tide", "Starfall Academy", "Quiet Harbor"), titles(hub.getPopularManga(10, 0).await()))

        val details = hub.getMangaDetails("starfall-academy").await()
        assertEquals("The worst student of a school for meteor wizards.", details.description)
        assertEquals(MangaStatus.SUSPENDED, details.status)
        assertEquals(listOf("Comedy", "Fantasy"), details.category)
        assertEquals(listOf("1.5" to "1.5", "1.0" to "Entrance Exam"), details.chapters!!.map { it.number to it.title })

        val pages = hub.getChapterDetails("iron-tide", 1.0, "Launch").await()
        assertEquals("Launch", pages.title)
        assertEquals(listOf("3", "2", "1"), pages.images.map { it.title })
        assertEquals("https://img.mghubcdn.com/file/imghub/iron-tide/1/1.png", pages.getImageUrl(2))

        val found = hub.searchManga("lantern", "").await()
        assertEquals(listOf("Paper Lanterns"), titles(found))
        assertEquals(listOf("Drama", "Romance"), found[0].category)

        val genres = hub.getCategory().await()
        assertEquals(listOf("Action", "Comedy", "Drama", "Fantasy", "Romance"), genres.map { it.title })
        assertEquals("action", genres[0].id)
    }

    @Test
    fun mangaInnService() {
        val inn = download.mangaInnService
        val popular = inn.getPopular(1).await()
        assertEquals(listOf("Crimson Ledger", "Moonlit Forge"), titles(popular))
        with(popular[0]) {
            assertEquals("https://www.mangainn.net/crimson-ledger", id)
            assertEquals(MangaStatus.COMPLETED, status)
            assertEquals("https://www.mangainn.net/img/crimson-ledger/cover.png", getImageUrl())
        }
        val latest = inn.getLatestUpdates(0).await()
        assertEquals(listOf("Moonlit Forge", "Wandering Cook"), titles(latest))
        assertEquals("2024-05-10", latest[0].updatedDateStr)

        val details = inn.getMangaDetails(latest[0]).await()
        assertEquals("Bram Hale", details.author)
        assertEquals(MangaStatus.ONGOING, details.status)
        assertEquals(listOf("Action", "Fantasy"), details.category)
        assertEquals("A smith who only works at night.", details.description!!.trim())
        assertEquals(listOf("Chapter 3: Anvil Song", "Chapter 2: Quench", "Chapter 1: Cold Iron"), details.chapters!!.map { it.title })
        assertEquals("2024-05-10", details.chapters!![0].dateStr)

        val pages = inn.getChapterDetails(details, details.chapters!![1]).await()
        assertEquals(listOf("2", "1", "0"), pages.images.map { it.title })
        assertEquals("https://www.mangainn.net/img/moonlit-forge/2/1.png", pages.getImageUrl(2))

        assertEquals(listOf("Moonlit Forge"), titles(inn.searchManga("forge").await()))
    }

    @Test
    fun mangaBuluService() {
        val bulu = download.mangaBuluService
        assertEquals(listOf("Sky Garden", "Tea and Thunder"), titles(bulu.getLatestUpdates(1).await()))
        assertEquals(listOf("Tea and Thunder", "Last Ember"), titles(bulu.getCompleted(1).await()))
        val all = bulu.getAll(1).await()
        assertEquals(listOf("Last Ember", "Sky Garden"), titles(all))
        assertEquals("http://ww3.bulumanga.net/manga/sky-garden", all[1].id)
        assertEquals(MangaStatus.ONGOING, all[1].status)

        val details = bulu.getMangaDetails(all[1]).await()
        assertEquals("Noor Ali", details.author)
        assertEquals(listOf("Fantasy", "Romance"), details.category)
        assertEquals("A gardener tends an island that floats.", details.description)
        assertEquals(listOf("Chapter 2: Roots", "Chapter 1: Seeds"), details.chapters!!.map { it.title })

        val pages = bulu.getChapterDetails(details, details.chapters!![1]).await()
        assertEquals(listOf("2", "1", "0"), pages.images.map { it.title })
        assertEquals("http://ww3.bulumanga.net/img/sky-garden/1/1.png", pages.getImageUrl(2))

        assertEquals(listOf("Last Ember"), titles(bulu.searchManga("ember").await()))
    }

    @Test
    fun controllerServiceAsTheSplashScreenCallsIt() {
        var answered: Boolean? = null
        SplashActivityPresenter(object : SplashActivityListener {
            override fun getMangaControllerSuccess() { answered = true }
            override fun getMangaControllerFailure() { answered = false }
        }).getMangaController()
        assertTrue(waitFor { answered != null })
        assertEquals(true, answered)
        val controller = MyApplication.instance().mangaController
        assertEquals(1, controller.newestVersion)
        assertTrue(controller.mangaSourceControl.mangaHub && controller.mangaSourceControl.mangaInn && controller.mangaSourceControl.mangaBulu)
        assertEquals(listOf("iron-tide", "paper-lanterns", "starfall-academy"), controller.mangaLegal.mangaHub.map { it.id })
        assertEquals("https://www.mangainn.net/moonlit-forge", controller.mangaLegal.mangaInn[0].id)
    }
}
