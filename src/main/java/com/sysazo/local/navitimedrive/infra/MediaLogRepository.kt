/*
 * Sends a media log with the current time, formatted to the second, as the first argument,
 * followed by the log text and search id.
 */
package com.sysazo.local.navitimedrive.infra

import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.infra.net.api.MediaApi
import io.reactivex.Completable

class MediaLogRepository(private val api: MediaApi) {
    fun sendLog(log: String, searchid: String): Completable {
        return api.sendLog(
            DateFormat.DATETIME_UNIT_SECOND.current(),
            log,
            searchid
        )
    }

}
