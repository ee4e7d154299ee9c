/*
 * Reads the map display settings from the "config_v7" preference file, turning each stored string
 * or number into its setting type through that type's findByKey or findById. Every getter goes to
 * storage on each call, so values reflect the latest write. The companion holds the fallback keys
 * used when nothing is stored. Only getLanraZoFolderIds reads the SharedPreferences object
 * directly and parses its value as JSON.
 */
package app.pref

import android.content.Context
import app.util3.getBoolean
import app.util3.getFloat
import app.util3.getInt
import app.util3.getSharedPreferences
import app.util3.getString
import com.sysazo.local.navitimedrive.data.MapDirection
import com.sysazo.local.navitimedrive.data.setting.MapFontSize
import com.sysazo.local.navitimedrive.data.setting.MapGarage
import com.sysazo.local.navitimedrive.data.setting.MapGasPrice
import com.sysazo.local.navitimedrive.data.setting.MapMode
import com.sysazo.local.navitimedrive.data.setting.MapPaletteMode
import com.sysazo.local.navitimedrive.data.setting.MapSpotSize
import com.sysazo.local.navitimedrive.data.setting.MapZoomLevel
import com.sysazo.local.navitimedrive.data.setting.MyLocationAnimation
import com.sysazo.local.navitimedrive.data.setting.MyLocationIconSize
import com.sysazo.local.navitimedrive.data.setting.TrafficRoadTypeFilter
import org.json.JSONArray

/**
 * 地図設定.
 *
 * @param context コンテキスト
 */
class MapSettings(
    internal val context: Context
) {

    /**
     * The palette mode is stored as a string key, with "auto" when absent. getDirection,
     * getGasPriceType and the size getters follow the same string-key pattern.
     */
    fun getPaletteMode(): MapPaletteMode {
        return getString(context, "config_v7", "map_palette_mode", "auto")
            .let { value -> MapPaletteMode.findByKey(value) }
    }

    fun getDirection(): MapDirection {
        return getString(context, "config_v7", "map_direction", "NORTH")
            .let { value -> MapDirection.findByKey(value) }
    }

    fun getFontSize(): MapFontSize {
        return MapFontSize.findByKey(
            getString(context, "config_v7", "map_font_size", DEFAULT_FONT_SIZE_KEY)
        )
    }

    /**
     * The stored value is a MapGarage id; with nothing stored, the id read is that of ARROW_RED.
     */
    fun getGarage(): MapGarage {
        return MapGarage.findById(
            getInt(
                context,
                "config_v7",
                "my_location_3d_model_car_id",
                DEFAULT_GARAGE.id
            )
        )
    }

    fun getGasPriceType(): MapGasPrice {
        return getString(
            context,
            "config_v7",
            "map_icon_gas_price_type",
            "REGULAR"
        ).let { key -> MapGasPrice.findByKey(key) }
    }

    /**
     * DRESS_2D and DRESS_3D share one name, and ARROW_RED maps to "arrow_red". USER_LOCATION
     * returns the name stored under map_user_location. Any other garage gives an empty string.
     */
    fun getGarageIconName(): String {
        return when (getGarage()) {
            MapGarage.DRESS_2D, MapGarage.DRESS_3D -> {
                "syvinex"
            }
            MapGarage.ARROW_RED -> {
                "arrow_red"
            }
            MapGarage.USER_LOCATION -> {
                getString(context, "config_v7", "map_user_location", DEFAULT_USER_LOCATION)
            }
            else -> {
                ""
            }
        }
    }

    /**
     * A float stored under its own key, separate from the integer zoom index read by getZoomLevel.
     * Both defaults come from MapZoomLevel.METER_100.
     */
    fun getLastZoomIndex() : Float {
        return getFloat(context, "config_v7", "map_last_zoom_index", DEFAULT_MAP_LAST_ZOOM_INDEX)
    }

    fun getSpotSize(): MapSpotSize {
        return MapSpotSize.findByKey(
            getString(context, "config_v7", "map_icon_size", DEFAULT_SPOT_SIZE_KEY)
        )
    }

    fun getZoomLevel(): MapZoomLevel {
        return getInt(context, "config_v7", "map_zoom_index", DEFAULT_MAP_ZOOM_INDEX)
            .let { index -> MapZoomLevel.findByKey(index) }
    }

    /**
     * With nothing stored, findById receives 0.
     */
    fun getMapMode(): MapMode {
        return MapMode.findById(getInt(context, "config_v7", "map_mode", 0))
    }

    fun getLocationIconSize(): MyLocationIconSize {
        return MyLocationIconSize.findByKey(
            getString(context, "config_v7", "map_my_location_icon_size", DEFAULT_LOCATION_ICON_SIZE_KEY)
        )
    }

    fun getTrafficRoadTypeFilter(): TrafficRoadTypeFilter {
        return TrafficRoadTypeFilter.findByKey(
            getString(context, "config_v7", "map_traffic_info_type", DEFAULT_TRAFFIC_FILTER_KEY)
        )
    }

    /**
     * Shown unless false is stored. isMyHomeVisible and isLanraZoVisible below work the same way,
     * while isTrafficFineVisible defaults to false.
     */
    val isSweptPathVisible: Boolean get() {
        return getBoolean(context, "config_v7", "map_swept_path", true)
    }

    fun isTrafficFineVisible(): Boolean {
        return getBoolean(context, "config_v7", "map_traffic_fine", false)
    }

    val isMyHomeVisible: Boolean get() = getBoolean(context, "config_v7", "MY_HOME", true)

    val isLanraZoVisible: Boolean get() = getBoolean(context, "config_v7", "MY_SPOT", true)

    /**
     * The stored value is JSON array text. Each element is cast to String, so a non-string element
     * throws ClassCastException. The result is a new ArrayList in array order.
     */
    fun getLanraZoFolderIds(): List<String> {
        return getSharedPreferences(context, "config_v7")
            .getString("MY_SPOT_FOLDER", "[\"0\"]\"")
            .let { JSONArray(it) }
            .let { array ->
                (0 until array.length())
                    .mapTo(ArrayList()) { array[it] as String }
            }
    }

    /**
     * Defaults are derived from enum keys when the class is initialized.
     * DEFAULT_TRAFFIC_FILTER_KEY is private to this class.
     */
    companion object {
        internal val DEFAULT_SPOT_SIZE_KEY = MapSpotSize.SMALL.key
        internal val DEFAULT_FONT_SIZE_KEY = MapFontSize.MEDIUM.key
        internal val DEFAULT_LOCATION_ICON_SIZE_KEY = MyLocationIconSize.DEFAULT.key
        internal val DEFAULT_GARAGE = MapGarage.ARROW_RED
        val DEFAULT_USER_LOCATION = ""
        val DEFAULT_MY_LOCATION_ICON_ANIMATION = MyLocationAnimation.OFF.key
        private val DEFAULT_TRAFFIC_FILTER_KEY = TrafficRoadTypeFilter.ALL.key
        val DEFAULT_MAP_ZOOM_INDEX = MapZoomLevel.METER_100.key
        val DEFAULT_MAP_LAST_ZOOM_INDEX = MapZoomLevel.METER_100.zoomIndex
        val DEFAULT_USER_LOCATION_REVIEW_SHOWED = false
    }
}
