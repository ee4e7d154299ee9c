/*
 * Holds seven optional live-camera lists parsed from one JSON response and can repackage them as a
 * map keyed by the same names.
 */
package com.sysazo.local.navitimedrive.infra.net.response.trafficmap.livecamera

import com.sysazo.local.navitimedrive.data.trafficmap.livecamera.TrafficMapLiveCamera
import java.util.HashMap
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Deprecated("コンテンツレスポンスパース専用。アプリでは使用禁止です。")
data class FullMapLiveCameraListResult(
    val zenkoku: List<TrafficMapLiveCamera>?,
    val shutoko: List<TrafficMapLiveCamera>?,
    val nagoya: List<TrafficMapLiveCamera>?,
    val hanshin: List<TrafficMapLiveCamera>?,
    val hiroshima: List<TrafficMapLiveCamera>?,
    val kitakyushu: List<TrafficMapLiveCamera>?,
    val fukuoka: List<TrafficMapLiveCamera>?,
) {
    /**
     * Every key is always present, even when its list is null, so a lookup cannot tell a missing
     * key from a null list. A HashMap keeps no insertion order, so callers cannot rely on
     * iteration order.
     */
    fun toMap(): Map<String, List<TrafficMapLiveCamera>?> {
        return HashMap<String, List<TrafficMapLiveCamera>?>().apply {
            put("zenkoku", zenkoku)
            put("shutoko", shutoko)
            put("nagoya", nagoya)
            put("hanshin", hanshin)
            put("hiroshima", hiroshima)
            put("fukuoka", fukuoka)
            put("kitakyushu", kitakyushu)
        }
    }
}
