/*
 * Keeps the announcement read state under PREF_NAME: an unread flag that starts out true, and the
 * serial number that was last saved.
 */
package com.sysazo.local.navitimedrive.infra

import app.pref.ContextHolderFour
import app.util3.getBoolean
import app.util3.getInt
import app.util3.putBoolean
import app.util3.putInt

class AnnounceRepository(private val pref: ContextHolderFour) {
    
    fun isAnnouncementUnread(): Boolean {
        return getBoolean(pref.context, PREF_NAME, PREF_KEY_ANNOUNCEMENT_UNREAD, true)
    }

    fun saveAnnouncementUnread(unread: Boolean) {
        putBoolean(pref.context, PREF_NAME, PREF_KEY_ANNOUNCEMENT_UNREAD, unread)
    }

    fun getAnnouncementSerial(): Int {
        // Returns -1 until saveAnnouncementSerial has stored a value, so callers can tell that no
        // serial is known yet.
        return getInt(pref.context, PREF_NAME, PREF_KEY_ANNOUNCEMENT_SERIAL, -1)
    }

    fun saveAnnouncementSerial(serial: Int) {
        putInt(pref.context, PREF_NAME, PREF_KEY_ANNOUNCEMENT_SERIAL, serial)
    }

    companion object {
        private const val PREF_NAME = "CONFIG_ANNOUNCEMENT"
        private const val PREF_KEY_ANNOUNCEMENT_UNREAD = "PREF_KEY_ANNOUNCEMENT_UNREAD"
        private const val PREF_KEY_ANNOUNCEMENT_SERIAL = "PREF_KEY_ANNOUNCEMENT_SERIAL"
    }
}
