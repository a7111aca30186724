/*
 * Checks the home sections and "view all" lists of each manga source, the category screen, paging
 * with refresh, and the rules that hide titles or sources. StandInServer is started before every
 * test and the main screen is then launched. Source switches go through the navigation drawer, and
 * the Bulu source first asks the user to accept a content warning. Lists are compared by their row
 * titles once a wait sees the expected list.
 */
package com.beltebex.mangaapp

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beltebex.mangaapp.extras.enums.SharePrefs
import com.beltebex.mangaapp.ui.activity.main.MainActivity
import com.beltebex.mangaapp.ui.fragment.all_manga.AllMangaFragment
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w560dp-h1200dp")
class ListsTest {
    private val hubLatest = listOf("Iron Tide", "Starfall Academy", "Paper Lanterns")
    private val hubAlpha = listOf("Iron Tide", "Paper Lanterns", "Starfall Academy")

    @Before
    fun server() = StandInServer.start()

    /**
     * Finds the RecyclerView inside a home section's container; the !! fails the test at once if a
     * section holds none.
     */
    private fun section(a: Activity, id: Int) = T1.find(a.findViewById(id), RecyclerView::class.java)!!

    private fun shown(a: Activity, id: Int) = a.findViewById<View>(id).isShown

    /**
     * Returns a lambda so each wait looks the list up again, since the view changes with
     * navigation.
     */
    private fun list(a: Activity) = { a.findViewById<RecyclerView>(R.id.recycler_view) }

    /**
     * Switches source through the drawer and waits until the latest-updates section is shown.
     */
    private fun home(a: Activity, source: Int) {
        T1.drawer(a, source)
        T1.waitFor("home") { shown(a, R.id.ll_latest_manga) }
    }

    /**
     * Idling the main looper lets the navigation from the click finish before the title is read;
     * the rows may arrive later, hence waitRows.
     */
    private fun viewAll(a: Activity, id: Int, title: String, rows: List<String>) {
        a.findViewById<View>(id).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(title, T1.title(a))
        T1.waitRows(list(a), rows)
    }

