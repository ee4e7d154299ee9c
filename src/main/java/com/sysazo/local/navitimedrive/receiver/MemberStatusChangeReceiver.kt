/*
 * Turns member-status broadcasts into guidance updates. The info extra is matched against each
 * MembershipChangeType label, and the matching value is passed to the listener.
 */
package com.sysazo.local.navitimedrive.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.callback3.GuidanceUpdateListener
import app.callback3.MembershipChangeType

class MemberStatusChangeReceiver(private val listener: GuidanceUpdateListener) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        intent ?: return
        when (intent.action) {
            MEMBER_STATUS_CHANGED -> {
                val tag = intent.getStringExtra(MEMBER_STATUS_CHANGED_INFO_KEY)
                // If the extra is absent or matches no label, the broadcast is dropped without
                // calling the listener.
                val type = enumValues<MembershipChangeType>().find { tag == it.label } ?: return
                listener.onGuidanceUpdate(type)
            }
        }
    }

    companion object {
        const val MEMBER_STATUS_CHANGED = "com.android.member.MEMBER_STATUS_CHANGED"
        // MEMBER_STATUS_CHANGEDのinfo
        const val MEMBER_STATUS_CHANGED_INFO_KEY = "MEMBER_STATUS_CHANGED_INFO_KEY"
    }
}
