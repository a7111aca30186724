package com.beltebex.mangaapp

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w560dp-h1200dp")
class ListsDebugTest {
    @Test
    fun dbg() {
        val main = T1.launchMain()
        T1.drawer(main, R.id.nav_manga_inn)
        T1.waitFor("home") { main.findViewById<View>(R.id.ll_latest_manga)?.isShown == true }
        main.findViewById<View>(R.id.ll_view_all_latest_updates).performClick()
        val t0 = System.currentTimeMillis()
        var last = ""
        fun watch(n: Int) = repeat(n) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(20)
            val rv = main.findViewById<RecyclerView>(R.id.recycler_view)
            val s = T1.rows(rv).toString() + " n=" + rv.adapter?.itemCount
            if (s != last) { println("DBG " + (System.currentTimeMillis() - t0) + " " + s + " srv " + (StandInServer.lastRequestAt - t0)); last = s }
        }
        watch(60)
        val swipe = main.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        println("DBG refresh at " + (System.currentTimeMillis() - t0))
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        watch(60)
    }
}
