/*
 * Holds, for one renderer, one loader reference for each map feature and an ordered list of loader
 * events. The renderer is fixed when the object is built. Every loader field and the addition-tile
 * map start null, and callers fill them by assignment, since all of them are public and mutable.
 * addLoaderEvent only appends to loaderEvents, so the list's order is the order of the calls, and
 * repeats are kept. The class holds no lock of its own, so callers that reach it from several
 * threads must order their access themselves.
 */
package app.map.layer2;

import com.sysazo.components.map3.options.access.loader.INTAdditionTileLoader;
import com.sysazo.components.map3.options.access.loader.INTAdministrativeCodeLoader;
import com.sysazo.components.map3.options.access.loader.INTAdministrativePolygonLoader;
import com.sysazo.components.map3.options.access.loader.INTAnnotationAlongLineLoader;
import com.sysazo.components.map3.options.access.loader.INTBusRouteLoader;
import com.sysazo.components.map3.options.access.loader.INTCrowdInfoLoader;
import com.sysazo.components.map3.options.access.loader.INTCustomizedRouteInfoLoader;
import com.sysazo.components.map3.options.access.loader.INTCustomizedRouteShapeLoader;
import com.sysazo.components.map3.options.access.loader.INTDefinedRegulationLoader;
import com.sysazo.components.map3.options.access.loader.INTElevationLoader;
import com.sysazo.components.map3.options.access.loader.INTGridFrozenRoadLoader;
import com.sysazo.components.map3.options.access.loader.INTGridWeatherLoader;
import com.sysazo.components.map3.options.access.loader.INTHolidayLoader;
import com.sysazo.components.map3.options.access.loader.INTLandmarkLoader;
import com.sysazo.components.map3.options.access.loader.INTLoaderEvent;
import com.sysazo.components.map3.options.access.loader.INTMapAnnotationLoader;
import com.sysazo.components.map3.options.access.loader.INTMapIndoorLoader;
import com.sysazo.components.map3.options.access.loader.INTMapLoader;
import com.sysazo.components.map3.options.access.loader.INTMapMarsConfigLoader;
import com.sysazo.components.map3.options.access.loader.INTMapSatelliteLoader;
import com.sysazo.components.map3.options.access.loader.INTMapSpotLoader;
import com.sysazo.components.map3.options.access.loader.INTOpenedRoadLoader;
import com.sysazo.components.map3.options.access.loader.INTPaletteLoader;
import com.sysazo.components.map3.options.access.loader.INTPollenLoader;
import com.sysazo.components.map3.options.access.loader.INTPostalCodeShapeAreaPolygonLoader;
import com.sysazo.components.map3.options.access.loader.INTPostalCodeShapeCodeLoader;
import com.sysazo.components.map3.options.access.loader.INTQuadeTixLoader;
import com.sysazo.components.map3.options.access.loader.INTRainfallLoader;
import com.sysazo.components.map3.options.access.loader.INTRoadRegulationLoader;
import com.sysazo.components.map3.options.access.loader.INTRoadWidthLoader;
import com.sysazo.components.map3.options.access.loader.INTRoadsideTreeLoader;
import com.sysazo.components.map3.options.access.loader.INTSnowCoverLoader;
import com.sysazo.components.map3.options.access.loader.INTSnowDepthLoader;
import com.sysazo.components.map3.options.access.loader.INTTemperatureLoader;
import com.sysazo.components.map3.options.access.loader.INTThunderLoader;
import com.sysazo.components.map3.options.access.loader.INTTrafficCongestionLoader;
import com.sysazo.components.map3.options.access.loader.INTTrafficFineLoader;
import com.sysazo.components.map3.options.access.loader.INTTrafficRegulationLoader;
import com.sysazo.components.map3.options.access.loader.INTTrainRouteLoader;
import com.sysazo.components.map3.options.access.loader.INTTurnRestrictionLoader;
import com.sysazo.components.map3.options.access.loader.INTTyphoonLoader;
import com.sysazo.components.map3.options.access.loader.INTUvRaysLoader;
import com.sysazo.components.map3.options.access.loader.INTWindblowLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The loaders of one map context (NTMapGLContext.loaders): one field a feature, null where the map
 * access made no loader for it (the feature is off), and the loaders' events in the order they were
 * registered, which is the order in which the renderer and the context notify them.
 */
