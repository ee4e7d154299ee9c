/*
 * Moshi-generated model of one route in a route search result, with read-only views derived from
 * its sections and shapes. Boarding and alighting stations are the first and last SPOT sections
 * tagged as stations. Times and walk distance come from MOVE sections, and coordinate lists come
 * only from the first shape's features. Missing data yields null, 0 or an empty list.
 */
package com.sysazo.local.navitimedrive.infra.net.response.routesearch

import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.navitimedrive.data.DateFormat
import app.util3.toGeoLocation
import com.squareup.moshi.JsonClass
import java.util.Date
import kotlin.math.ceil

/**
 * ルート検索結果のルート.
 */
@JsonClass(generateAdapter = true)
data class Route(
    val summary: RouteSummary? = null,
    val sections: List<RouteItem>? = null,
    var shapes: List<RouteShape>? = null
) {

    val entrainingStation: RouteItem?
        get() = sections?.firstOrNull { it.type == RouteItemType.SPOT.value && it.nodeTypes?.contains(RouteSpotNodeType.STATION.value) == true }

    val entrainingStationName: String?
        get() = entrainingStation?.name

    // 料金を60倍して切り上げ, 10単位に切り捨てる
    val entrainingStationParkingCost: Int?
        get() {
            // For example, a fee of 12.34 becomes 740.4, ceil gives 741, and integer division by
            // 10 then times 10 gives 740.
            return entrainingStation?.parkAndRide?.nearbyParking?.usualFees?.times(60)
                ?.let { ceil(it).toInt() }
                ?.let { it / 10 * 10 }
        }

    val alightingStation: RouteItem?
        get() = sections?.lastOrNull { it.type == RouteItemType.SPOT.value && it.nodeTypes?.contains(RouteSpotNodeType.STATION.value) == true }

    val alightingStationName: String?
        get() = alightingStation?.name

    /**
     * This is the distance of the final walking leg only, not the sum of all walking legs.
     */
    val walkDistance: Int?
        get() = sections
            ?.filter { it.type == RouteItemType.MOVE.value } // 移動セクションをフィルタリング
            ?.lastOrNull { it.move == RouteMoveType.WALK.value }
            ?.distance

    /**
     * Sums the time of every MOVE section matching the chosen mode and skips null times; it
     * returns 0 when sections is null or nothing matches.
     */
    fun getTime(way: RouteWays): Int = sections
        ?.filter { it.type == RouteItemType.MOVE.value } // 移動セクションをフィルタリング
        ?.filter {
            when (way) {
                RouteWays.WALK -> it.move == RouteMoveType.WALK.value
                RouteWays.CAR -> it.move == RouteMoveType.CAR.value
                // Move values that RouteMoveType.get does not recognise give null, so those
                // sections are excluded.
                RouteWays.TRANSPORT -> RouteMoveType.get(it.move)?.isTrain == true
            }
        } // リクエスト条件に合致する交通手段に限定
        ?.mapNotNull { it.time } // nullを除いて時間を取り出す
        ?.sum()                  // 合計を計算
        ?: 0

    val walkLocations: List<NTGeoLocation>
        get() {
            val firstRouteShape = shapes?.firstOrNull() ?: return emptyList()
            val features = firstRouteShape.features ?: return emptyList()

            // 最後の電車区間を探す
            val lastTrainIndex = features.indexOfLast {
                it.properties?.ways == RouteWays.TRANSPORT.value
            }

            // 最後の電車区間より後の部分に限定
            val featuresAfterLastTrain = features.drop(lastTrainIndex + 1)

            // 徒歩区間のみをフィルタリング
            return featuresAfterLastTrain
                .filter { it.properties?.ways == RouteWays.WALK.value }
                .mapNotNull { it.geometry?.coordinates }
                .map { coordinates -> coordinates.mapNotNull { it.toGeoLocation() } }
                .flatten()
        }

    val trainLocations: List<NTGeoLocation>
        get() {
            // All transport features are flattened in order, so separate train legs join into one
            // continuous list.
            val firstRouteShape = shapes?.firstOrNull() ?: return emptyList()
            val features = firstRouteShape.features ?: return emptyList()

            // 電車区間のみをフィルタリング
            val trainLocations = features
                .filter { it.properties?.ways == RouteWays.TRANSPORT.value }
                .mapNotNull { it.geometry?.coordinates }
                .map { coordinates -> coordinates.mapNotNull { it.toGeoLocation() } }
                .flatten()

            return trainLocations
        }

    /**
     * Parses the summary's fromTime as JST ISO 8601, and is null when any link in the chain is
     * missing.
     */
    val departureime: Date?
        get() = summary?.move?.fromTime?.let { DateFormat.DATETIME_ISO8601_JST.toDate(it) }

    val destinationTime: Date?
        get() = summary?.move?.toTime?.let { DateFormat.DATETIME_ISO8601_JST.toDate(it) }
}
