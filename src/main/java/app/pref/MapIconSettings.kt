/*
 * Decides whether map spot and spot-group icons are shown, reading a per-item flag from the
 * "map_icon_v7" preference file keyed by the item's toString(). When nothing is stored, the
 * fallback comes from fixed per-type defaults: the companion's table for spots and an inline table
 * for groups. The companion also exposes the spot defaults alone, without reading storage.
 */
package app.pref

import android.content.Context
import app.util3.getBoolean
import com.sysazo.local.navitimedrive.data.setting.MapSpot
import com.sysazo.local.navitimedrive.data.setting.MapSpotCafe
import com.sysazo.local.navitimedrive.data.setting.MapSpotConveni
import com.sysazo.local.navitimedrive.data.setting.MapSpotDiner
import com.sysazo.local.navitimedrive.data.setting.MapSpotEvStation
import com.sysazo.local.navitimedrive.data.setting.MapSpotFastFood
import com.sysazo.local.navitimedrive.data.setting.MapSpotGasStation
import com.sysazo.local.navitimedrive.data.setting.MapSpotGroup
import com.sysazo.local.navitimedrive.data.setting.MapSpotParking
import com.sysazo.local.navitimedrive.data.setting.MapSpotParkingJa
import com.sysazo.local.navitimedrive.data.setting.MapSpotReserveParking
import com.sysazo.local.navitimedrive.data.setting.MapSpotTop

/**
 * 地図アイコン設定.
 *
 * @param context コンテキスト
 */
class MapIconSettings(
    internal val context: Context
) {

    /**
     * A stored choice wins; otherwise the spot's default below applies. So MapSpotTop.SAPA yields
     * false until a true value is stored for it.
     */
    fun isSpotIconVisible(spot: MapSpot): Boolean {
        return getBoolean(
            context,
            "map_icon_v7",
            spot.toString(),
            spot.isSpotIconVisibleByDefault()
        )
    }

    fun isSpotGroupIconVisible(spotGroup: MapSpotGroup): Boolean {
        val pref = "map_icon_v7"
        val key = spotGroup.toString()
        // The when has no else branch, so every MapSpotGroup constant needs an entry here. These
        // defaults agree with those of the matching spot types below.
        return getBoolean(
            context,
            pref,
            key,
            when (spotGroup) {
                MapSpotGroup.PARKING -> true
                MapSpotGroup.GAS_STATION -> true
                MapSpotGroup.FAST_FOOD -> false
                MapSpotGroup.CONVENIENCE_STORE -> true
                MapSpotGroup.CAFE -> false
                MapSpotGroup.RESERVE_PARKING -> false
                MapSpotGroup.DINER -> false
                MapSpotGroup.EV_STATION -> false
            }
        )
    }

    companion object {
        /** The visibility a spot has while no choice is stored, as after the settings are cleared. */
        fun isSpotIconVisible(spot: MapSpot): Boolean = spot.isSpotIconVisibleByDefault()

        /**
         * The first matching type branch decides. MapSpotParkingJa, MapSpotParking,
         * MapSpotGasStation and MapSpotConveni default to true. Every MapSpotTop entry and any
         * other spot, including types not listed, default to false.
         */
        private fun MapSpot.isSpotIconVisibleByDefault(): Boolean {
            return when {
                // The inner when lists each MapSpotTop constant without an else branch, so a new
                // constant must be given a default here.
                this is MapSpotTop -> {
                    when (this) {
                        MapSpotTop.TOILET -> false
                        MapSpotTop.ROAD_STATION -> false
                        MapSpotTop.LIVE_CAMERA -> false
                        MapSpotTop.EVENT -> false
                        MapSpotTop.ORBIS -> false
                        MapSpotTop.POLICE_TRAP -> false
                        MapSpotTop.DRIVE_THROUGH -> false
                        MapSpotTop.HOT_SPRING -> false
                        MapSpotTop.SAPA -> false
                    }
                }
                this is MapSpotParkingJa -> true
                this is MapSpotParking -> true
                this is MapSpotReserveParking -> false
                this is MapSpotGasStation -> true
                this is MapSpotConveni -> true
                this is MapSpotDiner -> false
                this is MapSpotFastFood -> false
                this is MapSpotCafe -> false
                this is MapSpotEvStation -> false
                else -> false
            }
        }
    }
}