public class ImageAnnotation {

    /** The renderer that owns the map context. */
    public final MapRenderer renderContext;

    /** The registered loader events, in registration order. */
    public final List<INTLoaderEvent> loaderEvents = new ArrayList<>();

    /**
     * Each loader field is typed by its own loader interface, so it can hold only a loader of that
     * kind. The order in which the fields are declared has no effect at run time; only
     * loaderEvents records an order.
     */
    public INTMapMarsConfigLoader mapMarsConfigLoader;
    public INTHolidayLoader holidayLoader;
    public INTPaletteLoader paletteLoader;
    public INTMapLoader mapLoader;
    public INTMapIndoorLoader indoorLoader;
    public INTMapAnnotationLoader mapAnnotationLoader;
    public INTMapSatelliteLoader satelliteLoader;
    /**
     * No code in this class reads or writes any loader field after construction. Assigning one of
     * them never changes loaderEvents; only addLoaderEvent does that.
     */
    public INTTrafficCongestionLoader trafficCongestionLoader;
    public INTTrafficRegulationLoader trafficRegulationLoader;
    public INTTrafficFineLoader trafficFineLoader;
    public INTDefinedRegulationLoader definedRegulationLoader;
    public INTRoadRegulationLoader roadRegulationLoader;
    public INTRoadWidthLoader roadWidthLoader;
    public INTAdministrativeCodeLoader administrativeCodeLoader;
    public INTAdministrativePolygonLoader administrativePolygonLoader;
    public INTPostalCodeShapeCodeLoader postalCodeShapeCodeLoader;
    public INTPostalCodeShapeAreaPolygonLoader postalCodeShapeAreaPolygonLoader;
    public INTElevationLoader elevationLoader;
    public INTCrowdInfoLoader crowdInfoLoader;
    public INTUvRaysLoader uvRaysLoader;
    /**
     * The fields are independent of one another: setting one loader leaves the others, and the
     * event list, as they were.
     */
    public INTRainfallLoader rainfallLoader;
    public INTGridWeatherLoader gridWeatherLoader;
    public INTGridFrozenRoadLoader gridFrozenRoadLoader;
    public INTPollenLoader pollenLoader;
    public INTTemperatureLoader temperatureLoader;
    public INTTyphoonLoader typhoonLoader;
    public INTSnowCoverLoader snowCoverLoader;
    public INTSnowDepthLoader snowDepthLoader;
    public INTThunderLoader thunderLoader;
    public INTWindblowLoader windblowLoader;
    /**
     * A field that was never assigned still reads as null, so a reader has to check for null
     * before using the loader.
     */
    public INTLandmarkLoader landmarkLoader;
    public INTQuadeTixLoader quadeTixLoader;
    public INTMapSpotLoader mapSpotLoader;
    public INTBusRouteLoader busRouteLoader;
    public INTTrainRouteLoader trainRouteLoader;
    public INTOpenedRoadLoader openedRoadLoader;
    public INTCustomizedRouteInfoLoader customizedRouteInfoLoader;
    public INTCustomizedRouteShapeLoader customizedRouteShapeLoader;
    public INTTurnRestrictionLoader turnRestrictionLoader;
    public INTAnnotationAlongLineLoader annotationAlongLineLoader;
    public INTRoadsideTreeLoader roadsideTreeLoader;

    /** The addition tile loaders by key name. */
    public Map<String, INTAdditionTileLoader> additionTileLoaderMap;

    /**
     * Only the renderer is set here. A new instance has an empty loaderEvents, a null
     * additionTileLoaderMap and every loader field null.
     */
    public ImageAnnotation(MapRenderer renderContext) {
        // renderContext is final, so an instance stays bound to the renderer it was built for.
        this.renderContext = renderContext;
    }

    /**
     * Registers a loader's events after those registered before.
     */
    public void addLoaderEvent(INTLoaderEvent loaderEvent) {
        // ArrayList.add appends at the end and accepts null and repeats. Registering the same
        // event twice therefore puts it twice in the notification order.
        loaderEvents.add(loaderEvent);
    }
}
