/*
 * Checks the favourites and history tabs of the main screen. A starred or read title must be
 * stored in the database and listed, and clicking its row must start an intent that opens the
 * detail screen with that title.
 */
package com.beltebex.mangaapp

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.beltebex.mangaapp.app_model.Manga
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LibraryTest {

    /**
     * Takes the first text of each row, which these tests compare against titles.
     */
    private fun titles(list: RecyclerView) = T2.rows(list).map { T2.texts(it).first() }

    @Test
    fun starredTitleIsListedInFavouritesAndOpensTheDetail() {
        T2.openDetail(T2.hubManga("iron-tide", "Iron Tide")).findViewById<View>(R.id.btn_favorite).performClick()
        T2.waitUntil("the favourite stored") { T2.query<Manga> { T2.db.getAllFavoriteManga(it) }.isNotEmpty() }
        val list = T2.mainAt(R.id.nav_favorites).findViewById<RecyclerView>(R.id.recycler_view)
        // Both counts must be one: the adapter holds the item and the row has been laid out, so
        // rows(list)[0] exists.
        T2.waitUntil("the favourites") { list.adapter?.itemCount == 1 && list.childCount == 1 }
        T2.rows(list)[0].performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("Iron Tide", T2.openDetail(intent).findViewById<TextView>(R.id.tv_title).text)
    }

    @Test
    fun historyListsTheLastReadFirst() {
        // Paper Lanterns is inserted twice, but the expected history lists it once and first, so a
        // repeat moves the title to the top rather than adding a second row.
        for ((slug, title) in listOf("paper-lanterns" to "Paper Lanterns", "starfall-academy" to "Starfall Academy", "paper-lanterns" to "Paper Lanterns")) {
            T2.db.insertHistoryManga(T2.hubManga(slug, title))
            T2.waitUntil("the history row") { T2.query<Manga> { T2.db.getAllHistoryManga(it) }.firstOrNull()?.title == title }
            // Keeps successive inserts at least 5 ms apart.
            Thread.sleep(5)
        }
        val main = T2.mainAt(R.id.nav_history)
        val list = main.findViewById<RecyclerView>(R.id.recycler_view)
        T2.waitUntil("the history") { titles(list) == listOf("Paper Lanterns", "Starfall Academy") }
        T2.rows(list)[1].performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("Starfall Academy", T2.openDetail(intent).findViewById<TextView>(R.id.tv_title).text)
    }
}
