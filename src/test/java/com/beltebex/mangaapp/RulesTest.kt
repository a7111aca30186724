/*
 * Tests rules that sit behind the UI: the daily interstitial schedule, legality and source
 * switches decided by the fetched controller, enum lookups, reader modes, hub date conversion, and
 * error handling in presenters, services and parsers. The controller is fetched through the splash
 * presenter. Rx Singles are read by subscribing and polling the main looper until a value or an
 * error lands. Some steps stop StandInServer or the network on purpose and bring the server back
 * in finally.
 */
package com.beltebex.mangaapp

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import com.beltebex.mangaapp.app_model.*
import com.beltebex.mangaapp.extras.controller.DownloadController
import com.beltebex.mangaapp.extras.enums.*
import com.beltebex.mangaapp.services.model.response.MangaSourceControl
import com.beltebex.mangaapp.services.parse_service.utils.*
import com.beltebex.mangaapp.ui.activity.BaseAppCompatActivity
import com.beltebex.mangaapp.ui.activity.splash.*
import com.beltebex.mangaapp.ui.fragment.BaseFragment
import com.beltebex.mangaapp.ui.fragment.detail_manga.*
import com.beltebex.mangaapp.utils.*
import com.orhanobut.hawk.Hawk
import io.reactivex.Single
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/**
 * Each round idles the main looper, checks cond and then sleeps 50 ms, up to tries rounds, so the
 * default 300 gives about 15 seconds of sleep. Returns false on timeout instead of throwing, so
 * callers wrap it in assertTrue or ignore the result.
 */
private fun waitFor(tries: Int = 300, cond: () -> Boolean): Boolean {
    repeat(tries) { shadowOf(Looper.getMainLooper()).idle(); if (cond()) return true; Thread.sleep(50) }
    return false
}

@RunWith(RobolectricTestRunner::class)
class RulesTest {
    /**
     * A getter, so each use reads the current instance and sees any controller change a test
     * makes.
     */
    private val app get() = MyApplication.instance()

    @Before
    fun start() = StandInServer.start()

    private fun fetchController(): Boolean {
        var answered: Boolean? = null
        // The listener records which callback ran; null means neither has run yet.
        SplashActivityPresenter(object : SplashActivityListener {
            override fun getMangaControllerSuccess() { answered = true }
            override fun getMangaControllerFailure() { answered = false }
        }).getMangaController()
        assertTrue(waitFor { answered != null })
        return answered!!
    }

    private fun <T : Any> Single<T>.result(): Any {
        var out: Any? = null
        // Value and error go to the same variable, so the result is either the emitted value or
        // the Throwable, and callers check its type.
        subscribe({ out = it }, { out = it })
        assertTrue(waitFor { out != null })
        return out!!
    }

    @Test
    fun interstitialShowsOnThe3rd8thAnd14thCallOfADay() {
        // Counting is per day: of 20 calls, only the 3rd, 8th and 14th return true.
        assertEquals(listOf(3, 8, 14), (1..20).filter { AdmobUtils.isShowInterstitialAds() })
        val stored = Hawk.get<ShowAdsLogic>(SharePrefs.SHOW_ADS_LOGIC.value)
        // Dating the stored state one day back makes the next call start a new day, so the 3rd of
        // five calls is again the first to show an ad.
        stored.date = TimeUtils.getDateId() - 1
        Hawk.put(SharePrefs.SHOW_ADS_LOGIC.value, stored)
        assertEquals(listOf(3), (1..5).filter { AdmobUtils.isShowInterstitialAds() })
    }

    @Test
    fun legalityAndSourceSwitchesFollowTheController() {
        // Before any controller is fetched, every title counts as legal.
        assertTrue(app.isLegalManga("quiet-harbor", MangaSource.MangaHub))
        assertTrue(fetchController())
        assertFalse(app.isLegalManga("quiet-harbor", MangaSource.MangaHub))
        assertTrue(app.isLegalManga("iron-tide", MangaSource.MangaHub))
        assertTrue(app.isLegalManga("https://www.mangainn.net/moonlit-forge", MangaSource.MangaInn))
        // Legality is per source: iron-tide is legal on MangaHub but not on MangaBulu.
        assertFalse(app.isLegalManga("iron-tide", MangaSource.MangaBulu))
        assertTrue(MangaSource.values().all { app.isMangaSourceEnable(it) })
        assertFalse(app.isNeedUpdateApp())

        val controller = app.mangaController
        controller.mangaSourceControl = MangaSourceControl(mangaInn = false, mangaHub = true, mangaBulu = true)
        // values() yields MangaInn second, so switching only Inn off gives true, false, true.
        assertEquals(listOf(true, false, true), MangaSource.values().map { app.isMangaSourceEnable(it) })
        controller.newestVersion = 2
        assertTrue(app.isNeedUpdateApp())
        // Without a controller, titles are legal, sources are enabled and no update is asked for.
        app.mangaController = null
        assertTrue(app.isLegalManga("quiet-harbor", MangaSource.MangaHub) && app.isMangaSourceEnable(MangaSource.MangaHub))
        assertFalse(app.isNeedUpdateApp())
    }

