// Stands in for Fetch2's fetch2core (com.tonyodev.fetch2core): Func, DownloadBlock, Downloader.
package com.tonyodev.fetch2core

import java.io.File

fun interface Func<R> {
    fun call(result: R)
}

class DownloadBlock(val downloadId: Int, val blockPosition: Int, val startByte: Long, val endByte: Long, val downloadedBytes: Long)

interface Downloader {
    enum class FileDownloaderType { SEQUENTIAL, PARALLEL }

    /** Writes the body of GET [url] to [file]; [progress] gets (downloaded, total) bytes. */
    fun download(url: String, headers: Map<String, String>, file: File, progress: (Long, Long) -> Unit)
}
