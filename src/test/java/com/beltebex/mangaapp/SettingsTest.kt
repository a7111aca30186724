/*
 * Drives the settings screen of MainActivity under Robolectric and checks what each control does:
 * it writes its value to Hawk, rebuilds or leaves the activity, or clears caches, history and
 * downloads. openSettings builds the activity and picks the settings entry in the drawer. It then
 * waits until the nav host's primary fragment is a SettingFragment with a view, which it keeps in
 * page. click and text read page, so openSettings must run first. Database checks go through
 * DatabaseController's listener callbacks, wrapped by history and downloads, which pump the main
 * looper until a result arrives.
 */
package com.beltebex.mangaapp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.beltebex.mangaapp.app_model.Manga
import com.beltebex.mangaapp.database.entity.*
import com.beltebex.mangaapp.extras.controller.DatabaseController
import com.beltebex.mangaapp.extras.controller.FileController
import com.beltebex.mangaapp.extras.enums.*
import com.beltebex.mangaapp.ui.activity.main.MainActivity
import com.beltebex.mangaapp.ui.activity.source_manga.SourceMangaActivity
import com.beltebex.mangaapp.ui.fragment.setting.SettingFragment
import com.beltebex.mangaapp.utils.UIUtils
import com.google.android.material.navigation.NavigationView
import com.orhanobut.hawk.Hawk
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.StandInServer
import java.io.File
import java.nio.file.Files

/**
 * The default of 200 rounds of about 50 ms each gives roughly 10 seconds. It returns false on
 * timeout instead of throwing.
 */
