/*
 * Shared Robolectric helpers plus tests of the manga detail screen and the chapter reader. T2
 * opens screens through real activities and intents and reads on-screen text and RecyclerView rows
 * in adapter order. It waits for asynchronous work by taking turns advancing the main looper and
 * sleeping. The tests check the detail's summary, chapter sorting and favourite toggle, and the
 * reader's continuous scrolling into later chapters with history and read marks. They also check
 * the paginated mode, set through Hawk before the screen opens, which shows one nearly full-height
 * page at a time.
 */
package com.beltebex.mangaapp

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.beltebex.mangaapp.app_model.Chapter
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.database.entity.DownloadChapterDetails
import com.beltebex.mangaapp.di.module.RoomModule
import com.beltebex.mangaapp.extras.controller.DatabaseController
import com.beltebex.mangaapp.extras.enums.MangaSource
import com.beltebex.mangaapp.extras.enums.MangaStatus
import com.beltebex.mangaapp.extras.enums.ReadingMode
import com.beltebex.mangaapp.extras.enums.SharePrefs
import com.beltebex.mangaapp.ui.activity.full_screen.FullScreenActivity
import com.beltebex.mangaapp.ui.activity.main.MainActivity
import com.beltebex.mangaapp.ui.activity.secondary.SecondaryActivity
import com.beltebex.mangaapp.ui.fragment.detail_manga.DetailMangaFragment
import com.google.android.material.navigation.NavigationView
import com.orhanobut.hawk.Hawk
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandInServer
import java.time.Duration

/** T2's helpers, shared by its four test files. */
object T2 {
    /**
     * A getter, so every read goes through DatabaseController.getInstance().
     */
    val db: DatabaseController get() = DatabaseController.getInstance()

