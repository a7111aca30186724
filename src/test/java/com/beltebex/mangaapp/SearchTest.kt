/*
 * Drives the search screen opened from the Home toolbar: a query typed with the IME search action,
 * the source and genre spinners that filter the results, the empty-result text, and the rules that
 * hide illegal titles and disabled sources. openSearch must run first in each test because it sets
 * screen, the activity every helper reads.
 */
package com.beltebex.mangaapp

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.beltebex.mangaapp.ui.activity.secondary.SecondaryActivity
import com.beltebex.mangaapp.ui.fragment.search.SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h1200dp")
class SearchTest {
    /**
     * Set by openSearch, and replaced in searchRules by a screen built directly.
     */
    private lateinit var screen: AppCompatActivity

    /** Opens search from the Home toolbar and closes the one-time tips dialog. */
    private fun openSearch() {
        val main = T1.launchMain()
        shadowOf(main).clickMenuItem(R.id.action_search)
        screen = T1.open(T1.started())
        assertTrue(T1.dialogTexts().contains("Search tips"))
        T1.press(DialogInterface.BUTTON_POSITIVE)
        // The genre spinner must hold more than one entry before a genre can be picked.
        T1.waitFor("the genres") { spinner(R.id.spinner_category).count > 1 }
    }

    private fun spinner(id: Int) = screen.findViewById<Spinner>(id)

    private fun pick(id: Int, text: String) {
        val s = spinner(id)
        // The two-argument form: Robolectric's setSelection(int) reports no selected view.
        s.setSelection((0 until s.count).first { s.getItemAtPosition(it) == text }, false)
        T1.waitFor("$text picked") { (s.selectedView as? TextView)?.text == text }
    }

    private fun search(text: String) {
        val et = screen.findViewById<EditText>(R.id.et_search)
        et.setText(text)
        // The editor action runs the search without a button press.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    private fun expect(rows: List<String>) = T1.waitRows({ screen.findViewById<RecyclerView>(R.id.recycler_view) }, rows)

    /**
     * Null while the empty view is hidden, so a wait checks both the text and its visibility.
     */
    private fun sorry() = screen.findViewById<TextView>(R.id.tv_empty).let { if (it.isShown) it.text.toString() else null }

    @Test
    fun searchEachSource() {
        openSearch()
        search("e")
        expect(listOf("Iron Tide", "Starfall Academy", "Paper Lanterns"))
        // Changing the source reruns the current query against that source.
        pick(R.id.spinner_manga_source, "Silver Server")
        expect(listOf("Moonlit Forge", "Crimson Ledger", "Wandering Cook"))
        // The category filter is hidden for Silver Server.
        assertFalse(screen.findViewById<View>(R.id.cv_filter_category).isShown)
        pick(R.id.spinner_manga_source, "Platinum Server")
        expect(listOf("Sky Garden", "Last Ember", "Tea and Thunder"))
    }

    @Test
    fun searchByGenre() {
        openSearch()
        search("t")
        expect(listOf("Iron Tide", "Starfall Academy", "Paper Lanterns"))
        pick(R.id.spinner_category, "Fantasy")
        expect(listOf("Iron Tide", "Starfall Academy"))
    }

    @Test
    fun searchRules() {
        // Illegal manga never show, so the search finds none; clearing drops the sorry text; tips show once;
        // a source off is not offered.
        openSearch()
        search("harbor")
        T1.waitFor("the sorry text") { sorry() == "Sorry, \"harbor\" is not found." }
        // With nothing found, the list is hidden and only the sorry text shows.
        assertFalse(screen.findViewById<View>(R.id.recycler_view).isShown)
        screen.findViewById<View>(R.id.btn_clear_text).performClick()
        T1.waitFor("the cleared screen") { sorry() == null && screen.findViewById<View>(R.id.recycler_view).isShown }
        assertEquals(0, screen.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)

        MyApplication.instance().mangaController = T1.controller(hub = false)
        val intent = Intent(T1.app, SecondaryActivity::class.java).putExtra(SecondaryActivity.KEY_FRAGMENT_TAG, SearchFragment::class.java.name)
        // The tips dialog shown so far; the new screen must not open another one, so the latest
        // dialog stays the same object.
        val tips = T1.dialog()
        screen = Robolectric.buildActivity(SecondaryActivity::class.java, intent).setup().get()
        assertSame(tips, T1.dialog())
        val s = spinner(R.id.spinner_manga_source)
        // With the hub switched off, the source spinner no longer offers it.
        assertEquals(listOf("Silver Server", "Platinum Server"), (0 until s.count).map { s.getItemAtPosition(it) })
        search("cook")
        expect(listOf("Wandering Cook"))
    }
}