private fun waitFor(tries: Int = 200, cond: () -> Boolean): Boolean {
    repeat(tries) { shadowOf(Looper.getMainLooper()).idle(); if (cond()) return true; Thread.sleep(50) }
    return false
}

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * This is read anew on each use. After the theme or colour change rebuilds the screen, the
     * tests compare it with an instance saved before the click.
     */
    private val activity get() = controller.get()
    private lateinit var page: View
    /**
     * This is the single FileController instance, so values set on it carry over between tests
     * unless start resets them.
     */
    private val files get() = FileController.instance

    @Before
    fun start() {
        StandInServer.start()
        // FileController is one per JVM: each test points it at its own application and default location.
        files.context = RuntimeEnvironment.getApplication()
        files.imageCachePath = files.getDefaultLocation()
    }

    private fun openSettings() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Triggering the drawer item through its menu runs the same navigation listener a tap
        // would.
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_setting, 0)
        assertTrue(waitFor {
            // The cast fails if the nav host is missing, which ends the wait with an exception
            // rather than false.
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            (host.childFragmentManager.primaryNavigationFragment as? SettingFragment)?.view?.also { page = it } != null
        })
    }

    private fun click(id: Int) {
        page.findViewById<View>(id).performClick()
        // A condition that is never true makes waitFor pump the looper four times with 50 ms
        // sleeps, about 200 ms, so work posted by the click can run.
        waitFor(4) { false }
    }

    private fun text(id: Int) = page.findViewById<TextView>(id).text.toString()

    /**
     * Unlike T1.texts, this keeps hidden and blank TextViews too. It walks the whole window to
     * find messages such as "History was cleared.".
     */
    private fun shown(a: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(a.window.decorView)
        return out
    }

    /**
     * Writes a 3000-byte file at a path relative to the current imageCachePath, creating its
     * folders first.
     */
    private fun image(path: String) = File(files.imageCachePath, path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(3000)) }

    @Test
    fun themeIsStoredAndTheScreenRebuilt() {
        openSettings()
        val before = activity
        click(R.id.rd_app_theme_dark)
        // The theme is stored on the radio click itself, with no apply step, unlike the colour
        // below.
        assertEquals(AppTheme.DARK, Hawk.get<AppTheme>(SharePrefs.SETTING_APP_THEME.value))
        assertTrue(before.isDestroyed)
        // The rebuilt activity resolves colorAppBackground to a different value than the old one
        // did.
        assertNotEquals(UIUtils.getColor(R.attr.colorAppBackground, before), UIUtils.getColor(R.attr.colorAppBackground, activity))
    }

    @Test
    fun appColourIsStoredOnApply() {
        openSettings()
        click(R.id.imv_color_green)
        // Tapping a colour swatch alone stores nothing; only btn_apply writes the key.
        assertFalse(Hawk.contains(SharePrefs.SETTING_APP_COLOR.value))
        val before = activity
        click(R.id.btn_apply)
        // Choosing green stores the value 2.
        assertEquals(2, Hawk.get<Int>(SharePrefs.SETTING_APP_COLOR.value))
        assertTrue(before.isDestroyed)
        assertEquals(activity.getColor(R.color.colorGreen), UIUtils.getColor(R.attr.colorAppPrimary, activity))
    }

    @Test
    fun readingModeAndDirectionReachTheReader() {
        openSettings()
        // The key is absent until a mode is chosen, so the reads below would otherwise fall back
        // to their defaults.
        assertFalse(Hawk.contains(SharePrefs.SETTING_READING_MODE.value))
        click(R.id.rd_paginated)
        click(R.id.rd_right_to_left)
        val mode = Hawk.get<ReadingMode>(SharePrefs.SETTING_READING_MODE.value, ReadingMode.CONTINUOUS_SCROLL)
        val direction = Hawk.get<ReadingDirection>(SharePrefs.SETTING_READING_DIRECTION.value, ReadingDirection.UP_TO_DOWN)
        // Paginated plus right-to-left maps to RIGHT_LEFT_PAGINATED.
        assertEquals(ContentViewerMode.RIGHT_LEFT_PAGINATED, ContentViewerMode.getMode(mode, direction))
        // The first activity is fully torn down, so the radio states checked next must come from
        // what was stored.
        controller.pause().stop().destroy()
        openSettings()
        assertTrue(page.findViewById<RadioButton>(R.id.rd_paginated).isChecked)
        assertTrue(page.findViewById<RadioButton>(R.id.rd_right_to_left).isChecked)
    }

    @Test
    fun pageMarginStepsAndStopsAtZero() {
        openSettings()
        // The margin starts at 5, and plus raises it to 6.
        assertEquals("5", text(R.id.tv_page_margin_value))
        click(R.id.btn_plus)
        assertEquals(6, Hawk.get<Int>(SharePrefs.SETTING_PAGE_MARGIN.value))
        // Eight presses from 6 reach 0 after six of them. The last two leave both the stored value
        // and the label at 0.
        repeat(8) { click(R.id.btn_minus) }
        assertEquals(0, Hawk.get<Int>(SharePrefs.SETTING_PAGE_MARGIN.value))
        assertEquals("0", text(R.id.tv_page_margin_value))
    }

    @Test
    fun clearingTheCacheKeepsDownloads() {
        // This file sits in the app cache directory, under a glide folder, and is 50,000 bytes.
        val junk = File(RuntimeEnvironment.getApplication().cacheDir, "glide/x.bin").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(50_000)) }
        // This file lies under imageCachePath and must survive the cache clear.
        val kept = image("img.mghubcdn.com/file/imghub/iron-tide/1/1.png")
        openSettings()
        val before = text(R.id.tv_clear_local_cache_description)
        click(R.id.ll_clear_local_cache)
        // The description must change from the text it showed before the clear.
        assertTrue(waitFor { !junk.exists() && text(R.id.tv_clear_local_cache_description) != before })
        assertTrue(kept.exists())
        assertTrue(waitFor { "Local cache was cleared" in shown(activity) })
    }

    @Test
    fun clearingHistoryRemovesTheRows() {
        // The insert completes asynchronously, so the next line polls until the row is readable.
        DatabaseController.getInstance().insertHistoryManga(Manga("iron-tide", MangaSource.MangaHub, "Iron Tide", null, null, null, "iron-tide", null, null))
        assertTrue(waitFor { history().isNotEmpty() })
        openSettings()
        click(R.id.ll_clear_history)
        assertTrue(waitFor { history().isEmpty() })
        assertTrue(waitFor { "History was cleared." in shown(activity) })
    }

    @Test
    fun clearingDownloadsRemovesRowsAndFiles() {
        val db = DatabaseController.getInstance()
        // One manga, one chapter and one page row are linked by mangaId and chapterId. The page's
        // chapterDetailsId equals the relative path of the file written below.
        db.insertDownloadManga(DownloadManga().apply { id = "iron-tide"; title = "Iron Tide"; mangaSource = 0 }, null)
        db.insertDownloadChapter(listOf(DownloadChapter().apply { id = "1.0"; mangaId = "iron-tide"; number = "1.0"; mangaSource = 0 }), null)
        db.insertDownloadChapterDetails(listOf(DownloadChapterDetails().apply {
            chapterDetailsId = "img.mghubcdn.com/file/imghub/iron-tide/1/1.png"; chapterId = "1.0"; mangaId = "iron-tide"; mangaSource = 0
        }), null)
        val file = image("img.mghubcdn.com/file/imghub/iron-tide/1/1.png")
        assertTrue(waitFor { downloads().isNotEmpty() })
        openSettings()
        click(R.id.ll_clear_downloaded)
        // Clearing must remove both the rows and that image file.
        assertTrue(waitFor { downloads().isEmpty() && !file.exists() })
        assertTrue("Downloaded manga were cleared." in shown(activity))
    }

    @Test
    fun downloadLocationMovesTheImages() {
        // Storage permissions are granted so the location row can go on to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val name = "img.mghubcdn.com/file/imghub/iron-tide/1/1.png"
        val old = image(name)
        openSettings()
        // The description starts out showing the current image path.
        assertEquals(files.imageCachePath, text(R.id.tv_downloaded_location_description))
        val target = Files.createTempDirectory("sdcard").toFile()
        // Clicks the location row, takes the activity started for result with request code 1002,
        // and answers it with RESULT_OK. The answer carries a path ending in a slash and the names
        // array ["Manga"].
        fun pick() {
            click(R.id.ll_downloaded_location)
            val started = shadowOf(activity).nextStartedActivityForResult
            assertEquals(1002, started.requestCode)
            shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                Intent().putExtra("path", target.path + "/").putExtra("names", arrayOf("Manga")))
        }
        pick()
        val moved = File(target, "Manga/chapter_images/$name")
        // The new location is the picked path, then the name Manga, then chapter_images. For a
        // picked /tmp/sdcard1/ it becomes /tmp/sdcard1/Manga/chapter_images/.
        val location = target.path + "/Manga/chapter_images/"
        assertTrue(waitFor { moved.exists() && !old.exists() && text(R.id.tv_downloaded_location_description) == location })
        assertEquals(location, Hawk.get<String>(SharePrefs.DOWNLOAD_LOCATION.value))
        // Both Hawk and the shared FileController must point at the new location.
        assertEquals(location, files.imageCachePath)
        // Picking the same folder again must neither delete the moved file nor change the stored
        // location; about 10 pumped rounds pass before this is checked.
        pick()
        waitFor(10) { false }
        assertTrue(moved.exists())
        assertEquals(location, Hawk.get<String>(SharePrefs.DOWNLOAD_LOCATION.value))
    }

    @Test
    fun sourceRowOpensTheSourceChoiceAsRoot() {
        openSettings()
        click(R.id.ll_choose_own_language)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SourceMangaActivity::class.java.name, next.component!!.className)
        // Both flags must be set, so the source choice opens as the only activity of a new task.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0 && next.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // The settings activity finishes itself after starting the source choice.
        assertTrue(activity.isFinishing)
    }

    private fun history(): List<Manga> {
        var r: List<Manga>? = null
        // Blocks until onSuccess fills r. If no result arrives in time, r!! throws a
        // NullPointerException.
        DatabaseController.getInstance().getAllHistoryManga(listener { r = it })
        waitFor { r != null }
        return r!!
    }

    private fun downloads(): List<Manga> {
        var r: List<Manga>? = null
        DatabaseController.getInstance().getAllDownloadManga(listener { r = it })
        waitFor { r != null }
        return r!!
    }

    /**
     * onFailure rethrows on whatever thread the controller calls it from.
     */
    private fun <T> listener(done: (List<T>) -> Unit) = object : DatabaseController.QueryDBListener<T> {
        override fun onSuccess(items: List<T>) = done(items)
        override fun onFailure(throwable: Throwable) = throw throwable
    }
}
