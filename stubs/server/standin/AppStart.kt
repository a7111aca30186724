// The app's start command, run as a JUnit test under Robolectric: it starts the stand-in server, launches the launcher
// activity (SplashActivity), follows the app to its main screen as a person would and prints the visible texts of each screen.
package standin

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.ui.activity.main.MainActivity
import com.beltebex.mangaapp.ui.activity.source_manga.SourceMangaActivity
import com.beltebex.mangaapp.ui.activity.splash.SplashActivity
import com.beltebex.mangaapp.ui.activity.tour.TourActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        StandInServer.start()
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        show(activity)
        while (activity !is MainActivity) {
            val intent = nextActivity() ?: error("the app stayed on ${activity.javaClass.simpleName}")
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(cls, intent).setup().get()
            settle(activity)
            show(activity)
            when (activity) {
                // The person picks the first source offered, then reads the tour to its end.
                is SourceMangaActivity -> firstButton(activity.window.decorView)!!.performClick()
                is TourActivity -> while (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null) {
                    activity.findViewById<View>(R.id.btn_next)!!.performClick()
                    idle()
                }
            }
        }
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    private fun nextActivity(): Intent? {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            idle()
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { return it }
        }
        return null
    }

    /** Idles until the screen has not changed and the server has been quiet for 2 s (at most 60 s). */
    private fun settle(activity: Activity) {
        val end = System.currentTimeMillis() + 60_000
        var last = texts(activity)
        var stableSince = System.currentTimeMillis()
        while (System.currentTimeMillis() < end) {
            idle()
            val now = texts(activity)
            if (now != last) {
                last = now
                stableSince = System.currentTimeMillis()
            }
            val quiet = System.currentTimeMillis() - maxOf(stableSince, StandInServer.lastRequestAt)
            if (quiet > 2_000) return
        }
    }

    private fun show(activity: Activity) {
        println("==== ${activity.javaClass.simpleName} ====")
        texts(activity).forEach { println("  $it") }
    }

    private fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString().replace('\n', ' '))
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    private fun firstButton(v: View): Button? {
        if (v is Button && v.isShown) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) firstButton(v.getChildAt(i))?.let { return it }
        return null
    }
}
