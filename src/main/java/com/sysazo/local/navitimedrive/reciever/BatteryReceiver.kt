/*
 * Forwards battery-changed broadcasts to the listener as a BatteryInfo built from the intent. A
 * null intent or any other action is ignored.
 */
package com.sysazo.local.navitimedrive.reciever

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.battery.BatteryListener
import com.sysazo.local.navitimedrive.data.device.BatteryInfo

class BatteryReceiver(private val listener: BatteryListener) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        intent ?: return
        when (intent.action) {
            Intent.ACTION_BATTERY_CHANGED ->
                listener.onBatteryChanged(BatteryInfo.newInstance(intent))
        }
    }
}
