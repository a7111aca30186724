/*
 * Listens for connectivity-change broadcasts through the application context. When the internet is
 * reported available, it posts the network-available key on the default EventBus. Call
 * registerReceiver before unregisterReceiver, since Android throws when unregistering a receiver
 * that is not registered.
 */
package com.beltebex.mangaapp.extras.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.beltebex.mangaapp.extras.enums.EventBusKey
import com.beltebex.mangaapp.utils.NetworkUtils

import org.greenrobot.eventbus.EventBus

class NetworkReceiver(private val context: Context) : BroadcastReceiver() {

    /**
     * Registering on the application context keeps the registration independent of the lifetime of
     * the passed context.
     */
    private val appContext = context.applicationContext

    fun registerReceiver(){
        appContext.registerReceiver(this, IntentFilter(CONNECTIVITY_ACTION))
    }

    fun unregisterReceiver(){
        appContext.unregisterReceiver(this)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Skips the sticky broadcast replayed at registration, so subscribers only hear of later
        // changes.
        if(this.isInitialStickyBroadcast) {
            return
        }
        // Loss of connectivity posts nothing; only changes checked as online reach subscribers.
        if(CONNECTIVITY_ACTION == intent.action && NetworkUtils.isInternetAvailable(context)) {
            EventBus.getDefault().post(EventBusKey.NETWORK_IS_AVAILABLE.value)
        }
    }

    companion object {
        internal var CONNECTIVITY_ACTION = "android.net.conn.CONNECTIVITY_CHANGE"
    }
}
