// Stands in for Fetch2's Fetch: downloads each request on worker threads (at most the concurrency limit)
// and reports to the listeners on the main thread.
package com.tonyodev.fetch2

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.tonyodev.fetch2core.Func
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

class Fetch private constructor(private val configuration: FetchConfiguration) {

    companion object {
        fun getInstance(fetchConfiguration: FetchConfiguration) = Fetch(fetchConfiguration)
    }

    private val main = Handler(Looper.getMainLooper())
    private val listeners = CopyOnWriteArrayList<FetchListener>()
    private val downloads = CopyOnWriteArrayList<Download>()
    private val executor = Executors.newFixedThreadPool(maxOf(1, configuration.concurrentLimit)) { r ->
        Thread(r, "fetch").apply { isDaemon = true }
    }

    fun addListener(listener: FetchListener, notify: Boolean, autoStart: Boolean): Fetch {
        // notify and autoStart are ignored here, while Fetch2 with notify set reports the state of
        // every download it manages to the new listener at once.
        listeners.add(listener)
        return this
    }

    fun removeListener(listener: FetchListener): Fetch {
        listeners.remove(listener)
        return this
    }

    fun enqueue(requests: List<Request>, func: Func<List<Request>>?): Fetch {
        val added = requests.map { Download(it) }
        downloads.addAll(added)
        for (d in added) {
            d.status = Status.QUEUED
            tell { it.onAdded(d); it.onQueued(d, false) }
            executor.execute { run(d) }
        }
        if (func != null) main.post { func.call(requests) }
        return this
    }

    fun getDownloadsWithStatus(statuses: List<Status>, func: Func<List<Download>>): Fetch {
        val list = downloads.filter { it.status in statuses }
        main.post { func.call(list) }
        return this
    }

    private fun run(d: Download) {
        d.status = Status.DOWNLOADING
        tell { it.onStarted(d, emptyList(), 1) }
        var error: Throwable? = null
        for (attempt in 0..configuration.autoRetryMaxAttempts) {
            try {
                val start = SystemClock.elapsedRealtime()
                configuration.httpDownloader.download(d.url, d.request.headers, File(d.file)) { done, total ->
                    d.downloaded = done
                    d.total = total
                    val ms = maxOf(1L, SystemClock.elapsedRealtime() - start)
                    val bps = done * 1000 / ms
                    val eta = if (total > 0 && bps > 0) (total - done) * 1000 / bps else -1
                    tell { it.onProgress(d, eta, bps) }
                }
                d.status = Status.COMPLETED
                tell { it.onCompleted(d) }
                return
            } catch (e: Exception) {
                error = e
            }
        }
        d.status = Status.FAILED
        // Whatever was thrown, the error here is REQUEST_NOT_SUCCESSFUL, whereas Fetch2 picks the
        // error from what went wrong.
        d.error = Error.REQUEST_NOT_SUCCESSFUL
        tell { it.onError(d, d.error, error) }
    }

    private fun tell(call: (FetchListener) -> Unit) {
        main.post { for (l in listeners) call(l) }
    }
}