    /**
     * Each of up to 400 rounds advances the main looper by 50 ms of fake time, checks cond, then
     * sleeps 20 ms so background threads can post results; after 20 s of looper time and about 8 s
     * of sleep, it fails with a message naming what it waited for.
     */
    fun waitUntil(what: String, cond: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (cond()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * Turns a listener query into its list and rethrows any failure; an empty list counts as an
     * answer, so the wait ends as soon as one arrives.
     */
    fun <T> query(call: (DatabaseController.QueryDBListener<T>) -> Unit): List<T> {
        var out: List<T>? = null
        call(object : DatabaseController.QueryDBListener<T> {
            override fun onSuccess(items: List<T>) { out = items }
            override fun onFailure(throwable: Throwable) = throw throwable
        })
        waitUntil("the database") { out != null }
        return out!!
    }

    /** The stored page rows of one manga, read as the app's DAO reads them. */
    fun pageRows(mangaId: String): List<DownloadChapterDetails> = Single.fromCallable {
        // Room refuses queries on the main thread by default, so the read runs on the io scheduler
        // and blocks for the result; rows are filtered by manga only afterwards.
        RoomModule().getMangaDatabase(RuntimeEnvironment.getApplication()).downloadChapterDetailsDAO().getAll()
    }.subscribeOn(Schedulers.io()).blockingGet().filter { it.mangaId == mangaId }

    /**
     * A chapter of the same source as hubManga, with n given in two argument positions.
     */
    fun hubChapter(n: String, title: String) = Chapter(n, null, title, null, null, n, "", MangaSource.MangaHub)

    /**
     * An ongoing manga whose slug fills two positions and whose cover path is cover/<slug>.png.
     */
    fun hubManga(slug: String, title: String) =
        Manga(slug, MangaSource.MangaHub, title, "cover/$slug.png", null, null, slug, MangaStatus.ONGOING, null)

    /** Opens the detail screen as DetailMangaFragment.open does and waits for its chapter list. */
    fun openDetail(manga: Manga) = openDetail(Intent(RuntimeEnvironment.getApplication(), SecondaryActivity::class.java)
        .putExtra(SecondaryActivity.KEY_FRAGMENT_TAG, DetailMangaFragment::class.java.name)
        .putExtra(SecondaryActivity.KEY_FRAGMENT_BUNDLE, bundleOf(DetailMangaFragment.KEY_MANGA to manga)))

    fun openDetail(intent: Intent): SecondaryActivity {
        StandInServer.start()
        // setup() takes the activity through create, start and resume, so the detail begins
        // loading at once.
        val a = Robolectric.buildActivity(SecondaryActivity::class.java, intent).setup().get()
        // A missing recycler counts as zero children; the elvis operator applies before the
        // comparison.
        waitUntil("the chapter list") { a.findViewById<RecyclerView>(R.id.recycler_view)?.childCount ?: 0 > 0 }
        return a
    }

    /**
     * Depth-first in child order; isShown also excludes views inside hidden parents, and blank
     * texts are dropped.
     */
    fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /**
     * After scrolling, attached children can be out of adapter order, so they are sorted by
     * adapter position.
     */
    fun rows(list: RecyclerView): List<View> =
        (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { list.getChildAdapterPosition(it) }

    /**
     * first throws NoSuchElementException when no attached row shows the text.
     */
    fun row(list: RecyclerView, id: Int, text: String) = rows(list).first { text(it, id) == text }

    /** Clicks the chapter row and builds the reader from the intent the click started. */
    fun read(detail: SecondaryActivity, id: Int, text: String): FullScreenActivity {
        row(detail.findViewById(R.id.recycler_view), id, text).performClick()
        // nextStartedActivity is the intent the click started, which the shadow application
        // records instead of launching.
        return Robolectric.buildActivity(FullScreenActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
            .setup().get()
    }

    /** The reader's page rows, once each shows its image. */
    fun shownPages(reader: FullScreenActivity): RecyclerView {
        val pages = reader.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil("the pages") {
            // Every attached row must show a drawable with its progress bar GONE; a row still
            // loading keeps the wait going.
            pages.childCount > 0 && rows(pages).all {
                it.findViewById<ImageView>(R.id.imv_image).drawable != null && it.findViewById<View>(R.id.progress_bar).visibility == View.GONE
            }
        }
        return pages
    }

    /** The main screen moved to a drawer destination. */
    fun mainAt(item: Int): MainActivity {
        StandInServer.start()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Triggers the drawer item as if it were tapped; idle() then runs any main-thread work the
        // action queued.
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    /**
     * The reader's chapter title text, for example "Chapter Launch - Page 1/3".
     */
    fun title(reader: FullScreenActivity) = text(reader.window.decorView, R.id.tv_chapter_title)
}

@RunWith(RobolectricTestRunner::class)
class DetailAndReaderTest {

    /**
     * The chapter numbers of the attached rows, in adapter order.
     */
    private fun numbers(list: RecyclerView) = T2.rows(list).map { T2.text(it, R.id.tv_chapter_number) }

    @Test
    fun detailShowsSummaryChaptersAndFavourite() {
        val a = T2.openDetail(T2.hubManga("iron-tide", "Iron Tide"))
        val list = a.findViewById<RecyclerView>(R.id.recycler_view)
        val root = a.window.decorView
        assertEquals("Author: Ada Vell", T2.text(root, R.id.tv_author))
        assertEquals("Status: Ongoing", T2.text(root, R.id.tv_status))
        val tags = a.findViewById<ViewGroup>(R.id.cg_tags)
        // Tags must keep their order, and each is its own child with a tv_tag text.
        assertEquals(listOf("Action", "Fantasy"), (0 until tags.childCount).map { T2.text(tags.getChildAt(it), R.id.tv_tag) })
        assertEquals("A shipwright's daughter raises a fleet against the storm lords.", T2.text(root, R.id.tv_description))
        // Newest first is the default order; the two buttons re-sort the same rows.
        assertEquals(listOf("3.0", "2.0", "1.0"), numbers(list))
        assertEquals(listOf("Harbour Fire", "Squall", "Launch"), T2.rows(list).map { T2.text(it, R.id.tv_title) })
        a.findViewById<View>(R.id.btn_oldest).performClick()
        T2.waitUntil("oldest first") { numbers(list) == listOf("1.0", "2.0", "3.0") }
        a.findViewById<View>(R.id.btn_newest).performClick()
        T2.waitUntil("newest first") { numbers(list) == listOf("3.0", "2.0", "1.0") }

        val star = a.findViewById<ImageView>(R.id.btn_favorite)
        // Each click toggles the stored favourite and the star drawable; the checks compare the
        // resource id each drawable was created from.
        star.performClick()
        T2.waitUntil("the favourite stored") { T2.query<Manga> { T2.db.getAllFavoriteManga(it) }.map { it.title } == listOf("Iron Tide") }
        assertEquals(android.R.drawable.btn_star_big_on, shadowOf(star.drawable).createdFromResId)
        star.performClick()
        T2.waitUntil("the favourite removed") { T2.query<Manga> { T2.db.getAllFavoriteManga(it) }.isEmpty() }
        assertEquals(android.R.drawable.btn_star_big_off, shadowOf(star.drawable).createdFromResId)
    }

    @Test
    fun readerScrollsPagesAndGoesOnToNextChapters() {
        val reader = T2.read(T2.openDetail(T2.hubManga("iron-tide", "Iron Tide")), R.id.tv_chapter_number, "1.0")
        val pages = T2.shownPages(reader)
        // A scroll makes the title follow the rows as they stand once their images have loaded.
        pages.scrollBy(0, 1)
        assertEquals("Chapter Launch - Page 1/3", T2.title(reader))
        // Turning the direction and back rebuilds the list with the same page gap.
        val gap = { T2.rows(pages).let { it[1].top - it[0].bottom } }
        val before = gap()
        reader.findViewById<View>(R.id.btn_scroll_right_left).performClick()
        reader.findViewById<View>(R.id.btn_scroll_top_bottom).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(before, gap())
        // Opening a chapter must add the manga to the history.
        T2.waitUntil("the history row") { T2.query<Manga> { T2.db.getAllHistoryManga(it) }.firstOrNull()?.title == "Iron Tide" }
        // Each poll scrolls another 100 px, so the reader goes on through chapters two and three
        // until it reaches the last page of the third.
        T2.waitUntil("the last page of the third chapter") {
            pages.scrollBy(0, 100)
            T2.title(reader) == "Chapter Harbour Fire - Page 3/3"
        }
        // The latest toast must be the next-chapter notice raised while the reader went on.
        assertEquals("Loading the next chapter…", ShadowToast.getTextOfLatestToast())
        // Every chapter passed through is marked read for this manga and source.
        assertEquals(setOf("1.0", "2.0", "3.0"),
            T2.query<String> { T2.db.getReadChapterIdsByMangaId("iron-tide", MangaSource.MangaHub, it) }.toSet())
    }

    @Test
    fun readerPaginatedShowsOnePageAtATime() {
        // The mode is stored before the detail and reader open, so the reader is built in
        // paginated mode.
        Hawk.put(SharePrefs.SETTING_READING_MODE.value, ReadingMode.PAGINATED)
        val url = "https://www.mangainn.net/moonlit-forge"
        // As History hands it on: author and artist known, so the detail keeps the stored status.
        val manga = Manga(url, url, MangaSource.MangaInn, "Moonlit Forge", null, MangaStatus.ONGOING, null, null, null,
            "Bram Hale", "Ona Hale", null, null, null, null, url, null, null)
        val detail = T2.openDetail(manga)
        assertEquals("Status: Ongoing", T2.text(detail.window.decorView, R.id.tv_status))
        // This chapter row is found by its title text rather than by its number.
        val reader = T2.read(detail, R.id.tv_title, "Chapter 2: Quench")
        val pages = T2.shownPages(reader)
        assertTrue(T2.title(reader).endsWith("Quench - Page 1/3"))
        // One page fills at least nine tenths of the list: with a 1000 px list, the row must be
        // 900 px or taller.
        assertTrue(T2.rows(pages)[0].height >= pages.height * 9 / 10)
        // smoothScrollToPosition needs the looper to run, so the wait drives it until the title
        // shows page 2.
        pages.smoothScrollToPosition(1)
        T2.waitUntil("the second page") { T2.title(reader).endsWith("Quench - Page 2/3") }
    }
}
