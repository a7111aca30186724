/*
 * Covers the start flow (splash, source choice, tour) and entries of MainActivity's drawer, using
 * the helpers in T1. T1 pumps the Robolectric main looper in 50 ms clock steps and pops the next
 * started intent. It then builds the activity that intent names, so each step of the flow is
 * followed by opening its start intent by hand. Dialog checks read ShadowDialog's list of shown
 * dialogs. Text checks walk the view tree, collecting visible TextView text. Responses built by
 * T1.controller are set on MyApplication before MainActivity is built, to switch a source off or
 * set the newest version.
 */
package com.beltebex.mangaapp

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.beltebex.mangaapp.extras.enums.SharePrefs
import com.beltebex.mangaapp.services.model.response.MangaControllerResponse
import com.beltebex.mangaapp.services.model.response.MangaLegal
import com.beltebex.mangaapp.services.model.response.MangaSourceControl
import com.beltebex.mangaapp.ui.activity.main.MainActivity
import com.beltebex.mangaapp.ui.activity.source_manga.SourceMangaActivity
import com.beltebex.mangaapp.ui.activity.splash.SplashActivity
import com.beltebex.mangaapp.ui.activity.tour.TourActivity
import com.google.android.material.navigation.NavigationView
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import java.time.Duration

/** T1's helpers, shared by its three test files. */
object T1 {
    val app get() = RuntimeEnvironment.getApplication()

