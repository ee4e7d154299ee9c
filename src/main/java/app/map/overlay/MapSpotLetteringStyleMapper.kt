/*
 * Builds the tag-to-style table used to draw map spots and holds the display settings that its
 * child mappers read back. The constructor registers a mapper for each spot kind's tags. Most use
 * FixedIconStyleMapper through addSpotMapping, parking, gas stations, convenience stores, events
 * and ORBIS get special mappers, and MileageBadgeStyleMapper is the fallback. Each child receives
 * this instance, so spotSize and gasPriceType are read when a style is requested rather than
 * copied at registration. isPriceRecent is the freshness test that GasPriceLetteringStyleMapper
 * relies on.
 */
package app.map.overlay

import android.view.LayoutInflater
import app.util3.calendar
import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringSimpleStyleMapper
import com.sysazo.components.map3.render.manager.mapspot.data.NTMapSpotGasPrice
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.map.MapConfig
import com.sysazo.local.navitimedrive.data.setting.MapGasPrice
import com.sysazo.local.navitimedrive.data.setting.MapSpot
import com.sysazo.local.navitimedrive.data.setting.MapSpotCafe
import com.sysazo.local.navitimedrive.data.setting.MapSpotConveni
import com.sysazo.local.navitimedrive.data.setting.MapSpotDiner
import com.sysazo.local.navitimedrive.data.setting.MapSpotEvStation
import com.sysazo.local.navitimedrive.data.setting.MapSpotFastFood
import com.sysazo.local.navitimedrive.data.setting.MapSpotGasStation
import com.sysazo.local.navitimedrive.data.setting.MapSpotParking
import com.sysazo.local.navitimedrive.data.setting.MapSpotReserveParking
import com.sysazo.local.navitimedrive.data.setting.MapSpotSize
import com.sysazo.local.navitimedrive.data.setting.MapSpotTop
import java.util.Calendar

/**
 * Main mapper assembling all style configurations
 * クラス: NTMapSpotLetteringSimpleStyleMapper
 * インターフェース: INTMapSpotLetteringStyleMapper実装複数
 */
class MapSpotLetteringStyleMapper(
    val layoutInflater: LayoutInflater
) : NTMapSpotLetteringSimpleStyleMapper() {
    
    var enabled = false
    /**
     * GasPriceLetteringStyleMapper reads this at style time as its label scale; it stays SMALL
     * until set.
     */
    var spotSize: MapSpotSize = MapSpotSize.SMALL
    /**
     * With the default NONE, no price is chosen and isPriceRecent returns false for every spot.
     */
    var gasPriceType: MapGasPrice = MapGasPrice.NONE

    init {
        // Applies to tags that none of the mappings below claim.
        setDefaultMapping(MileageBadgeStyleMapper)

        MapSpotParking.values().forEach {
            putMapping(
                it.tags,
                BusyBadgeStyleMapper(it.iconId, MapConfig.ZOOM_TABLE[11], this)
            )
        }
        MapSpotReserveParking.values().forEach {
            putMapping(
                it.tags,
                BusyBadgeStyleMapper(it.iconId, MapConfig.ZOOM_TABLE[11], this)
            )
        }
        MapSpotGasStation.values().forEach {
            putMapping(
                it.tags,
                GasPriceLetteringStyleMapper(
                    mapper = this,
                    iconId = it.iconId,
                    minZoom = MapConfig.ZOOM_TABLE[9],
                    gasPriceIconId = it.priceId
                )
            )
        }
        addSpotMapping(MapSpotTop.TOILET, MapConfig.ZOOM_TABLE[11])
        MapSpotEvStation.values().forEach {
            addSpotMapping(it, MapConfig.ZOOM_TABLE[11])
        }
        MapSpotConveni.values().forEach {
            putMapping(
                it.tags,
                GroundFloorStyleMapper(it.iconId, MapConfig.ZOOM_TABLE[9], this)
            )
        }
        MapSpotDiner.values().forEach {
            addSpotMapping(it, MapConfig.ZOOM_TABLE[11])
            // Each diner and fast-food kind is registered twice, once for its plain tags and once
            // with the "_drive-through" suffix, both with the same icon and minimum zoom.
            addSpotMapping(it, MapConfig.ZOOM_TABLE[11], "_drive-through")
        }
        MapSpotFastFood.values().forEach {
            addSpotMapping(it, MapConfig.ZOOM_TABLE[11])
            addSpotMapping(it, MapConfig.ZOOM_TABLE[11], "_drive-through")
        }
        MapSpotCafe.values().forEach {
            addSpotMapping(it, MapConfig.ZOOM_TABLE[11])
        }
        addSpotMapping(MapSpotTop.ROAD_STATION, MapConfig.ZOOM_TABLE[9])
        addSpotMapping(MapSpotTop.LIVE_CAMERA, MapConfig.ZOOM_TABLE[9])
        // Events get a nested simple mapper whose default is RealTimeIconStyleMapper. Its second
        // argument must be the outer instance, hence the qualified this, because a plain this
        // inside apply is the nested mapper.
        putMapping(
            MapSpotTop.EVENT.tags,
            NTMapSpotLetteringSimpleStyleMapper().apply {
                setDefaultMapping(RealTimeIconStyleMapper(MapConfig.ZOOM_TABLE[9], this@MapSpotLetteringStyleMapper))
            }
        )
        putMapping(
            MapSpotTop.ORBIS.tags,
            OrbisStyleMapper(MapConfig.ZOOM_TABLE[9], this)
        )
        addSpotMapping(MapSpotTop.POLICE_TRAP, MapConfig.ZOOM_TABLE[9])
        addSpotMapping(MapSpotTop.HOT_SPRING, MapConfig.ZOOM_TABLE[11])
        addSpotMapping(MapSpotTop.SAPA, MapConfig.ZOOM_TABLE[9])
    }

    fun addSpotMapping(spot: MapSpot, minZoom: Float, tagSuffix: String? = null) {
        putMapping(
            spot.tags,
            FixedIconStyleMapper(spot.iconId, minZoom, this),
            tagSuffix
        )
    }
    
    /** Whether the selected fuel's price timestamp is no older than 14 days. */
    fun isPriceRecent(gasPrice: NTMapSpotGasPrice?): Boolean {
        // The timestamp checked follows gasPriceType, not the caller, so the same
        // NTMapSpotGasPrice can be recent for one fuel and stale for another. A null gasPrice or a
        // timestamp that does not convert to a calendar returns false.
        val priceCal = when (gasPriceType) {
            MapGasPrice.REGULAR -> DateFormat.DATETIME_UNIT_SECOND.toDate(gasPrice?.regularTimeStamp)?.calendar
            MapGasPrice.PREMIUM -> DateFormat.DATETIME_UNIT_SECOND.toDate(gasPrice?.premiumTimeStamp)?.calendar
            MapGasPrice.DIESEL -> DateFormat.DATETIME_UNIT_SECOND.toDate(gasPrice?.dieselTimeStamp)?.calendar
            MapGasPrice.NONE -> null
        } ?: return false
        // The cutoff keeps the current time of day. With now at day 20 12:00, the cutoff is day 6
        // 12:00: a price stamped day 6 13:00 counts as recent, and one stamped day 6 09:00 does
        // not.
        val invalidCal = Calendar.getInstance().apply { add(Calendar.DATE, -14) }
        return invalidCal.compareTo(priceCal) <= 0
    }
}
