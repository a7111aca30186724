// Stands in for Fetch2's fetch2okhttp OkHttpDownloader: downloads through the given OkHttpClient.
package com.tonyodev.fetch2okhttp

import com.tonyodev.fetch2core.Downloader
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

open class OkHttpDownloader @JvmOverloads constructor(
    private val client: OkHttpClient = OkHttpClient(),
    val fileDownloaderType: Downloader.FileDownloaderType = Downloader.FileDownloaderType.SEQUENTIAL
) : Downloader {

    /**
     * This always reads one sequential stream, whatever fileDownloaderType says; in Fetch2,
     * PARALLEL splits the file into parts fetched at once.
     */
    override fun download(url: String, headers: Map<String, String>, file: File, progress: (Long, Long) -> Unit) {
        val builder = Request.Builder().url(url)
        headers.forEach { (k, v) -> builder.header(k, v) }
        client.newCall(builder.build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code()} for $url")
            val body = response.body()!!
            val total = body.contentLength()
            file.parentFile?.mkdirs()
            var done = 0L
            body.byteStream().use { input ->
                file.outputStream().use { out ->
                    val buf = ByteArray(8192)
                    while (true) {
                        val n = input.read(buf)
                        if (n < 0) break
                        out.write(buf, 0, n)
                        done += n
                        progress(done, total)
                    }
                }
            }
        }
    }
}
