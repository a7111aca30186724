/*
 * Shows one low-priority progress notification per download and keeps each builder in
 * downloadBuilders under a randomly drawn id. Callers pass the id returned by
 * createDownloadProgressNotification to later updateDownloadProgressNotification calls. They
 * finish with removeDownloadProgressNotification, which shows a completion text and cancels the
 * notification a second later. The single instance comes lazily from HOLDER. Its init injects the
 * context before reading the channel name and default texts from resources.
 */
package com.beltebex.mangaapp.extras.controller

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.beltebex.mangaapp.MyApplication
import com.beltebex.mangaapp.R
import com.beltebex.mangaapp.utils.IntUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class NotificationController {

    @Inject
    lateinit var context: Context

    /**
     * Shared by the channel and every builder, so on Android 8 and later all download
     * notifications land in one channel.
     */
    private val CHANNEL_ID = "manga_app_download"
    private lateinit var CHANNEL_NAME: String
    private lateinit var defaultTitle: String
    private lateinit var defaultContentText: String
    /**
     * Progress is counted out of 100, so passing 45 to updateDownloadProgressNotification draws
     * the bar at 45 percent.
     */
    private val PROGRESS_MAX = 100
    /**
     * Not changed by the shown code, so each new notification starts at 0.
     */
    private var PROGRESS_CURRENT = 0
    /**
     * Used only to create the channel; notifications are posted through NotificationManagerCompat
     * instead.
     */
    private val notificationManager: NotificationManager
    /**
     * Maps each notification id to its builder, so an update changes the existing notification
     * instead of posting a new one.
     */
    private var downloadBuilders: HashMap<Int, NotificationCompat.Builder>

    companion object {
        val instance: NotificationController by lazy {
            HOLDER.INSTANCE
        }
    }

    init {
        MyApplication.instance().appComponent.inject(this)
        CHANNEL_NAME = context.getString(R.string.notification_change_name)
        defaultTitle = context.getString(R.string.notification_download)
        defaultContentText = context.getString(R.string.notification_download_in_progress)
        downloadBuilders = HashMap()
        notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    fun createDownloadProgressNotification(title: String) : Int {
        // If the same id is drawn twice, the later builder replaces the earlier one in the map and
        // both downloads update one notification.
        val notificationId: Int = IntUtils.getRandomNumber(0, Int.MAX_VALUE)
        val mBuilder = createNotificationBuilder()

        // Notification channels exist only from API 26. The channel is registered again on every
        // new download, and the platform accepts this for an id that is already registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the notification channel
            val channel = NotificationChannel(
                CHANNEL_ID,
                CHANNEL_NAME,
                NotificationManager.IMPORTANCE_LOW
            ).apply {
                description = context.getString(R.string.notification_channel_description)
            }
            notificationManager.createNotificationChannel(channel)
        }

        // Instantiate notification manager
        val notificationManager: NotificationManagerCompat =
            NotificationManagerCompat.from(context)

        // Issue the notification with notification manager.
        mBuilder.setProgress(PROGRESS_MAX, PROGRESS_CURRENT, false)
            .setContentTitle("$defaultTitle $title")
            .setContentText(defaultContentText)
        notificationManager.notify(notificationId, mBuilder.build())

        downloadBuilders[notificationId] = mBuilder
        return notificationId
    }

    /**
     * Unknown ids are ignored. The content text is reset to the default on each update.
     */
    fun updateDownloadProgressNotification(notificationId: Int, progress: Int) {
        val builder: NotificationCompat.Builder? = downloadBuilders[notificationId]
        if(builder != null) {
            val notificationManager: NotificationManagerCompat =
                NotificationManagerCompat.from(context)
            builder.setProgress(PROGRESS_MAX, progress, false)
                .setContentText(defaultContentText)
            notificationManager.notify(notificationId, builder.build())
        }
    }

    fun removeDownloadProgressNotification(notificationId: Int) {
        val builder: NotificationCompat.Builder? = downloadBuilders[notificationId]
        if(builder != null) {
            val notificationManager: NotificationManagerCompat =
                NotificationManagerCompat.from(context)
            // setProgress(0, 0, false) removes the bar while the completion text is shown.
            builder.setProgress(0, 0, false)
                .setContentText(context.getString(R.string.notification_download_complete))
            notificationManager.notify(notificationId, builder.build())
        }

        // Runs even when the id was unknown. The timer emits on RxJava's computation scheduler, so
        // the cancel runs there; observeOn only moves the empty subscriber to the main thread.
        Observable.timer(1000L, TimeUnit.MILLISECONDS)
            .map {
                NotificationManagerCompat.from(context).cancel(notificationId)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * Auto-cancel dismisses the notification when it is tapped. The low priority governs its
     * placement before Android 8; from Android 8 on, the channel importance takes over.
     */
    private fun createNotificationBuilder() : NotificationCompat.Builder {
        val mBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
        mBuilder.setContentTitle(defaultTitle)
        mBuilder.setContentText(defaultContentText)
        mBuilder.setSmallIcon(R.drawable.ic_stat_file_download)
        mBuilder.setAutoCancel(true)
        mBuilder.priority = NotificationCompat.PRIORITY_LOW
        return mBuilder
    }

    /**
     * Built on first access to instance, which runs init.
     */
    private object HOLDER {
        val INSTANCE = NotificationController()
    }
}
