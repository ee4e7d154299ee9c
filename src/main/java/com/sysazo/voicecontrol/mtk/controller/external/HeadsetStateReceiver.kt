/*
 * Broadcast receiver that acts only on headset plug broadcasts, reading the intent's integer
 * "state" extra and using 0 when that extra is absent.
 */
package com.sysazo.voicecontrol.mtk.controller.external

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils

class HeadsetStateReceiver : BroadcastReceiver() {

    companion object {}

    override fun onReceive(context: Context, intent: Intent?) {
        intent?.action?.let {
            if (TextUtils.equals(it, Intent.ACTION_HEADSET_PLUG)) {
                val result = intent.getIntExtra("state", 0)
            }
        }
    }
}
