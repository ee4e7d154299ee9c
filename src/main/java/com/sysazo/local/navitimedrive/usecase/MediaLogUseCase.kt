/*
 * Sends impression logs for construction info items and suppresses repeats within one route
 * search. updateRouteId sets searchid to an MD5 hash of the route id plus the current time to the
 * second, then empties the set of sent keys. sendLog builds a key from the tag, road names and
 * road ids, and skips the key if it was already sent under the current searchid. Otherwise it
 * records the key and fires the repository call on the io scheduler. sendImpLog picks a tag pair
 * by tab and gives each item a tag by its position.
 */
package com.sysazo.local.navitimedrive.usecase

import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.construction.ConstructionInfo
import com.sysazo.local.navitimedrive.data.construction.ConstructionInfoItems
import com.sysazo.local.navitimedrive.infra.MediaLogRepository
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Date

class MediaLogUseCase(private val repository: MediaLogRepository) {
    /**
     * Each key ends with the current searchid, and updateRouteId clears this set, so a repeat is
     * only suppressed under one route id.
     */
    private var requestDones: MutableSet<String> = mutableSetOf()
    private var searchid: String = ""
    private fun convertUuidToHash(target: String): String {
        val md = MessageDigest.getInstance("MD5")
        // BigInteger drops leading zero bytes, so padStart restores the 32-character width,
        // padding with zeros.
        return BigInteger(1, md.digest(target.toByteArray())).toString(16).padStart(32, '0')
    }

    fun sendImpLog(items: ConstructionInfoItems) {
        val infoList: List<ConstructionInfo> = items.items ?: return
        // A null requestTab, or any value other than REQUEST_TAG_RECOMMEND, selects the highway
        // pair.
        val type = when (items.requestTab ?: "") {
            REQUEST_TAG_RECOMMEND -> {
                Pair(ConstructionInfoAccessLog.IMP_RECOMMEND_TAG, ConstructionInfoAccessLog.IMP_RECOMMEND_HIDDEN_TAG)
            }
            else -> {
                Pair(ConstructionInfoAccessLog.IMP_HIGHWAY_TAG, ConstructionInfoAccessLog.IMP_HIGHWAY_HIDDEN_TAG)
            }
        }
        infoList.forEachIndexed { index, list ->
            sendLog(
                when (index) {
                    // Positions 0 and 1 get the first tag and later positions get the second. For
                    // example, three recommend items log IMP_RECOMMEND_TAG twice, then
                    // IMP_RECOMMEND_HIDDEN_TAG.
                    0, 1 -> {
                        type.first
                    }
                    else -> {
                        type.second
                    }
                },
                list
            )
        }
    }

    fun sendLog(tag: ConstructionInfoAccessLog, info: ConstructionInfo) {
        // A null list becomes an empty segment. For example, tag A, names [x, y] and null ids give
        // "A_x,y_".
        val hashRoadIds = info.roadNames?.joinToString(",") ?: ""
        val roadIds = info.roadIds?.joinToString(",") ?: ""

        val cl= "${tag.tagName}_${hashRoadIds}_${roadIds}"
        val uniqueLog = "${cl}_${searchid}"
        if (requestDones.contains(uniqueLog)) {
            return
        }
        // The key is recorded before the request completes, so a failed send is not retried until
        // updateRouteId clears the set.
        requestDones.add(uniqueLog)
        // Both the result and any error are ignored by the empty handlers.
        repository.sendLog(cl, searchid)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({}, {})
    }

    fun updateRouteId(routeId: String?): Boolean {
        // A null routeId leaves searchid and the sent keys unchanged.
        val srcId = routeId ?: return false
        searchid = "${convertUuidToHash(srcId)}_${DateFormat.DATETIME_UNIT_SECOND.toString(Date())}"
        requestDones.clear()
        return true
    }

    companion object {
        @JvmStatic
        fun <T> invokeCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        const val REQUEST_TAG_RECOMMEND = "recommend"
    }
}
