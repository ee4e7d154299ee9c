package com.sysazo.components.map3.options.access;

import com.sysazo.components.common.location.NTDatum;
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

import java.util.Map;

/**
 * 地図データへのアクセス
 *
 * The factory of every loader the map context uses. Each loader is created once, when the map's
 * GL context is built; a factory that returns null switches its feature off, and the map then
 * registers no loader event and creates no manager for it. Every loader returned must also
 * implement INTLoaderEvent.
 */
public interface NTMapAccess {

    /**
     * @return 地図の基準測地系
     */
    NTDatum getDefaultDatum();

    /**
     * @return the loader; null when the feature is off
     */
    INTMapMarsConfigLoader createMapMarsConfigLoader();

    /**
     * @return the loader; null when the feature is off
     */
    INTHolidayLoader createHolidayLoader();

    /**
     * @return the loader; null when the feature is off
     */
    INTPaletteLoader createPaletteLoader();

    /**
     * @return the loader; null when the feature is off
     */
    INTMapLoader createMapLoader();

    /**
     * @return the loader; null when the feature is off
     */
    INTMapIndoorLoader createIndoorLoader();

    /**
     * @return the loader; null when the feature is off
     */
    INTMapAnnotationLoader createMapAnnotationLoader();

    /**
     * @return the loader; null when the feature is off
     */
    INTMapSatelliteLoader createSatelliteLoader();

    /**
     * @return the loaders by name; null or empty when the feature is off
     */
    Map<String, INTAdditionTileLoader> createAdditionTileLoaderMap();

    /**
     * @return the loader; null when the feature is off
     */
    INTTrafficCongestionLoader createTrafficCongestionLoader();

    /**
     * @return the loader; null when the feature is off
     */
    INTTrafficRegulationLoader createTrafficRegulationLoader();

    /**
     * @return the loader; null when the feature is off
     */
    INTTrafficFineLoader createTrafficFineLoader();

    /**
     * @return the loader; null when the feature is off
     */
    INTDefinedRegulationLoader createDefinedRegulationLoader();

    /**
     * @return the loader; null when the feature is off
     */
    INTRoadRegulationLoader createRoadRegulationLoader();

    /**
     * @return the loader; null when the feature is off
     */
    INTRoadWidthLoader createRoadWidthLoader(NTDatum datum);

    /**
     * @return the loader; null when the feature is off
     */
    INTAdministrativeCodeLoader createAdministrativeCodeLoader();

    /**
     * @return the loader; null when the feature is off
     */
    INTAdministrativePolygonLoader createAdministrativePolygonLoader();

    /**
     * @return the loader; null when the feature is off
     */
    INTPostalCodeShapeCodeLoader createPostalCodeShapeCodeLoader();

    /**
     * @return the loader; null when the feature is off
     */
    INTPostalCodeShapeAreaPolygonLoader createPostalCodeShapeAreaPolygonLoader();

    /**
     * @return the loader; null when the feature is off
     */
    INTElevationLoader createElevationLoader();

    /**
     * @return the loader; null when the feature is off
     */
    INTCrowdInfoLoader createCrowdInfoLoader();

    /**
     * @return the loader; null when the feature is off
     */
    INTUvRaysLoader createUvRaysLoader();

    /**
     * @return the loader; null when the feature is off
     */
    INTRainfallLoader createRainfallLoader();

    /**
     * @return the loader; null when the feature is off
     */
    INTGridWeatherLoader createGridWeatherLoader();

    /**
     * @return the loader; null when the feature is off
     */
    INTGridFrozenRoadLoader createGridFrozenRoadLoader();

    /**
     * @return the loader; null when the feature is off
     */
    INTPollenLoader createPollenLoader();

    /**
     * @return the loader; null when the feature is off
     */
    INTTemperatureLoader createTemperatureLoader();

    /**
     * @return the loader; null when the feature is off
     */
    INTTyphoonLoader createTyphoonLoader();

    /**
     * @return the loader; null when the feature is off
     */
    INTSnowCoverLoader createSnowCoverLoader();

    /**
     * @return the loader; null when the feature is off
     */
    INTSnowDepthLoader createSnowDepthLoader();

    /**
     * @return the loader; null when the feature is off
     */
    INTThunderLoader createThunderLoader();

    /**
     * @return the loader; null when the feature is off
     */
    INTWindblowLoader createWindblowLoader();

    /**
     * @return the loader; null when the feature is off
     */
    INTLandmarkLoader createLandmarkLoader();

    /**
     * @return the loader; null when the feature is off
     */
    INTQuadeTixLoader createQuadeTixLoader();

    /**
     * @return the loader; null when the feature is off
     */
    INTMapSpotLoader createMapSpotLoader(NTDatum datum);

    /**
     * @return the loader; null when the feature is off
     */
    INTBusRouteLoader createBusRouteLoader();

    /**
     * @return the loader; null when the feature is off
     */
    INTTrainRouteLoader createTrainRouteLoader();

    /**
     * @return the loader; null when the feature is off
     */
    INTOpenedRoadLoader createOpenedRoadLoader();

    /**
     * @return the loader; null when the feature is off
     */
    INTCustomizedRouteInfoLoader createCustomizedRouteInfoLoader();

    /**
     * @return the loader; null when the feature is off
     */
    INTCustomizedRouteShapeLoader createCustomizedRouteShapeLoader();

    /**
     * @return the loader; null when the feature is off
     */
    INTTurnRestrictionLoader createTurnRestrictionLoader();

    /**
     * @return the loader; null when the feature is off
     */
    INTAnnotationAlongLineLoader createAnnotationAlongLineLoader();

    /**
     * @return the loader; null when the feature is off
     */
    INTRoadsideTreeLoader createRoadsideTreeLoader(NTDatum datum);
}