    @Test
    fun lookupFallbacksReaderModesAndHubDates() {
        assertEquals(MangaSource.MangaHub, MangaSource.fromValue(7))
        // The lower-case title resolves to MangaHub.
        assertEquals(MangaSource.MangaHub, MangaSource.fromTitle("silver server"))
        assertEquals(MangaStatus.UNKNOWN, MangaStatus.fromDescription(null))

        // Reading mode is the outer loop and direction the inner one, so the first three expected
        // modes are the scroll ones and the last three the paginated ones.
        val modes = ReadingMode.values().flatMap { m -> ReadingDirection.values().map { d -> ContentViewerMode.getMode(m, d) } }
        assertEquals(listOf(ContentViewerMode.UP_DOWN_SCROLL, ContentViewerMode.LEFT_RIGHT_SCROLL, ContentViewerMode.RIGHT_LEFT_SCROLL,
            ContentViewerMode.UP_DOWN_PAGINATED, ContentViewerMode.LEFT_RIGHT_PAGINATED, ContentViewerMode.RIGHT_LEFT_PAGINATED), modes)

        val row = ConvertUtils.convertMangaHubToManga(SearchQuery.Row("Row", "a", "A", "c.png", "Au", "ongoing", "2024-01-31T08:00:00Z"))
        // The date string is read as UTC: 1706688000000 is 2024-01-31T08:00:00Z in epoch
        // milliseconds, kept as a Double.
        assertEquals(1706688000000.0, row.updatedDate)
        // A chapter with no pages yet gives no images.
        assertTrue(ConvertUtils.convertHubChapterToChapterDetails(GetChapterDetailsQuery.Chapter("Chapter", "{}", 1.0, "a"), null).images.isEmpty())
    }

    private fun detailsPresenter(log: MutableList<String>) = DetailMangaFragmentPresenter(object : DetailMangaFragmentListener {
        override fun onGetMangaDetailsSuccess(manga: Manga) { log.add("details") }
        override fun showProgress() { log.add("progress") }
        override fun hideProgress() { log.add("hidden") }
        override fun getBaseActivity(): BaseAppCompatActivity? = null
        override fun navControllerTo(actionId: Int, currentDestinationId: Int, bundle: Bundle?) {}
        // Throwing here fails the test if the presenter ever asks for a fragment on these paths.
        override fun getBaseFragment(): BaseFragment = throw UnsupportedOperationException()
    }, RuntimeEnvironment.getApplication())

    @Test
    fun errorPaths() {
        val log = mutableListOf<String>()
        // For an id the server does not know, the presenter must hide progress and toast an error
        // without reporting details.
        detailsPresenter(log).getMangaDetails(Manga("no-such-manga", MangaSource.MangaHub, null, null, null, null, "no-such-manga", null, null))
        assertTrue(waitFor { "hidden" in log })
        assertFalse("details" in log)
        assertTrue(ShadowToast.shownToastCount() > 0)

        val bulu = DownloadController.getInstance().mangaBuluService
        val skyGarden = Manga("http://ww3.bulumanga.net/manga/sky-garden", MangaSource.MangaBulu, "Sky Garden", null, null, null, null, null, null)
            .apply { url = id }
        val missing = Chapter("x", "http://ww3.bulumanga.net/manga/sky-garden/chapter-9", "Chapter 9", null, null, "", "x", MangaSource.MangaBulu)
        // The chapter page does not exist, so the service's Single ends in an error.
        assertTrue(bulu.getChapterDetails(skyGarden, missing).firstOrError().result() is Throwable)
        // Parsing the manga page as if it were the chapter gives a result with no images rather
        // than null.
        assertEquals(0, MangaBuluParseUtils.parseChapterDetails(skyGarden, missing.copy(url = skyGarden.url))!!.images.size)
        assertEquals(emptyList<Manga>(), MangaBuluParseUtils.parseMangaList(skyGarden.url!!, null))
        assertEquals(emptyList<Manga>(), MangaInnParseUtils.convertMangaInnSearchToMangaList("<p>No manga found</p>"))

        StandInServer.stop()
        try {
            // With the server down, the fetch fails and leaves no controller, and the Inn popular
            // list comes back empty instead of as an error.
            assertFalse(fetchController())
            assertNull(app.mangaController)
            assertEquals(emptyList<Manga>(), DownloadController.getInstance().mangaInnService.getPopular(1).result())
        } finally {
            StandInServer.start()
        }
        // Fetched again so the controller is back before the network checks.
        assertTrue(fetchController())

        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        assertTrue(NetworkUtils.isInternetAvailable(RuntimeEnvironment.getApplication()))
        shadowOf(cm).setActiveNetworkInfo(null)
        assertFalse(NetworkUtils.isInternetAvailable(RuntimeEnvironment.getApplication()))
        log.clear()
        detailsPresenter(log).getMangaDetails(skyGarden)
        // Ten rounds with a false condition just let about half a second pass; offline, the
        // presenter must call no listener method at all and only show the toast.
        waitFor(10) { false }
        assertEquals(emptyList<String>(), log)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.notify_no_network), ShadowToast.getTextOfLatestToast())
    }
}
