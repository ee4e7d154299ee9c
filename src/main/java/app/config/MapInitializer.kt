/*
 * Collects what a map needs at start-up into one holder: two web listeners with a base Uri, an
 * optional set of event callbacks, and a group of settings objects. The nested classes only store
 * what they are given. SettingInitializer is the exception: it builds its own settings objects
 * when it is constructed, so each instance owns a separate set.
 */
package app.config

import android.net.Uri
import app.callbacks.SelectAllEmitterAction
import app.map.settings.GasStationMapSettings
import app.map.settings.MapGarageSettings
import app.map.settings.MapLayerToggles
import app.map.settings.MapViewSettings
import app.map.settings.TrafficDisplaySettings
import app.map.settings.TrafficRoadFilterSettings
import mapweb.ChangeListener
import mapweb.MapWebQueryListener
import listeners.CalloutClickListener
import listeners.EventTrafficSpotListener
import listeners.IndexSelectionListener
import listeners.LiveCameraListener
import listeners.LocationChangeListener
import listeners.MapEventListener
import listeners.MapItemListener
import listeners.MyLocationListener
import listeners.RegulationDataListener
import listeners.RoadPropertyListener
import listeners.RouteSearchListener
import listeners.TrafficInfoListener

class MapInitializer(
    baseInitializer: BaseInitializer,
    val urlInitializer: UrlInitializer,
    @JvmField val callBacks: MapCallBacks?,
    @JvmField val settingInitializer: SettingInitializer
) {

    class BaseInitializer

    /**
     * Stores the header change listener, the query listener and the map's base Uri exactly as
     * passed.
     */
    class UrlInitializer(
        val mapWebHeaderListener: ChangeListener,
        val mapWebQueryListener: MapWebQueryListener,
        val mapBaseUri: Uri
    )

    // コールバック
    class MapCallBacks(
        val mapCallBack: MapEventListener,
        @JvmField val scrollCursorCallBack: LocationChangeListener,
        @JvmField val mapCoverCallBack: SelectAllEmitterAction,
        @JvmField val trafficInfoCallBack: TrafficInfoListener,
        val definedRegulationCallBack: RegulationDataListener,
        @JvmField val routeFeatureCallBack: RouteSearchListener,
        val roadShapeCallBack: RoadPropertyListener,
        val parkAndRideRouteShapeCallBack: IndexSelectionListener,
        val markerCallBack: MapItemListener,
        @JvmField val imageLabelBack: LiveCameraListener,
        val markerCalloutCallBack: CalloutClickListener,
        @JvmField val myLocationCallBack: MyLocationListener,
        val geoJsonCallBack: EventTrafficSpotListener
    )

    // 各種 Settings まとめ
    class SettingInitializer {

        /**
         * Each settings field is built with its no-argument constructor when the holder is
         * created; this one holds a MapViewSettings.
         */
        val trafficSettings = MapViewSettings()

        @JvmField val mapSettings = MapLayerToggles()

        val guidanceSettings = GasStationMapSettings()

        @JvmField val voiceSettings = TrafficRoadFilterSettings()

        @JvmField val displaySettings = MapGarageSettings()

        val navigationSettings = TrafficDisplaySettings()
    }

}
