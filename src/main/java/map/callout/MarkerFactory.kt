/*
 * Builds preset markers for route points, no-entry signs, recent guide points and numbered spot or
 * parking pins. The numbered variants pick their icon by index from a typed resource array and
 * recycle that array once the marker is built; the other variants use fixed drawables.
 */
package map.callout

import android.content.Context
import android.graphics.PointF
import app.config.R
import app.map.marker.Marker
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.map3.type.NTZoomRange
import com.sysazo.local.navitimedrive.data.ParkingStatusType
import com.sysazo.local.navitimedrive.data.map.MapConfig

class MarkerFactory {
    companion object {

        /**
         * Lowest zoom for recent guide point markers; createNoEntryMarker has its own minZoom
         * parameter that shadows this value.
         */
        private val minZoom = MapConfig.ZOOM_TABLE[8]
        private val maxZoom = MapConfig.ZOOM_MAX_LEVEL
        private val noEntryZoom = MapConfig.ZOOM_TABLE[11]

        /**
         * By default the sign shows from ZOOM_TABLE[11] up to the maximum zoom. The rotatable icon
         * is turned to direction, and yOffset is applied as given, not scaled by display density
         * as the indexed markers do.
         */
        fun createNoEntryMarker(
            context: Context,
            location: NTGeoLocation,
            direction: Float,
            minZoom: Float = noEntryZoom,
            maxZoom: Float = MarkerFactory.maxZoom,
            yOffset: Float = -75f
        ): IconMarker {

            return IconMarker(context, MapIconType.NO_ENTRY, location, R.drawable.map_icon_no_entry)
                .apply {
                    setZoomRange(NTZoomRange(minZoom, maxZoom))
                    setOffset(PointF(0f, yOffset))
                    setRotateble(true)
                    setDirection(direction)
                }
        }

        fun createIndexedSpotMarker(
            context: Context,
            location: NTGeoLocation,
            index: Int,
            yOffset: Float = -30f
        ): Marker {
            // The resource id is read as a constructor argument, so it is fetched before recycle
            // runs in also; the array must not be read after that.
            val markerIds =
                context.resources.obtainTypedArray(R.array.map_auto_indexed_spot_list_marker_array)

            return IconMarker(
                context,
                MapIconType.MAP_ICON_MARKER,
                location,
                markerIds.getResourceId(
                    index,
                    R.drawable.map_auto_indexed_spot_list_marker_1
                )
            ).apply {
                // yOffset is scaled by display density: -30 at density 2.0 gives an offset of -60.
                offset = PointF(0f, yOffset * context.resources.displayMetrics.density)
            }.also {
                markerIds.recycle()
            }
        }

        fun createIndexedParkingMarker(
            context: Context,
            location: NTGeoLocation,
            index: Int,
            parkingStatus: ParkingStatusType?,
            yOffset: Float = -30f
        ): Marker {
            val markerIds =
                context.resources.obtainTypedArray(R.array.map_auto_indexed_spot_list_marker_array)

            // Same indexing, offset and recycle order as createIndexedSpotMarker; the parking
            // status also decides whether a status badge appears.
            return ParkingStatusMarker(
                context,
                location,
                parkingStatus,
                markerIds.getResourceId(index, R.drawable.map_auto_indexed_spot_list_marker_1)
            ).apply {
                offset = PointF(0f, yOffset * context.resources.displayMetrics.density)
            }.also {
                markerIds.recycle()
            }
        }

        fun createRecentGuidePointMarker(
            context: Context,
            location: NTGeoLocation
        ): IconMarker {

            return IconMarker(
                context, MapIconType.RECENT_GUIDE_POINT,
                location, R.drawable.map_feature_recent_guide_point
            ).apply {
                setZoomRange(NTZoomRange(minZoom, maxZoom))
            }
        }

        fun createViaMarker(
            context: Context,
            location: NTGeoLocation,
            index: Int
        ): IconMarker {

            // Same read-then-recycle order as the indexed markers; index picks the via-point icon,
            // with the first via icon as the fallback.
            val markerIds = context.resources.obtainTypedArray(R.array.map_feature_route_via_array)

            return IconMarker(
                context, MapIconType.VIA, location,
                markerIds.getResourceId(index, R.drawable.map_feature_route_point_via1)
            ).also {
                markerIds.recycle()
            }
        }

        /**
         * Departure and destination markers get only a fixed icon; no zoom range or offset is set
         * here.
         */
        fun createDepartureMarker(context: Context, location: NTGeoLocation): IconMarker {
            return IconMarker(
                context, MapIconType.DEPARTURE, location,
                R.drawable.map_feature_route_point_departure
            )
        }

        fun createDestinationMarker(context: Context, location: NTGeoLocation): IconMarker {
            return IconMarker(
                context, MapIconType.DESTINATION, location,
                R.drawable.map_feature_route_point_destination
            )
        }
    }
}
