/*
 * Places a traffic regulation marker aligned to the bottom of the screen and shown from
 * ZOOM_TABLE[4] through the last entry. Its icon comes from getRoadIconRes and its position from
 * locationOf, which is callable in the constructor arguments as a companion member.
 */
package map.callout

import app.util3.getRoadIconRes
import com.sysazo.components.map3.type.NTZoomRange

/**
 * 交通規制マーカーを表します。
 *
 * @param context Context
 * @param roadInfo 交通規制道路情報
 */
class TrafficRoadInfoMarker(
    context: android.content.Context,
    roadInfo: com.sysazo.local.navitimedrive.data.traffictext.TrafficTextRoadInfo
) : MapMarker(
    context,
    MapIconType.TRAFFIC_ROAD_INFO,
    roadInfo.getRoadIconRes(),
    roadInfo.locationOf()
) {

    init {
        // 画面下部揃え
        gravity = app.map.types.ScreenAlignment.BOTTOM

        // マーカーの表示範囲を指定する
        zoomRange = NTZoomRange(
            com.sysazo.local.navitimedrive.data.map.MapConfig.ZOOM_TABLE[4],
            com.sysazo.local.navitimedrive.data.map.MapConfig.ZOOM_TABLE.last()
        )
    }

    companion object {

        /**
         * 交通規制道路情報の位置を取得します。
         *
         * @return TrafficTextRoadInfo 位置
         */
        private fun com.sysazo.local.navitimedrive.data.traffictext.TrafficTextRoadInfo.locationOf(): com.sysazo.components.common.location.NTGeoLocation {
            // Uses the from point's coordinates when present, then the to point's, and otherwise a
            // default-constructed NTGeoLocation. A from entry whose coord is null also falls
            // through to to.
            return from?.coord?.let { coord ->
                com.sysazo.components.common.location.NTGeoLocation(coord.lat, coord.lon)
            } ?: to?.coord?.let { coord ->
                com.sysazo.components.common.location.NTGeoLocation(coord.lat, coord.lon)
            } ?: com.sysazo.components.common.location.NTGeoLocation()
        }
    }
}
