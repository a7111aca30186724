package com.beltebex.mangaapp

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.ui.activity.secondary.SecondaryActivity
import com.beltebex.mangaapp.ui.fragment.detail_manga.DetailMangaFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LibraryTest {

    private fun titles(list: RecyclerView) = T2.rows(list).map { T2.texts(it).first() }

    @Test
    fun favouritesOpenTheDetailAndFollowItsStar() {
        T2.db.insertFavoriteManga(T2.hubManga("iron-tide", "Iron Tide"))
        val main = T2.mainAt(R.id.nav_favorites)
        val list = main.findViewById<RecyclerView>(R.id.recycler_view)
        T2.waitUntil("the favourites") { titles(list) == listOf("Iron Tide") }
        T2.rows(list)[0].performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(DetailMangaFragment::class.java.name, intent.getStringExtra(SecondaryActivity.KEY_FRAGMENT_TAG))
        val detail = T2.openDetail(intent)
        val star = detail.findViewById<ImageView>(R.id.btn_favorite)
        assertEquals(android.R.drawable.btn_star_big_on, shadowOf(star.drawable).createdFromResId)
        star.performClick()
        T2.waitUntil("the favourites emptied") { list.adapter?.itemCount == 0 }
    }

    @Test
    fun historyListsTheLastReadFirst() {
        for ((slug, title) in listOf("paper-lanterns" to "Paper Lanterns", "starfall-academy" to "Starfall Academy", "paper-lanterns" to "Paper Lanterns")) {
            T2.db.insertHistoryManga(T2.hubManga(slug, title))
            T2.waitUntil("the history row") { T2.query<Manga> { T2.db.getAllHistoryManga(it) }.firstOrNull()?.title == title }
            Thread.sleep(5)
        }
        val main = T2.mainAt(R.id.nav_history)
        val list = main.findViewById<RecyclerView>(R.id.recycler_view)
        T2.waitUntil("the history") { titles(list) == listOf("Paper Lanterns", "Starfall Academy") }
        T2.rows(list)[1].performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("Starfall Academy", T2.openDetail(intent).findViewById<android.widget.TextView>(R.id.tv_title).text)
    }
}
