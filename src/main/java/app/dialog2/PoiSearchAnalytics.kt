/*
 * Builds a KFDataSelectedSpot record from a search query, up to five candidate spots, the selected
 * spot and the driver position, serializes it to JSON with Moshi and sends it to AnalyticsPlugin
 * as a POI_SEARCH stream event. sendAutocompleteSpots and sendSelectedSpot both reach
 * sendSpotSelection. The autocomplete path sends rank 0 and an empty selection, while the
 * selection path sends the chosen spot's 1-based position. Any exception is swallowed, so callers
 * never see a failure.
 */
package app.dialog2

import android.content.Context
import analytics.AnalyticsPlugin
import analytics.stream.StreamEvent
import analytics.stream.StreamName
import analytics.stream.UploadStream
import app.resource.StringIds
import app.storage.uuid.DeviceUuidManager
import com.sysazo.local.navitimedrive.analytics.data.kinesis.KFDataCandidate
import com.sysazo.local.navitimedrive.analytics.data.kinesis.KFDataPoi
import com.sysazo.local.navitimedrive.analytics.data.kinesis.KFDataSelectedSpot
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.Spot
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Date

object PoiSearchAnalytics {
    /**
     * Moshi with KotlinJsonAdapterFactory added, used to serialize the analytics records
     * (KFDataSelectedSpot, KFDataSearchResultCount) before sending.
     */
    val moshi =
        Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()

    /**
     * アライティクス（予測検索結果を表示）
     * 予測検索結果を表示
     */
    fun sendAutocompleteSpots(
        context: Context,
        spotList: List<Spot>,
        query: String?,
        driverPosition: Coord?,
    ) {
        // A selected candidate with null id and name marks that nothing was chosen yet; only the
        // first five spots go out as candidates.
        val poi = KFDataPoi(
            selected = KFDataCandidate(id = null, name = null),
            candidates = spotList.take(5).map { KFDataCandidate(id = it.code, name = it.name) }
        )
        PoiSearchAnalytics.sendFirstSpotSelection(
            context = context,
            query = query,
            category = "spot",
            poi = poi,
            driverPosition = driverPosition,
            target = "autocomplete"
        )
    }

    /**
     * アナリティクス
     */
    fun sendSelectedSpot(
        context: Context,
        selectedSpot: Spot?,
        spotList: List<Spot>,
        query: String?,
        driverPosition: Coord?,
    ) {
        // indexOf gives -1 when the spot is null or not in the list, so the rank becomes 0, the
        // same value the autocomplete display sends. Otherwise the rank is 1-based, so the third
        // item gives 3.
        val index = spotList.indexOf(selectedSpot) + 1
        val poi = KFDataPoi(
            selected = KFDataCandidate(
                id = selectedSpot?.code,
                name = selectedSpot?.name
            ),
            candidates = spotList.take(5).map {
                KFDataCandidate(id = it.code, name = it.name)
            }
        )
        // The tab is "spot" and the kind is "autocomplete", the same as for the display event, so
        // only the rank and the selected candidate set this event apart.
        PoiSearchAnalytics.sendSpotSelection(
            context = context,
            query = query,
            searchResultList = index,
            category = "spot",
            poi = poi,
            driverPosition = driverPosition,
            target = "autocomplete"
        )
    }

    /**
     * （アナリティクス）表示位置0としてスポット選択情報を送信
     */
    fun sendFirstSpotSelection(
        context: Context,
        query: String?,
        category: String?,
        poi: KFDataPoi,
        driverPosition: Coord?,
        target: String,
    ) {
        sendSpotSelection(context, query, 0, category, poi, driverPosition, target)
    }

    /**
     * （アナリティクス）スポット選択情報を送信
     */
    fun sendSpotSelection(
        context: Context,
        query: String?,
        searchResultList: Int,
        category: String?,
        poi: KFDataPoi,
        driverPosition: Coord?,
        target: String,
    ) {
        // If serialization, the UUID lookup or sending throws, the event is dropped silently.
        try {
            // wordCount splits on runs of whitespace: "tokyo station" gives 2, a null query gives
            // 0, and leading whitespace adds an empty first token, so " a" counts as 2.
            moshi.adapter(KFDataSelectedSpot::class.java).toJson(
                KFDataSelectedSpot(
                    word = query,
                    wordCount = query?.split("\\s+".toRegex())?.size ?: 0,
                    rank = searchResultList,
                    tab = category ?: "",
                    poi = poi,
                    selectedDatetime = DateFormat.DATETIME_RFC3339.toString(Date()),
                    coord = driverPosition?.toStringLatLon(),
                    kind = target,
                    uuid = DeviceUuidManager.getUniversallyUniqueId(context, context.getString(StringIds.identification))
                )
            ).let {
                // The JSON string is sent as a single event on the POI_SEARCH stream, tagged for
                // POI_SEARCH_IMPROVE uploading.
                val eventList = arrayOf(StreamEvent(StreamName.POI_SEARCH, it, UploadStream.POI_SEARCH_IMPROVE))
                AnalyticsPlugin.sendEvent(context, *eventList)
            }
        } catch (e: Exception) {
            // 送信の失敗は無視する
        }
    }
}
