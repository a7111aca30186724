// Stands in for Fetch2 (com.tonyodev.fetch2): request/download types, configuration and the listener.
package com.tonyodev.fetch2

import android.content.Context
import com.tonyodev.fetch2core.DownloadBlock
import com.tonyodev.fetch2core.Downloader
import com.tonyodev.fetch2okhttp.OkHttpDownloader

enum class Priority { LOW, NORMAL, HIGH }

enum class NetworkType { GLOBAL_OFF, ALL, WIFI_ONLY, UNMETERED }

enum class Status { NONE, QUEUED, DOWNLOADING, PAUSED, COMPLETED, CANCELLED, FAILED, REMOVED, DELETED, ADDED }

/**
 * Fetch2's Error has many more values; only these three exist here.
 */
enum class Error { NONE, UNKNOWN, REQUEST_NOT_SUCCESSFUL }

open class Request(val url: String, val file: String) {
    val id: Int = url.hashCode() * 31 + file.hashCode()
    var priority: Priority = Priority.NORMAL
    var networkType: NetworkType = NetworkType.ALL
    var groupId: Int = 0
    val headers: MutableMap<String, String> = linkedMapOf()

    fun addHeader(key: String, value: String) {
        headers[key] = value
    }
}

class Download(val request: Request) {
    val id get() = request.id
    val url get() = request.url
    val file get() = request.file
    val group get() = request.groupId
    @Volatile var status: Status = Status.ADDED
    @Volatile var error: Error = Error.NONE
    @Volatile var downloaded: Long = 0
    @Volatile var total: Long = -1
    val progress: Int get() = if (total > 0) (downloaded * 100 / total).toInt() else -1
}

interface FetchListener {
    fun onAdded(download: Download)
    fun onQueued(download: Download, waitingOnNetwork: Boolean)
    fun onWaitingNetwork(download: Download)
    fun onStarted(download: Download, downloadBlocks: List<DownloadBlock>, totalBlocks: Int)
    fun onDownloadBlockUpdated(download: Download, downloadBlock: DownloadBlock, totalBlocks: Int)
    fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long)
    fun onCompleted(download: Download)
    fun onError(download: Download, error: Error, throwable: Throwable?)
    fun onPaused(download: Download)
    fun onResumed(download: Download)
    fun onCancelled(download: Download)
    fun onRemoved(download: Download)
    fun onDeleted(download: Download)
}

class FetchConfiguration private constructor(
    val context: Context,
    val retryOnNetworkGain: Boolean,
    val autoRetryMaxAttempts: Int,
    val httpDownloader: Downloader,
    val concurrentLimit: Int
) {
    class Builder(context: Context) {
        private val context = context.applicationContext ?: context
        private var retryOnNetworkGain = false
        private var autoRetryMaxAttempts = 0
        private var httpDownloader: Downloader? = null
        private var concurrentLimit = 1

        /**
         * The Fetch stub never reads this, so nothing is retried when the network comes back,
         * which Fetch2 does when it is enabled.
         */
        fun enableRetryOnNetworkGain(enabled: Boolean) = apply { retryOnNetworkGain = enabled }
        fun setAutoRetryMaxAttempts(attempts: Int) = apply { autoRetryMaxAttempts = attempts }
        fun setHttpDownloader(downloader: Downloader) = apply { httpDownloader = downloader }
        fun setDownloadConcurrentLimit(limit: Int) = apply { concurrentLimit = limit }
        /**
         * With no downloader set this falls back to OkHttpDownloader, whereas Fetch2's default is
         * its HttpUrlConnection downloader.
         */
        fun build() = FetchConfiguration(context, retryOnNetworkGain, autoRetryMaxAttempts,
            httpDownloader ?: OkHttpDownloader(), concurrentLimit)
    }
}
