/*
 * Stores one route-search point as a row keyed by its index, and maps it both ways. The companion
 * convert functions build a row from a RouteSearchSpotType or from separate values, and the
 * instance convert turns the row back into a Spot. Booleans are kept as 1 or 0 in an Int column,
 * and the search type goes through SpotSearchTypeConverter as its id.
 */
package com.sysazo.local.navitimedrive.infra.database.route.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.route.RoadCategory

@Entity(tableName = "route_search_spot")
class RouteSearchSpot(
        @PrimaryKey
        @ColumnInfo(name = "index")
        val index: Int,
        @ColumnInfo(name = "lat")
        val lat: Int?,
        @ColumnInfo(name = "lon")
        val lon: Int?,
        @ColumnInfo(name = "name")
        val name: String?,
        @TypeConverters(SpotSearchTypeConverter::class)
        @ColumnInfo(name = "spot_search_type")
        val spotSearchType: SpotSearchType = SpotSearchType.NONE,
        @ColumnInfo(name = "road_category")
        val roadCategory: RoadCategory? = null,
        @ColumnInfo(name = "code")
        val code: String? = null,
        @ColumnInfo(name = "node_id")
        val nodeId: String? = null,
        @ColumnInfo(name = "intersection_id")
        val intersectionId: String? = null,
        @ColumnInfo(name = "is_express")
        val isExcludeTunnel: Int = 0
) {
    companion object {
        /**
         * Every Spot-derived field falls back to null when spot or its coord is null, so a type
         * with no spot yields a row holding only index and search type; the tunnel flag becomes 1
         * only when isExcludeTunnel is true, and null counts as false.
         */
        fun convert(spot: RouteSearchSpotType, index: Int): RouteSearchSpot = RouteSearchSpot(
                index = index,
                lat = spot.spot?.coord?.lat,
                lon = spot.spot?.coord?.lon,
                name = spot.spot?.name,
                spotSearchType = spot.searchType,
                roadCategory = spot.spot?.roadCategory(),
                code = spot.spot?.code,
                nodeId = spot.spot?.nodeId,
                intersectionId = spot.spot?.intersectionId,
                isExcludeTunnel = if (spot.spot?.isExcludeTunnel == true) 1 else 0
        )

        /**
         * Same mapping from separate values; isExcludeTunnel true is stored as 1, false as 0.
         */
        fun convert(
                name: String?,
                lat: Int?,
                lon: Int?,
                roadCategory: RoadCategory?,
                code: String?,
                searchType: SpotSearchType,
                index: Int,
                nodeId: String?,
                intersectionId: String?,
                isExcludeTunnel: Boolean
        ): RouteSearchSpot =
                RouteSearchSpot(
                        index = index,
                        lat = lat,
                        lon = lon,
                        name = name,
                        spotSearchType = searchType,
                        roadCategory = roadCategory,
                        code = code,
                        nodeId = nodeId,
                        intersectionId = intersectionId,
                        isExcludeTunnel = if (isExcludeTunnel) 1 else 0
                )
    }

    fun convert(): Spot {
        // A full Spot needs both coordinates, because a Coord cannot be built if either one is
        // null.
        return if (lat != null && lon != null) {
            // isHighway is true only for RoadCategory.EXPRESS, so a null or other category gives
            // false; a stored 1 reads back as true, any other value as false.
            Spot(
                name = this.name,
                coord = Coord(lat = lat, lon = lon),
                isHighway = roadCategory == RoadCategory.EXPRESS,
                code = this.code,
                nodeId = this.nodeId,
                intersectionId = this.intersectionId,
                isExcludeTunnel = isExcludeTunnel == 1
            )
        } else {
            // Only the name is kept here; code, nodeId, intersectionId and the flags are dropped,
            // so a row with lat but no lon loses them too.
            Spot(name = name)
        }
    }
}
