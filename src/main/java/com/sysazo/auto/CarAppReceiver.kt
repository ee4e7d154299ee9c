/*
 * Relays a startup signal through the app-local broadcast manager. sendStartupAction posts an
 * intent carrying the startup action, and each receiver registers itself for that intent when it
 * is constructed, then hands the carried string to its listener. A receiver created after the send
 * does not see that broadcast.
 */
package com.sysazo.auto

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

class CarAppReceiver(
    context: Context,
    val listener: ActionListener
) : BroadcastReceiver() {

    interface ActionListener {
        fun onAction(startupAction: String)
    }

    companion object Broadcaster {

        fun sendStartupAction(context: Context) {
            val intent = Intent(ACTION_INVOKED)
            intent.putExtra(ACTION_KEY, ACTION_STARTUP)
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context.applicationContext).sendBroadcast(intent)
        }

        private const val ACTION_INVOKED = "com.sysazo.auto.CarBroadcastReceiver.ACTION_INVOKED"

        private const val ACTION_KEY = "ACTION_KEY"

        private const val ACTION_STARTUP = "ACTION_STARTUP"

    }

    val localBroadcastManager = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context.applicationContext)

    init {
        localBroadcastManager.registerReceiver(this, IntentFilter(ACTION_INVOKED))
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Intents with a null or empty action are dropped, and an intent without the ACTION_KEY
        // extra reaches no listener.
        if (intent.action.isNullOrEmpty().not()) {
            intent.getStringExtra(ACTION_KEY)?.let { action -> listener.onAction(action) }
        }
    }

}
