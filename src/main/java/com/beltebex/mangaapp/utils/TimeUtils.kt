/*
 * Converts between epoch milliseconds, held as a Double, and date text for display, integer day
 * ids and server timestamps.
 */
package com.beltebex.mangaapp.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object TimeUtils {
    fun getDateTimeFromMilliseconds(milliseconds: Double?): String {
        // Null gives an empty string; any fraction of a millisecond is dropped, and the month name
        // follows the device locale and time zone.
        if (milliseconds == null) return ""
        return SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(Date(milliseconds.toLong()))
    }

    // Today as yyyyMMdd, e.g. 20240131.
    fun getDateId(): Int = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date()).toInt()

    /**
     * Parses the server's UTC date text, e.g. "2024-01-31T08:00:00Z".
     */
    fun convertTimeStringToMilliseconds(time: String): Double {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        // Without UTC, the quoted Z would be treated as plain text and the device's zone would
        // shift the result.
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.parse(time)!!.time.toDouble()
    }
}