    /**
     * The same idle, so the previous screen is back before the next click.
     */
    private fun back(a: Activity) {
        a.onBackPressed()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** What the swipe-to-refresh gesture calls. */
    private fun refresh(a: Activity) {
        val swipe = a.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        // The listener field is private in SwipeRefreshLayout, so it is read by reflection; this
        // lookup fails if the library renames the field.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /**
     * Pressing the positive button accepts the warning; legalityAndContentWarningRules covers
     * declining it with the negative button.
     */
    private fun acceptBuluWarning() {
        T1.waitFor("the content warning") { T1.dialogTexts().contains("Content warning") }
        T1.press(DialogInterface.BUTTON_POSITIVE)
    }

    @Test
    fun homeListsOfEachSource() {
        val main = T1.launchMain()
        T1.waitRows({ section(main, R.id.ll_latest_manga) }, hubLatest)
        // Each source shows its own set of sections: the hub has latest, popular, completed and
        // all, but no newest section.
        assertEquals(listOf("Paper Lanterns", "Iron Tide", "Starfall Academy"), T1.rows(section(main, R.id.ll_popular_manga)))
        assertEquals(listOf("Paper Lanterns"), T1.rows(section(main, R.id.ll_completed_manga)))
        assertEquals(hubAlpha, T1.rows(section(main, R.id.ll_all_manga)))
        assertFalse(shown(main, R.id.ll_newest_manga))

        T1.drawer(main, R.id.nav_manga_inn)
        T1.waitRows({ section(main, R.id.ll_latest_manga) }, listOf("Moonlit Forge", "Wandering Cook"))
        assertEquals(listOf("Crimson Ledger", "Moonlit Forge"), T1.rows(section(main, R.id.ll_popular_manga)))
        // Inn shows only the latest and popular sections.
        assertFalse(shown(main, R.id.ll_completed_manga) || shown(main, R.id.ll_all_manga) || shown(main, R.id.ll_newest_manga))

        T1.drawer(main, R.id.nav_manga_bulu)
        acceptBuluWarning()
        // Accepting stores the SHOWED_BULU_MANGA_CONTENT_WARNING flag in Hawk; the false default
        // covers a missing key.
        assertTrue(Hawk.get(SharePrefs.SHOWED_BULU_MANGA_CONTENT_WARNING.value, false))
        T1.waitRows({ section(main, R.id.ll_latest_manga) }, listOf("Sky Garden", "Tea and Thunder"))
        assertEquals(listOf("Tea and Thunder", "Last Ember"), T1.rows(section(main, R.id.ll_completed_manga)))
        assertEquals(listOf("Last Ember", "Sky Garden"), T1.rows(section(main, R.id.ll_all_manga)))
        // Bulu shows latest, completed and all, but no popular section.
        assertFalse(shown(main, R.id.ll_popular_manga))
    }

    @Test
    fun innViewAllPagesOnAndRefreshes() {
        val main = T1.launchMain()
        home(main, R.id.nav_manga_inn)
        viewAll(main, R.id.ll_view_all_latest_updates, "Latest Updates", listOf("Moonlit Forge", "Wandering Cook", "Crimson Ledger"))
        refresh(main)
        // Page 1 replaces the list and page 2 follows again, as on opening: no duplicates, nothing lost.
        T1.waitRows(list(main), listOf("Moonlit Forge", "Wandering Cook", "Crimson Ledger"))

        back(main)
        viewAll(main, R.id.ll_view_all_popular_manga, "Popular Manga", listOf("Crimson Ledger", "Moonlit Forge", "Wandering Cook"))
    }

    @Test
    fun buluViewAllListsPageOn() {
        val main = T1.launchMain()
        T1.drawer(main, R.id.nav_manga_bulu)
        acceptBuluWarning()
        T1.waitFor("home") { shown(main, R.id.ll_all_manga) }
        viewAll(main, R.id.ll_view_all_all_manga, "All Manga", listOf("Last Ember", "Sky Garden", "Tea and Thunder"))
        back(main)
        viewAll(main, R.id.ll_view_all_completed_manga, "Completed Manga", listOf("Tea and Thunder", "Last Ember"))
        back(main)
        viewAll(main, R.id.ll_view_all_latest_updates, "Latest Updates", listOf("Sky Garden", "Tea and Thunder", "Last Ember"))
    }

    @Test
    fun hubViewAllListsAndSortingAll() {
        val main = T1.launchMain()
        T1.waitFor("home") { shown(main, R.id.ll_all_manga) }
        viewAll(main, R.id.ll_view_all_latest_updates, "Latest Updates", hubLatest)
        back(main)
        viewAll(main, R.id.ll_view_all_completed_manga, "Completed Manga", listOf("Paper Lanterns"))
        back(main)
        viewAll(main, R.id.ll_view_all_all_manga, "All Manga", hubAlpha)

        // The filter menu item opens the right-hand drawer, which holds the sort options.
        shadowOf(main).clickMenuItem(R.id.action_filter)
        val right = main.findViewById<View>(R.id.nav_right_view)
        T1.waitFor("the sort drawer") {
            main.window.decorView.draw(Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)))
            main.findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.END)
        }
        // The drawer must offer both orders, and picking each one reorders the All Manga list to
        // hubLatest or hubAlpha.
        assertTrue(T1.texts(right).containsAll(listOf("Alphabetically", "Latest updates")))
        right.findViewById<View>(R.id.tv_sort_latest_updates).performClick()
        T1.waitRows(list(main), hubLatest)
        right.findViewById<View>(R.id.tv_sort_alphabetically).performClick()
        T1.waitRows(list(main), hubAlpha)
    }

    @Test
    fun hubPagesAfterARefreshStartRightAfterTheFirst() {
        // 65 titles, the first of every ten off the legal list, so each page of 30 starts with a rejected one.
        val hub = (1..65).joinToString(",") {
            """{"slug":"v$it","title":"Volume ${"%02d".format(it)}","author":"A","artist":"A","status":"ongoing","rank":$it,
            "legal":${it % 10 != 1},"genres":[],"description":"","chapters":[{"n":1,"title":"","date":"2024-01-01T00:00:00Z","pages":1}]}"""
        }
        // A temporary data file in which every source is switched on and only the hub has titles,
        // so the lists hold just these 65.
        val data = File.createTempFile("standin", ".json").apply { deleteOnExit() }
        data.writeText("""{"controller":{"newest_version":1,"version_code_apply":[1],"sources":{"manga_hub":true,"manga_inn":true,
            "manga_bulu":true}},"page_size":2,"genres":{},"hub":[$hub],"inn":[],"bulu":[]}""")
        StandInServer.stop()
        System.setProperty("standin.data", data.path)
        try {
            val main = T1.launchMain()
            T1.waitFor("home") { shown(main, R.id.ll_all_manga) }
            main.findViewById<View>(R.id.ll_view_all_all_manga).performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            // The presenter is reached through the nav host's primary fragment, so its items and
            // isRefresh can be read directly.
            val presenter = (host.childFragmentManager.primaryNavigationFragment as AllMangaFragment).presenter
            // 58 of the 65 titles are legal, because 1, 11, 21, 31, 41, 51 and 61 are dropped;
            // numbers are padded to two digits, as in "Volume 05".
            val legal = (1..65).filter { it % 10 != 1 }.map { "Volume ${"%02d".format(it)}" }
            // Each poll scrolls to the last row before reading the presenter's items, leaving out
            // null items and items without a manga.
            val titles = { list(main)().run { scrollToPosition(adapter!!.itemCount - 1) }; presenter.items.mapNotNull { it?.manga?.title } }
            T1.waitFor("every page") { titles() == legal }
            refresh(main)
            // isRefresh must be set right after the refresh call and cleared once paging ends,
            // with the list again holding the same 58 titles, none repeated or skipped.
            assertTrue(presenter.isRefresh)
            T1.waitFor("every page again") { !presenter.isRefresh && titles() == legal }
        } finally {
            // Undone in this order so the server starts again after the data property is cleared.
            StandInServer.stop()
            System.clearProperty("standin.data")
            StandInServer.start()
        }
    }

    @Test
    fun categoriesAndOneCategory() {
        val main = T1.launchMain()
        T1.drawer(main, R.id.nav_category)
        // The genres are the first RecyclerView under the swipe layout; a lambda so each wait
        // finds the list again.
        val genres = { T1.find(main.findViewById(R.id.swipe_refresh_layout), RecyclerView::class.java)!! }
        T1.waitRows(genres, listOf("Action", "Comedy", "Drama", "Fantasy", "Romance"))
        // In the sorted genre list, child 2 is Drama.
        genres().getChildAt(2).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("Drama", T1.title(main))
        T1.waitRows(list(main), listOf("Paper Lanterns"))
    }

    @Test
    fun legalityAndContentWarningRules() {
        // Off the listed versions nothing is filtered; the Bulu warning declined leaves and comes back.
        MyApplication.instance().mangaController = T1.controller(apply = listOf(2))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Quiet Harbor, absent from the lists in the other tests, is listed here with this
        // controller.
        T1.waitRows({ section(main, R.id.ll_latest_manga) }, listOf("Iron Tide", "Quiet Harbor", "Starfall Academy", "Paper Lanterns"))
        viewAll(main, R.id.ll_view_all_all_manga, "All Manga", listOf("Iron Tide", "Paper Lanterns", "Quiet Harbor", "Starfall Academy"))
        back(main)

        T1.drawer(main, R.id.nav_manga_bulu)
        T1.waitFor("the content warning") { T1.dialogTexts().contains("Content warning") }
        // Declining returns to the source titled Gold Server; choosing Bulu again shows the
        // warning again, and accepting it switches the title to Platinum Server.
        T1.press(DialogInterface.BUTTON_NEGATIVE)
        assertEquals("Gold Server", T1.title(main))
        T1.drawer(main, R.id.nav_manga_bulu)
        acceptBuluWarning()
        assertEquals("Platinum Server", T1.title(main))
    }
}