    /**
     * Each of the 300 rounds advances the main looper clock 50 ms and sleeps 20 ms, so up to 15
     * seconds of looper time pass. It throws an AssertionError naming what instead of returning
     * false.
     */
    fun waitFor(what: String, cond: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (cond()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    fun started(): Intent {
        var intent: Intent? = null
        // nextStartedActivity removes the intent it returns, so each start is seen once, and a
        // later call waits for the next start.
        waitFor("an activity start") { intent = shadowOf(app).nextStartedActivity; intent != null }
        return intent!!
    }

    /**
     * The class comes from the intent's component name. A mismatch with T shows up only where the
     * caller uses the result as T.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> open(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    /** A later run: the splash fetches the controller and opens the main screen. */
    fun launchMain(): MainActivity {
        StandInServer.start()
        // Storing any value under this key makes the splash skip the source choice, so the intent
        // taken next is the main screen's.
        Hawk.put(SharePrefs.IS_NOT_FIRST_VIEW.value, 1L)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        return open(started())
    }

    /**
     * Defaults: newest version 1, the hub source on (the second flag of MangaSourceControl), and
     * an empty apply list.
     */
    fun controller(newest: Int = 1, hub: Boolean = true, apply: List<Int> = emptyList()) =
        MangaControllerResponse(newest, MangaSourceControl(true, hub, true), MangaLegal(apply, emptyList(), emptyList(), emptyList()))

    /**
     * A hidden view drops its whole subtree, and blank texts are skipped. A Button is a TextView,
     * so button labels are included.
     */
    fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Searches depth first and returns the first match in pre-order, or null.
     */
    fun <T : View> find(v: View, cls: Class<T>): T? {
        if (cls.isInstance(v)) return cls.cast(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), cls)?.let { return it }
        return null
    }

    /** The first text of each row the list shows, in order. */
    fun rows(rv: RecyclerView): List<String> = (0 until rv.childCount).map { rv.getChildAt(it) }
        .sortedBy { rv.getChildAdapterPosition(it) }.mapNotNull { texts(it).firstOrNull() }

    fun waitRows(rv: () -> RecyclerView, expected: List<String>) {
        var seen: List<String>? = null
        // Also waits for the server to go quiet, so a late page (e.g. a duplicate) would show.
        val start = System.currentTimeMillis()
        // Quiet means 400 ms have passed since the later of this call's start and
        // StandInServer.lastRequestAt.
        val quiet = { System.currentTimeMillis() - maxOf(start, StandInServer.lastRequestAt) > 400 }
        // On timeout, the last rows seen are compared with expected, so a failure shows both
        // lists. If the rows matched but the quiet condition never held, that comparison passes
        // and the method returns normally.
        try { waitFor("rows") { seen = rows(rv()); seen == expected && quiet() } } catch (e: AssertionError) { assertEquals(expected, seen) }
    }

    /**
     * Returns the most recent AlertDialog shown in this test, and throws NoSuchElementException if
     * none was shown.
     */
    fun dialog() = ShadowDialog.getShownDialogs().last { it is AlertDialog } as AlertDialog

    /** The texts of the last alert shown, none while no alert has been shown yet. */
    fun dialogTexts() = ShadowDialog.getShownDialogs().lastOrNull { it is AlertDialog }?.let { texts(it.window!!.decorView) }.orEmpty()

    /**
     * which is one of DialogInterface's BUTTON_ constants. Idling afterwards lets the click's
     * posted work, such as an activity start, run.
     */
    fun press(which: Int) {
        dialog().getButton(which).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun drawer(a: Activity, item: Int) {
        a.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun title(a: Activity) = a.findViewById<TextView>(R.id.toolbar_title).text.toString()
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h1200dp")
class StartAndDrawerTest {
    /**
     * Matches the value the source choice is expected to store under IS_NOT_FIRST_VIEW.
     */
    private val version = 1L

    @Before
    fun server() = StandInServer.start()

    /**
     * Matches only a Button whose text equals the given text exactly, and returns the first found
     * depth first.
     */
    private fun button(v: View, text: String): Button? {
        if (v is Button && v.text == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) button(v.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun firstRunChoosesSourceThenTourThenMain() {
        // With no IS_NOT_FIRST_VIEW stored, the splash starts the source choice.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val source = T1.open<SourceMangaActivity>(T1.started())
        button(source.window.decorView, "Silver Server")!!.performClick()
        assertEquals(version, Hawk.get<Long>(SharePrefs.IS_NOT_FIRST_VIEW.value))
        val tour = T1.open<TourActivity>(T1.started())
        // Three Next presses take the tour to its end, which starts MainActivity.
        repeat(3) { tour.findViewById<View>(R.id.btn_next).performClick() }
        assertEquals(MainActivity::class.java.name, T1.started().component!!.className)
    }

    @Test
    fun laterRunGoesStraightToMain() {
        Hawk.put(SharePrefs.IS_NOT_FIRST_VIEW.value, version)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals(MainActivity::class.java.name, T1.started().component!!.className)
    }

    @Test
    fun offlineSplashOffersIgnoreOrExit() {
        val cm = T1.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, the splash shows the offline alert instead of moving on.
        shadowOf(cm).setActiveNetworkInfo(null)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertTrue(T1.dialogTexts().containsAll(listOf("No connection", "Ignore", "Exit")))
        // The positive button is Ignore. It opens the main screen and stores IS_DEVICE_STRONG.
        T1.press(DialogInterface.BUTTON_POSITIVE)
        assertEquals(MainActivity::class.java.name, T1.started().component!!.className)
        assertTrue(Hawk.contains(SharePrefs.IS_DEVICE_STRONG.value))

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The network is still off, so a second splash shows the alert again. Its negative button,
        // Exit, finishes the splash.
        T1.press(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(splash.isFinishing)
        // The queue is empty here only because started() above already took the main screen's
        // intent.
        assertNull(shadowOf(T1.app).nextStartedActivity)
    }

    @Test
    fun switchedOffSourceIsHiddenAndStartMovesOn() {
        // With the hub switched off, its drawer entry is hidden, and the main screen opens on the
        // next source, titled "Silver Server".
        MyApplication.instance().mangaController = T1.controller(hub = false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val menu = main.findViewById<NavigationView>(R.id.nav_view).menu
        assertFalse(menu.findItem(R.id.nav_manga_hub).isVisible)
        assertTrue(menu.findItem(R.id.nav_manga_inn).isVisible && menu.findItem(R.id.nav_manga_bulu).isVisible)
        assertEquals("Silver Server", T1.title(main))
        T1.waitFor("the Silver Server home") { T1.texts(main.window.decorView).contains("Moonlit Forge") }
    }

    @Test
    fun feedbackAndRateUsConfirmThenLeave() {
        MyApplication.instance().mangaController = T1.controller()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        T1.drawer(main, R.id.nav_feedback)
        assertTrue(T1.dialogTexts().contains("Would you like to send us your feedback by e-mail?"))
        T1.press(DialogInterface.BUTTON_POSITIVE)
        // The started intent carries the mail intent in EXTRA_INTENT, as a chooser does.
        val mail = shadowOf(T1.app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO to "mailto:", mail.action to mail.dataString)

        T1.drawer(main, R.id.nav_rate_us)
        assertTrue(T1.dialogTexts().contains("Rate now"))
        T1.press(DialogInterface.BUTTON_POSITIVE)
        // Rate now opens a market details URI for this app's package.
        assertEquals("market://details?id=com.beltebex.mangaapp", shadowOf(T1.app).nextStartedActivity.dataString)
    }

    @Test
    fun updateDialogOnlyWhenNewerVersion() {
        // newest = 1 shows no alert. ShadowDialog's list keeps every dialog shown during the test,
        // so the check below is against all of them.
        MyApplication.instance().mangaController = T1.controller(newest = 1)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(ShadowDialog.getShownDialogs().none { it is AlertDialog })

        MyApplication.instance().mangaController = T1.controller(newest = 2)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // After newest = 2, the last alert shown is the update offer.
        assertTrue(T1.dialogTexts().containsAll(listOf("Update available", "Later")))
    }

    @Test
    fun startRules() {
        // Opened again (from Settings) the source choice goes straight home; the tour's skip leaves at once;
        // a splash left before its delay opens nothing.
        Hawk.put(SharePrefs.IS_NOT_FIRST_VIEW.value, version)
        // With IS_NOT_FIRST_VIEW already stored, choosing a source goes to the main screen rather
        // than the tour.
        val source = Robolectric.buildActivity(SourceMangaActivity::class.java).setup().get()
        button(source.window.decorView, "Gold Server")!!.performClick()
        assertEquals(MainActivity::class.java.name, T1.started().component!!.className)
        val tour = Robolectric.buildActivity(TourActivity::class.java).setup().get()
        tour.findViewById<View>(R.id.btn_go_home).performClick()
        assertEquals(MainActivity::class.java.name, T1.started().component!!.className)
        Robolectric.buildActivity(SplashActivity::class.java).setup().pause().stop().destroy()
        // 60 rounds advance the main looper clock 3 seconds in total, after which no start may be
        // queued.
        repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
        assertNull(shadowOf(T1.app).nextStartedActivity)
    }
}
