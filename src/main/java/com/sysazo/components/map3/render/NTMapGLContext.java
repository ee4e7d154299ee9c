/*
 * Builds and owns the map's drawing set-up on top of an Android Context. The constructor asks the
 * map access object for one loader per data kind and can clear their caches. It records each
 * non-null loader as a lifecycle listener, then builds five fixed layers and a manager for each
 * data kind whose loader exists, plus three managers that need no loader. Layers and managers are
 * kept in insertion-ordered maps, so lifecycle calls, camera updates and intent dispatch reach
 * them in build order. A lock-guarded callback registry posts per-action callbacks to a handler,
 * and the clock controller is cleared on pause and re-armed on resume.
 */
package com.sysazo.components.map3.render;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.text.format.DateFormat;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.map3.options.access.NTMapAccess;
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
import com.sysazo.components.map3.options.access.loader.INTQuadeTixLoader;
import com.sysazo.components.map3.options.access.loader.INTOpenedRoadLoader;
import com.sysazo.components.map3.options.access.loader.INTPaletteLoader;
import com.sysazo.components.map3.options.access.loader.INTPollenLoader;
import com.sysazo.components.map3.options.access.loader.INTPostalCodeShapeAreaPolygonLoader;
import com.sysazo.components.map3.options.access.loader.INTPostalCodeShapeCodeLoader;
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
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;
import com.sysazo.components.map3.render.manager.additiontile.NTAdditionTileManager;
import com.sysazo.components.map3.render.manager.administrativecode.NTAdministrativeCodeManager;
import com.sysazo.components.map3.render.manager.administrativepolygon.NTAdministrativePolygonManager;
import com.sysazo.components.map3.render.manager.annotation.NTMapAnnotationManager;
import com.sysazo.components.map3.render.manager.annotationalongline.NTAnnotationAlongLineManager;
import com.sysazo.components.map3.render.manager.busroute.NTBusRouteManager;
import com.sysazo.components.map3.render.manager.calender.NTCalenderManager;
import com.sysazo.components.map3.render.manager.clustermarker.NTClusterMarkerManager;
import com.sysazo.components.map3.render.manager.config.NTMapMarsConfigManager;
import com.sysazo.components.map3.render.manager.crowdinfo.NTCrowdInfoManager;
import com.sysazo.components.map3.render.manager.customizedroute.NTCustomizedRouteManager;
import com.sysazo.components.map3.render.manager.definedregulation.NTDefinedRegulationManager;
import com.sysazo.components.map3.render.manager.elevation.NTElevationManager;
import com.sysazo.components.map3.render.manager.geojsonfigure.NTGeoJsonFigureManager;
import com.sysazo.components.map3.render.manager.gridfrozenroad.NTGridFrozenRoadManager;
import com.sysazo.components.map3.render.manager.gridweather.NTGridWeatherManager;
import com.sysazo.components.map3.render.manager.landmark.NTLandmarkManager;
import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringManager;
import com.sysazo.components.map3.render.manager.maptile.NTMapTileManager;
import com.sysazo.components.map3.render.manager.quadetix.NTQuadeTixManager;
import com.sysazo.components.map3.render.manager.openedroad.NTOpenedRoadManager;
import com.sysazo.components.map3.render.manager.palette.NTPaletteManager;
import com.sysazo.components.map3.render.manager.pollen.NTPollenManager;
import com.sysazo.components.map3.render.manager.postalcodeshapeareapolygon.NTPostalCodeShapeAreaPolygonManager;
import com.sysazo.components.map3.render.manager.postalcodeshapecode.NTPostalCodeShapeCodeManager;
import com.sysazo.components.map3.render.manager.preloadmap.NTPreloadMapManager;
import com.sysazo.components.map3.render.manager.rainfall.NTRainfallManager;
import com.sysazo.components.map3.render.manager.rainfallgardation.NTRainfallGradationManager;
import com.sysazo.components.map3.render.manager.roadregulation.NTRoadRegulationManager;
import com.sysazo.components.map3.render.manager.roadsidetree.NTRoadsideTreeManager;
import com.sysazo.components.map3.render.manager.roadwidth.NTRoadWidthManager;
import com.sysazo.components.map3.render.manager.snowcover.NTSnowCoverManager;
import com.sysazo.components.map3.render.manager.snowdepth.NTSnowDepthManager;
import com.sysazo.components.map3.render.manager.temperature.NTTemperatureManager;
import com.sysazo.components.map3.render.manager.thunder.NTThunderManager;
import com.sysazo.components.map3.render.manager.trafficinfo.NTTrafficInfoManager;
import com.sysazo.components.map3.render.manager.trainroute.NTTrainRouteManager;
import com.sysazo.components.map3.render.manager.turnrestriction.NTTurnRestrictionManager;
import com.sysazo.components.map3.render.manager.typhoon.NTTyphoonManager;
import com.sysazo.components.map3.render.manager.uvrays.NTUvRaysManager;
import com.sysazo.components.map3.render.manager.weather.NTWeatherInfoManager;
import com.sysazo.components.map3.render.manager.windblow.NTWindblowManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

import app.geo.DatumHolder;

import app.map.layer2.MapRenderer;

import app.map.input.CallbackRegistry;
import app.map.input.ClockController;
import app.map.input.ClockTicker;
import app.map.input.ReceiverRunnable;
import app.map.input.TimerAction;

import app.map.layer2.ImageAnnotation;
import app.map.layer2.MapLayerRenderer;
import app.map.draw.RenderContext;

import app.map.palette.CopyrightLayer;
import app.map.palette.HolidayLayer;
import app.map.palette.LayerBase;
import app.map.palette.LayerType;
import app.map.palette.PaletteLayer;
import app.map.palette.RouteLayer;
import app.map.palette.TimerLayer;

/**
 * マッププレゼンテーションレイヤを管理するクラス
 */
public class NTMapGLContext extends ContextWrapper {

    /**
     * Layer keys are the layer classes' simple names, so this key is "PaletteLayer".
     * getPaletteLayer and getRouteLayer look entries up with these same constants and cast the
     * result, so the object stored under a key must be an instance of the matching class or the
     * getter's cast throws ClassCastException.
     */
    public static final String paletteLayerKey = PaletteLayer.class.getSimpleName();

    public static final String timerLayerKey = TimerLayer.class.getSimpleName();

    public static final String copyrightLayerKey = CopyrightLayer.class.getSimpleName();

    public static final String routeLayerKey = RouteLayer.class.getSimpleName();

    public static final String holidayLayerKey = HolidayLayer.class.getSimpleName();

    /**
     * レイヤの組み合わせ
     */
    public LinkedHashMap<String, LayerBase> layers = new LinkedHashMap<>();

    /**
     * マネージャの組み合わせ
     */
    public LinkedHashMap<String, NTAbstractGLManager> managers = new LinkedHashMap<>();

    /**
     * コンテキストが破棄されたかどうか
     */
    public boolean destroyed = false;

    /**
     * 遅延コールバック登録クラス
     */
    public CallbackRegistry callbackRegistry = new CallbackRegistry();

    /**
     * マネージャリスナ
     */
    public ManagerListener listener = new ManagerListener() {

    };

    /**
     * 地図設定
     */
    public MapLayerRenderer mapSettings;

    /**
     * 日付のコンテキスト
     */
    public ClockController clockUpdater;

    /**
     * 地図描画に必要なレイヤ、マネージャのローダ
     */
    public ImageAnnotation loaders;

    /**
     * Preconditions: mapAccess and datumHolder must be non-null, because both are dereferenced
     * unconditionally below. Any create method may return null; the feature is then dropped, with
     * no loader event and no manager. clearCache only affects loaders whose block calls clearCache
     * below. The holiday, config, congestion, regulation, administrative code, weather-grid and
     * customized route info loaders are never cleared, whatever the flag.
     */
    public NTMapGLContext(Context base, MapLayerRenderer mapSettings, NTMapAccess mapAccess, boolean clearCache, DatumHolder datumHolder) {
        // Must come first in a constructor; after it, every Context method not overridden here is
        // forwarded to base, which is what lets layers and managers receive this object as their
        // Context.
        super(base);
        // 各種設定を保持
        this.mapSettings = mapSettings;
        // 日付コンテキスト
        this.clockUpdater = new ClockController(this);
        // ローダ生成
        loaders = new ImageAnnotation(mapSettings);
        // The datum is read once and passed to the road width, map spot and roadside tree create
        // calls. The train route, opened road and along-line loaders instead receive their datum
        // through setDatum, read from the render context's options rather than from this holder.
        final NTDatum datum = datumHolder.datum;
        //// MapMarsConfig ////
        final INTMapMarsConfigLoader tintMapMarsConfigLoader = mapAccess.createMapMarsConfigLoader();
        // The loader is stored even when null, so later code can test the field to know whether
        // the feature exists. Registration requires the loader to also implement INTLoaderEvent,
        // or the cast throws ClassCastException. Registration order is the order loaders later
        // receive onPause and onDestroy.
        loaders.mapMarsConfigLoader = tintMapMarsConfigLoader;
        if (tintMapMarsConfigLoader != null) {
            loaders.addLoaderEvent((INTLoaderEvent) tintMapMarsConfigLoader);
        }
        //// Holiday ////
        final INTHolidayLoader tintHolidayLoader = mapAccess.createHolidayLoader();
        loaders.holidayLoader = tintHolidayLoader;
        if (tintHolidayLoader != null) {
            loaders.addLoaderEvent((INTLoaderEvent) tintHolidayLoader);
        }
        // palette
        final INTPaletteLoader tintPaletteLoader = mapAccess.createPaletteLoader();
        loaders.paletteLoader = tintPaletteLoader;
        if (tintPaletteLoader != null) {
            // The cache is cleared before the loader is registered for events, so no lifecycle
            // callback can reach it before it is emptied. The same clear-then-register order holds
            // for every block that has a clearCache call.
            if (clearCache) {
                tintPaletteLoader.clearCache();
            }
            loaders.addLoaderEvent((INTLoaderEvent) loaders.paletteLoader);
        }
        // 地図
        final INTMapLoader tintMapLoader = mapAccess.createMapLoader();
        loaders.mapLoader = tintMapLoader;
        if (tintMapLoader != null) {
            if (clearCache) {
                tintMapLoader.clearCache();
            }
            loaders.addLoaderEvent((INTLoaderEvent) loaders.mapLoader);
        }
        // 屋内
        final INTMapIndoorLoader tintIndoorLoader = mapAccess.createIndoorLoader();
        // The indoor loader follows the same clear-then-register steps and is reachable afterwards
        // through loaders.indoorLoader.
        loaders.indoorLoader = tintIndoorLoader;
        if (tintIndoorLoader != null) {
            if (clearCache) {
                tintIndoorLoader.clearCache();
            }
            loaders.addLoaderEvent((INTLoaderEvent) loaders.indoorLoader);
        }
        // 地図アノテーション
        final INTMapAnnotationLoader tintMapAnnotationLoader = mapAccess.createMapAnnotationLoader();
        loaders.mapAnnotationLoader = tintMapAnnotationLoader;
        if (tintMapAnnotationLoader != null) {
            if (clearCache) {
                tintMapAnnotationLoader.clearCache();
            }
            loaders.addLoaderEvent((INTLoaderEvent) loaders.mapAnnotationLoader);
        }
        // 航空
        final INTMapSatelliteLoader tintSatelliteLoader = mapAccess.createSatelliteLoader();
        // The satellite loader is registered for lifecycle events on its own. It is only handed to
        // a manager as the second source of NTMapTileManager, which is built only when the map
        // loader is non-null.
        loaders.satelliteLoader = tintSatelliteLoader;
        if (tintSatelliteLoader != null) {
            if (clearCache) {
                tintSatelliteLoader.clearCache();
            }
            loaders.addLoaderEvent((INTLoaderEvent) loaders.satelliteLoader);
        }
        // 追加タイル
        final Map<String, INTAdditionTileLoader> tintAdditionTileLoaderMap = mapAccess.createAdditionTileLoaderMap();
        // The map is stored even when null or empty, but the loop runs only for a non-empty map.
        // Each tile loader in it is cleared if requested and registered one by one, in the map's
        // iteration order.
        loaders.additionTileLoaderMap = tintAdditionTileLoaderMap;
        if (tintAdditionTileLoaderMap != null && !tintAdditionTileLoaderMap.isEmpty()) {
            for (INTAdditionTileLoader additionTileLoader : loaders.additionTileLoaderMap.values()) {
                if (clearCache) {
                    additionTileLoader.clearCache();
                }
                loaders.addLoaderEvent((INTLoaderEvent) additionTileLoader);
            }
        }
        // 渋滞
        final INTTrafficCongestionLoader tintTrafficCongestionLoader = mapAccess.createTrafficCongestionLoader();
        // Congestion and regulation data are never cache-cleared here. Both loaders must be
        // non-null for the traffic manager to be built further down.
        loaders.trafficCongestionLoader = tintTrafficCongestionLoader;
        if (tintTrafficCongestionLoader != null) {
            loaders.addLoaderEvent((INTLoaderEvent) tintTrafficCongestionLoader);
        }
        // 規制
        final INTTrafficRegulationLoader tintTrafficRegulationLoader = mapAccess.createTrafficRegulationLoader();
        loaders.trafficRegulationLoader = tintTrafficRegulationLoader;
        if (tintTrafficRegulationLoader != null) {
            loaders.addLoaderEvent((INTLoaderEvent) tintTrafficRegulationLoader);
        }
        // 詳細交通情報
        final INTTrafficFineLoader tintTrafficFineLoader = mapAccess.createTrafficFineLoader();
        // The fine traffic loader is optional for the traffic manager: it is passed through even
        // when null, while congestion and regulation are required.
        loaders.trafficFineLoader = tintTrafficFineLoader;
        if (tintTrafficFineLoader != null) {
            if (clearCache) {
                tintTrafficFineLoader.clearCache();
            }
            loaders.addLoaderEvent((INTLoaderEvent) loaders.trafficFineLoader);
        }
        // 定義済み規制
        final INTDefinedRegulationLoader tintDefinedRegulationLoader = mapAccess.createDefinedRegulationLoader();
        loaders.definedRegulationLoader = tintDefinedRegulationLoader;
        if (tintDefinedRegulationLoader != null) {
            if (clearCache) {
                tintDefinedRegulationLoader.clearCache();
            }
            loaders.addLoaderEvent((INTLoaderEvent) loaders.definedRegulationLoader);
        }
        // 道路規制
        final INTRoadRegulationLoader tintRoadRegulationLoader = mapAccess.createRoadRegulationLoader();
        loaders.roadRegulationLoader = tintRoadRegulationLoader;
        if (tintRoadRegulationLoader != null) {
            if (clearCache) {
                tintRoadRegulationLoader.clearCache();
            }
            loaders.addLoaderEvent((INTLoaderEvent) loaders.roadRegulationLoader);
        }
        // 道路幅
        final INTRoadWidthLoader tintRoadWidthLoader = mapAccess.createRoadWidthLoader(datum);
        // One of three loaders built with the datum read at the top of the constructor; the others
        // are the map spot and roadside tree loaders.
        loaders.roadWidthLoader = tintRoadWidthLoader;
        if (tintRoadWidthLoader != null) {
            if (clearCache) {
                tintRoadWidthLoader.clearCache();
            }
            loaders.addLoaderEvent((INTLoaderEvent) loaders.roadWidthLoader);
        }
        // 行政コード
        final INTAdministrativeCodeLoader tintAdministrativeCodeLoader = mapAccess.createAdministrativeCodeLoader();
        loaders.administrativeCodeLoader = tintAdministrativeCodeLoader;
        if (tintAdministrativeCodeLoader != null) {
            loaders.addLoaderEvent((INTLoaderEvent) tintAdministrativeCodeLoader);
        }
        // 行政ポリゴン
        final INTAdministrativePolygonLoader tintAdministrativePolygonLoader = mapAccess.createAdministrativePolygonLoader();
        loaders.administrativePolygonLoader = tintAdministrativePolygonLoader;
        if (tintAdministrativePolygonLoader != null) {
            if (clearCache) {
                tintAdministrativePolygonLoader.clearCache();
            }
            loaders.addLoaderEvent((INTLoaderEvent) loaders.administrativePolygonLoader);
        }
        // 郵便番号コード
        final INTPostalCodeShapeCodeLoader tintPostalCodeShapeCodeLoader = mapAccess.createPostalCodeShapeCodeLoader();
        loaders.postalCodeShapeCodeLoader = tintPostalCodeShapeCodeLoader;
        if (tintPostalCodeShapeCodeLoader != null) {
            if (clearCache) {
                tintPostalCodeShapeCodeLoader.clearCache();
            }
            loaders.addLoaderEvent((INTLoaderEvent) loaders.postalCodeShapeCodeLoader);
        }
        // 郵便番号ポリゴン
        final INTPostalCodeShapeAreaPolygonLoader tintPostalCodeShapeAreaPolygonLoader = mapAccess.createPostalCodeShapeAreaPolygonLoader();
        loaders.postalCodeShapeAreaPolygonLoader = tintPostalCodeShapeAreaPolygonLoader;
        if (tintPostalCodeShapeAreaPolygonLoader != null) {
            if (clearCache) {
                tintPostalCodeShapeAreaPolygonLoader.clearCache();
            }
            loaders.addLoaderEvent((INTLoaderEvent) loaders.postalCodeShapeAreaPolygonLoader);
        }
        // 標高
        final INTElevationLoader tintElevationLoader = mapAccess.createElevationLoader();
        // Elevation, crowd, UV, rainfall, weather-grid, frozen road, pollen, temperature, typhoon,
        // snow and thunder loaders are registered without a cache clear, whatever clearCache is
        // set to.
        loaders.elevationLoader = tintElevationLoader;
        if (tintElevationLoader != null) {
            loaders.addLoaderEvent((INTLoaderEvent) tintElevationLoader);
        }
        // 混雑度
        final INTCrowdInfoLoader tintCrowdInfoLoader = mapAccess.createCrowdInfoLoader();
        loaders.crowdInfoLoader = tintCrowdInfoLoader;
        if (tintCrowdInfoLoader != null) {
            loaders.addLoaderEvent((INTLoaderEvent) tintCrowdInfoLoader);
        }
        // 紫外線
        final INTUvRaysLoader tintUvRaysLoader = mapAccess.createUvRaysLoader();
        loaders.uvRaysLoader = tintUvRaysLoader;
        if (tintUvRaysLoader != null) {
            loaders.addLoaderEvent((INTLoaderEvent) tintUvRaysLoader);
        }
        // 累積降水量
        final INTRainfallLoader tintRainfallLoader = mapAccess.createRainfallLoader();
        // A single rainfall loader is created and registered once, but two managers are built from
        // it later: the content manager and the gradation manager.
        loaders.rainfallLoader = tintRainfallLoader;
        if (tintRainfallLoader != null) {
            loaders.addLoaderEvent((INTLoaderEvent) tintRainfallLoader);
        }
        // 気象系情報
        final INTGridWeatherLoader tintGridWeatherLoader = mapAccess.createGridWeatherLoader();
        loaders.gridWeatherLoader = tintGridWeatherLoader;
        if (tintGridWeatherLoader != null) {
            loaders.addLoaderEvent((INTLoaderEvent) tintGridWeatherLoader);
        }
        // 凍結路
        final INTGridFrozenRoadLoader tintGridFrozenRoadLoader = mapAccess.createGridFrozenRoadLoader();
        loaders.gridFrozenRoadLoader = tintGridFrozenRoadLoader;
        if (tintGridFrozenRoadLoader != null) {
            loaders.addLoaderEvent((INTLoaderEvent) tintGridFrozenRoadLoader);
        }
        // 花粉
        final INTPollenLoader tintPollenLoader = mapAccess.createPollenLoader();
        loaders.pollenLoader = tintPollenLoader;
        if (tintPollenLoader != null) {
            loaders.addLoaderEvent((INTLoaderEvent) tintPollenLoader);
        }
        // 気温
        final INTTemperatureLoader tintTemperatureLoader = mapAccess.createTemperatureLoader();
        loaders.temperatureLoader = tintTemperatureLoader;
        if (tintTemperatureLoader != null) {
            loaders.addLoaderEvent((INTLoaderEvent) tintTemperatureLoader);
        }
        // 台風
        final INTTyphoonLoader tintTyphoonLoader = mapAccess.createTyphoonLoader();
        loaders.typhoonLoader = tintTyphoonLoader;
        if (tintTyphoonLoader != null) {
            loaders.addLoaderEvent((INTLoaderEvent) tintTyphoonLoader);
        }
        // 雪雲
        final INTSnowCoverLoader tintSnowCoverLoader = mapAccess.createSnowCoverLoader();
        loaders.snowCoverLoader = tintSnowCoverLoader;
        if (tintSnowCoverLoader != null) {
            loaders.addLoaderEvent((INTLoaderEvent) tintSnowCoverLoader);
        }
        // 積雪深予測
        final INTSnowDepthLoader tintSnowDepthLoader = mapAccess.createSnowDepthLoader();
        loaders.snowDepthLoader = tintSnowDepthLoader;
        if (tintSnowDepthLoader != null) {
            loaders.addLoaderEvent((INTLoaderEvent) tintSnowDepthLoader);
        }
        // 落雷
        final INTThunderLoader tintThunderLoader = mapAccess.createThunderLoader();
        loaders.thunderLoader = tintThunderLoader;
        if (tintThunderLoader != null) {
            loaders.addLoaderEvent((INTLoaderEvent) tintThunderLoader);
        }
        // 風
        final INTWindblowLoader tintWindblowLoader = mapAccess.createWindblowLoader();
        loaders.windblowLoader = tintWindblowLoader;
        if (tintWindblowLoader != null) {
            loaders.addLoaderEvent((INTLoaderEvent) tintWindblowLoader);
        }
        //ランドマーク
        final INTLandmarkLoader tintLandmarkLoader = mapAccess.createLandmarkLoader();
        // From here on, every block except customized route info clears its cache when clearCache
        // is true before registering.
        loaders.landmarkLoader = tintLandmarkLoader;
        if (tintLandmarkLoader != null) {
            if (clearCache) {
                tintLandmarkLoader.clearCache();
            }
            loaders.addLoaderEvent((INTLoaderEvent) loaders.landmarkLoader);
        }
        // メッシュクラスター
        final INTQuadeTixLoader tintQuadeTixLoader = mapAccess.createQuadeTixLoader();
        loaders.quadeTixLoader = tintQuadeTixLoader;
        if (tintQuadeTixLoader != null) {
            if (clearCache) {
                tintQuadeTixLoader.clearCache();
            }
            loaders.addLoaderEvent((INTLoaderEvent) loaders.quadeTixLoader);
        }
        // マップスポット
        final INTMapSpotLoader tintMapSpotLoader = mapAccess.createMapSpotLoader(datum);
        // Like road width, the map spot loader receives the constructor's datum at creation rather
        // than through setDatum.
        loaders.mapSpotLoader = tintMapSpotLoader;
        if (tintMapSpotLoader != null) {
            if (clearCache) {
                tintMapSpotLoader.clearCache();
            }
            loaders.addLoaderEvent((INTLoaderEvent) loaders.mapSpotLoader);
        }
        //// バス路線 ////
        final INTBusRouteLoader tintBusRouteLoader = mapAccess.createBusRouteLoader();
        loaders.busRouteLoader = tintBusRouteLoader;
        if (tintBusRouteLoader != null) {
            if (clearCache) {
                tintBusRouteLoader.clearCache();
            }
            loaders.addLoaderEvent((INTLoaderEvent) loaders.busRouteLoader);
        }
        // 鉄道路線
        final INTTrainRouteLoader tintTrainRouteLoader = mapAccess.createTrainRouteLoader();
        // Here the datum is set after the cache clear and before addLoaderEvent, so the loader has
        // a datum before any lifecycle call can reach it.
        loaders.trainRouteLoader = tintTrainRouteLoader;
        if (tintTrainRouteLoader != null) {
            if (clearCache) {
                tintTrainRouteLoader.clearCache();
            }
            // The render context held by loaders must be a MapLayerRenderer, or this cast throws
            // ClassCastException. The same applies to the opened road and along-line loaders
            // below.
            loaders.trainRouteLoader.setDatum(((MapLayerRenderer) loaders.renderContext).options.datum);
            loaders.addLoaderEvent((INTLoaderEvent) loaders.trainRouteLoader);
        }
        // 開通道路
        final INTOpenedRoadLoader tintOpenedLoader = mapAccess.createOpenedRoadLoader();
        loaders.openedRoadLoader = tintOpenedLoader;
        if (tintOpenedLoader != null) {
            if (clearCache) {
                tintOpenedLoader.clearCache();
            }
            // Same ordering as the train route block: clear, set the datum from the render
            // options, then register.
            loaders.openedRoadLoader.setDatum(((MapLayerRenderer) loaders.renderContext).options.datum);
            loaders.addLoaderEvent((INTLoaderEvent) loaders.openedRoadLoader);
        }
        // カスタマイズルート情報
        final INTCustomizedRouteInfoLoader tintCustomizedRouteInfoLoader = mapAccess.createCustomizedRouteInfoLoader();
        // Only the info half of the customized route pair is created here; the manager below needs
        // both this and the shape loader to be non-null.
        loaders.customizedRouteInfoLoader = tintCustomizedRouteInfoLoader;
        if (tintCustomizedRouteInfoLoader != null) {
            loaders.addLoaderEvent((INTLoaderEvent) tintCustomizedRouteInfoLoader);
        }
        // カスタマイズルート
        final INTCustomizedRouteShapeLoader tintCustomizedRouteShapeLoader = mapAccess.createCustomizedRouteShapeLoader();
        loaders.customizedRouteShapeLoader = tintCustomizedRouteShapeLoader;
        if (tintCustomizedRouteShapeLoader != null) {
            if (clearCache) {
                tintCustomizedRouteShapeLoader.clearCache();
            }
            loaders.addLoaderEvent((INTLoaderEvent) loaders.customizedRouteShapeLoader);
        }
        // 右左折規制
        final INTTurnRestrictionLoader tintTurnRestrictionLoader = mapAccess.createTurnRestrictionLoader();
        loaders.turnRestrictionLoader = tintTurnRestrictionLoader;
        if (tintTurnRestrictionLoader != null) {
            if (clearCache) {
                tintTurnRestrictionLoader.clearCache();
            }
            loaders.addLoaderEvent((INTLoaderEvent) loaders.turnRestrictionLoader);
        }
        // 路線沿いアノテーション
        final INTAnnotationAlongLineLoader tintAnnotationAlongLineLoader = mapAccess.createAnnotationAlongLineLoader();
        loaders.annotationAlongLineLoader = tintAnnotationAlongLineLoader;
        if (tintAnnotationAlongLineLoader != null) {
            if (clearCache) {
                tintAnnotationAlongLineLoader.clearCache();
            }
            // The along-line loader gets the same render-options datum as the train route and
            // opened road loaders, again before it is registered.
            loaders.annotationAlongLineLoader.setDatum(((MapLayerRenderer) loaders.renderContext).options.datum);
            loaders.addLoaderEvent((INTLoaderEvent) loaders.annotationAlongLineLoader);
        }
        // 街路樹
        final INTRoadsideTreeLoader tintRoadsideTreeLoader = mapAccess.createRoadsideTreeLoader(datum);
        // The roadside tree loader is the last one registered, so it is the last to receive
        // onPause and onDestroy.
        loaders.roadsideTreeLoader = tintRoadsideTreeLoader;
        if (tintRoadsideTreeLoader != null) {
            if (clearCache) {
                tintRoadsideTreeLoader.clearCache();
            }
            loaders.addLoaderEvent((INTLoaderEvent) loaders.roadsideTreeLoader);
        }
        // レイヤの作成
        this.layers.put(paletteLayerKey, new PaletteLayer(this));
        this.layers.put(timerLayerKey, new TimerLayer(this));
        this.layers.put(copyrightLayerKey, new CopyrightLayer(this));
        this.layers.put(routeLayerKey, new RouteLayer(this));
        this.layers.put(holidayLayerKey, new HolidayLayer(this));
        // マネージャの作成
        //// MapMarsConfig ////
        NTMapMarsConfigManager tntMapMarsConfigManager = null;
        // Each manager section repeats one shape. Read the loader back from the loaders holder,
        // build the manager only if the loader is non-null, then register it under a string
        // literal. The literal must match the one its getter uses, or the getter returns null.
        final INTMapMarsConfigLoader mapMarsConfigLoader = this.loaders.mapMarsConfigLoader;
        if (mapMarsConfigLoader != null) {
            tntMapMarsConfigManager = new NTMapMarsConfigManager(this, mapMarsConfigLoader);
        }
        if (tntMapMarsConfigManager != null) {
            this.managers.put("NTMapMarsConfigManager", tntMapMarsConfigManager);
        }
        //// Holiday ////
        NTCalenderManager tintCalenderManager = null;
        final INTHolidayLoader holidayLoader = this.loaders.holidayLoader;
        if (holidayLoader != null) {
            tintCalenderManager = new NTCalenderManager(this, holidayLoader);
        }
        if (tintCalenderManager != null) {
            this.managers.put("NTCalenderManager", tintCalenderManager);
        }
        //// Palette ////
        NTPaletteManager tntPaletteManager = null;
        final INTPaletteLoader paletteLoader = this.loaders.paletteLoader;
        if (paletteLoader != null) {
            tntPaletteManager = new NTPaletteManager(this, paletteLoader);
        }
        if (tntPaletteManager != null) {
            // Only the palette manager is given the listener, and it receives the object held in
            // the field at this moment. Assigning a new object to listener later does not pass it
            // to the palette manager from this code.
            tntPaletteManager.setListener(this.listener);
            this.managers.put("NTPaletteManager", tntPaletteManager);
        }
        //// ベース地図 ////
        NTMapTileManager tintMapTileManager = null;
        final INTMapLoader mapLoader = this.loaders.mapLoader;
        final INTMapSatelliteLoader mapSatelliteLoader = this.loaders.satelliteLoader;
        if (mapLoader != null) {
            // The tile manager takes the base map loader and the satellite loader. The satellite
            // loader may be null here, but the manager is built only when the base map loader
            // exists.
            tintMapTileManager = new NTMapTileManager(this, mapLoader, mapSatelliteLoader);
        }
        if (tintMapTileManager != null) {
            this.managers.put("NTMapTileManager", tintMapTileManager);
        }
        //// 地図アノテーション ////
        NTMapAnnotationManager tintMapAnnotationManager = null;
        final INTMapAnnotationLoader mapAnnotationLoader = this.loaders.mapAnnotationLoader;
        if (mapAnnotationLoader != null) {
            tintMapAnnotationManager = new NTMapAnnotationManager(this, mapAnnotationLoader);
        }
        if (tintMapAnnotationManager != null) {
            this.managers.put("NTMapAnnotationManager", tintMapAnnotationManager);
        }
        //// 追加タイル ////
        NTAdditionTileManager tintAdditionTileManager = null;
        final Map<String, INTAdditionTileLoader> additionTileLoaderMap = this.loaders.additionTileLoaderMap;
        if (additionTileLoaderMap != null && !additionTileLoaderMap.isEmpty()) {
            // The addition tile manager is built only for a non-empty map. An empty or null map
            // leaves it unregistered, and getAdditionTileManager then returns null.
            tintAdditionTileManager = new NTAdditionTileManager(this, additionTileLoaderMap);
        }
        if (tintAdditionTileManager != null) {
            this.managers.put("NTAdditionTileManager", tintAdditionTileManager);
        }
        //// 事前地図ローダ ////
        NTPreloadMapManager tntPreloadMapManager = null;
        final INTMapLoader mapLoader2 = this.loaders.mapLoader;
        if (mapLoader2 != null) {
            // The preload manager shares the same map loader instance as the tile manager; it is
            // registered after the addition tile manager, so it is notified after it in every
            // loop.
            tntPreloadMapManager = new NTPreloadMapManager(this, mapLoader2);
        }
        if (tntPreloadMapManager != null) {
            this.managers.put("NTPreloadMapManager", tntPreloadMapManager);
        }
        //// 渋滞・規制情報 ////
        NTTrafficInfoManager tintTrafficInfoManager = null;
        final INTTrafficCongestionLoader trafficCongestionLoader = this.loaders.trafficCongestionLoader;
        final INTTrafficRegulationLoader trafficRegulationLoader = this.loaders.trafficRegulationLoader;
        final INTTrafficFineLoader trafficFineLoader = this.loaders.trafficFineLoader;
        // Both congestion and regulation loaders are required. If either is null, no traffic
        // manager exists, even though the other loader is still registered for lifecycle events.
        // The fine loader may be null and is passed through as is.
        if (trafficCongestionLoader != null && trafficRegulationLoader != null) {
            tintTrafficInfoManager = new NTTrafficInfoManager(this,
                    trafficCongestionLoader, trafficRegulationLoader, trafficFineLoader);
        }
        if (tintTrafficInfoManager != null) {
            this.managers.put("NTTrafficInfoManager", tintTrafficInfoManager);
        }
        //// 定義済み規制 ////
        NTDefinedRegulationManager tintDefinedRegulationManager = null;
        final INTDefinedRegulationLoader definedRegulationLoader = this.loaders.definedRegulationLoader;
        if (definedRegulationLoader != null) {
            tintDefinedRegulationManager = new NTDefinedRegulationManager(this, definedRegulationLoader);
        }
        if (tintDefinedRegulationManager != null) {
            this.managers.put("NTDefinedRegulationManager", tintDefinedRegulationManager);
        }
        //// 道路規制 ////
        NTRoadRegulationManager ntRoadRegulationManager = null;
        final INTRoadRegulationLoader roadRegulationLoader = this.loaders.roadRegulationLoader;
        if (roadRegulationLoader != null) {
            ntRoadRegulationManager = new NTRoadRegulationManager(this, roadRegulationLoader);
        }
        if (ntRoadRegulationManager != null) {
            this.managers.put("NTRoadRegulationManager", ntRoadRegulationManager);
        }
        //// 道路幅 ////
        NTRoadWidthManager tintRoadWidthManager = null;
        final INTRoadWidthLoader roadWidthLoader = this.loaders.roadWidthLoader;
        if (roadWidthLoader != null) {
            tintRoadWidthManager = new NTRoadWidthManager(this, roadWidthLoader);
        }
        if (tintRoadWidthManager != null) {
            this.managers.put("NTRoadWidthManager", tintRoadWidthManager);
        }
        //// 行政コード ////
        NTAdministrativeCodeManager tintAdministrativeCodeManager = null;
        final INTAdministrativeCodeLoader administrativeCodeLoader = this.loaders.administrativeCodeLoader;
        if (administrativeCodeLoader != null) {
            tintAdministrativeCodeManager = new NTAdministrativeCodeManager(this, administrativeCodeLoader);
        }
        if (tintAdministrativeCodeManager != null) {
            this.managers.put("NTAdministrativeCodeManager", tintAdministrativeCodeManager);
        }
        //// 行政ポリゴン ////
        NTAdministrativePolygonManager ntAdministrativePolygonManager = null;
        final INTAdministrativePolygonLoader administrativePolygonLoader = this.loaders.administrativePolygonLoader;
        if (administrativePolygonLoader != null) {
            ntAdministrativePolygonManager = new NTAdministrativePolygonManager(this, administrativePolygonLoader);
        }
        if (ntAdministrativePolygonManager != null) {
            this.managers.put("NTAdministrativePolygonManager", ntAdministrativePolygonManager);
        }
        //// 郵便番号コード ////
        NTPostalCodeShapeCodeManager ntPostalCodeShapeCodeManager = null;
        final INTPostalCodeShapeCodeLoader postalCodeShapeCodeLoader = this.loaders.postalCodeShapeCodeLoader;
        if (postalCodeShapeCodeLoader != null) {
            ntPostalCodeShapeCodeManager = new NTPostalCodeShapeCodeManager(this, postalCodeShapeCodeLoader);
        }
        if (ntPostalCodeShapeCodeManager != null) {
            this.managers.put("NTPostalCodeShapeCodeManager", ntPostalCodeShapeCodeManager);
        }
        //// 郵便番号ポリゴン ////
        NTPostalCodeShapeAreaPolygonManager ntPostalCodeShapeAreaPolygonManager = null;
        final INTPostalCodeShapeAreaPolygonLoader postalCodeShapeAreaPolygonLoader = this.loaders.postalCodeShapeAreaPolygonLoader;
        if (postalCodeShapeAreaPolygonLoader != null) {
            ntPostalCodeShapeAreaPolygonManager = new NTPostalCodeShapeAreaPolygonManager(this, postalCodeShapeAreaPolygonLoader);
        }
        if (ntPostalCodeShapeAreaPolygonManager != null) {
            this.managers.put("NTPostalCodeShapeAreaPolygonManager", ntPostalCodeShapeAreaPolygonManager);
        }
        //// 標高 ////
        NTElevationManager ntElevationManager = null;
        final INTElevationLoader elevationLoader = this.loaders.elevationLoader;
        if (elevationLoader != null) {
            ntElevationManager = new NTElevationManager(this, elevationLoader);
        }
        if (ntElevationManager != null) {
            this.managers.put("NTElevationManager", ntElevationManager);
        }
        //// 混雑度 ////
        NTCrowdInfoManager ntCrowdInfoManager = null;
        final INTCrowdInfoLoader crowdInfoLoader = this.loaders.crowdInfoLoader;
        if (crowdInfoLoader != null) {
            ntCrowdInfoManager = new NTCrowdInfoManager(this, crowdInfoLoader);
        }
        if (ntCrowdInfoManager != null) {
            this.managers.put("NTCrowdInfoManager", ntCrowdInfoManager);
        }
        //// 紫外線 ////
        NTUvRaysManager ntUvRaysManager = null;
        final INTUvRaysLoader uvRaysLoader = this.loaders.uvRaysLoader;
        if (uvRaysLoader != null) {
            ntUvRaysManager = new NTUvRaysManager(this, uvRaysLoader);
        }
        if (ntUvRaysManager != null) {
            this.managers.put("NTUvRaysManager", ntUvRaysManager);
        }
        //// 累積降水量(コンテンツ) ////
        NTRainfallManager ntRainfallManager = null;
        final INTRainfallLoader rainfallLoader = this.loaders.rainfallLoader;
        if (rainfallLoader != null) {
            ntRainfallManager = new NTRainfallManager(this, rainfallLoader);
        }
        if (ntRainfallManager != null) {
            this.managers.put("NTRainfallManager", ntRainfallManager);
        }
        //// 累積降水量(グラデーション) ////
        NTRainfallGradationManager ntRainfallGradationManager = null;
        final INTRainfallLoader rainfallLoader2 = this.loaders.rainfallLoader;
        if (rainfallLoader2 != null) {
            // The gradation manager is built from the same rainfall loader as the content manager
            // and is registered right after it, so the two are always present or absent together.
            ntRainfallGradationManager = new NTRainfallGradationManager(this, rainfallLoader2);
        }
        if (ntRainfallGradationManager != null) {
            this.managers.put("NTRainfallGradationManager", ntRainfallGradationManager);
        }
        //// 気象系情報 ////
        NTGridWeatherManager ntGridWeatherManager = null;
        final INTGridWeatherLoader ntGridWeatherLoader = this.loaders.gridWeatherLoader;
        if (ntGridWeatherLoader != null) {
            ntGridWeatherManager = new NTGridWeatherManager(this, ntGridWeatherLoader);
        }
        if (ntGridWeatherManager != null) {
            this.managers.put("NTGridWeatherManager", ntGridWeatherManager);
        }
        //// 凍結路 ////
        NTGridFrozenRoadManager ntGridFrozenRoadManager = null;
        final INTGridFrozenRoadLoader ntGridFrozenRoadLoader = this.loaders.gridFrozenRoadLoader;
        if (ntGridFrozenRoadLoader != null) {
            ntGridFrozenRoadManager = new NTGridFrozenRoadManager(this, ntGridFrozenRoadLoader);
        }
        if (ntGridFrozenRoadManager != null) {
            this.managers.put("NTGridFrozenRoadManager", ntGridFrozenRoadManager);
        }
        //// 花粉 ////
        NTPollenManager ntPollenManager = null;
        final INTPollenLoader pollenLoader = this.loaders.pollenLoader;
        if (pollenLoader != null) {
            ntPollenManager = new NTPollenManager(this, pollenLoader);
        }
        if (ntPollenManager != null) {
            this.managers.put("NTPollenManager", ntPollenManager);
        }
        //// 気温 ////
        NTTemperatureManager ntTemperatureManager = null;
        final INTTemperatureLoader temperatureLoader = this.loaders.temperatureLoader;
        if (temperatureLoader != null) {
            ntTemperatureManager = new NTTemperatureManager(this, temperatureLoader);
        }
        if (ntTemperatureManager != null) {
            this.managers.put("NTTemperatureManager", ntTemperatureManager);
        }
        //// 台風 ////
        NTTyphoonManager ntTyphoonManager = null;
        final INTTyphoonLoader typhoonLoader = this.loaders.typhoonLoader;
        if (typhoonLoader != null) {
            ntTyphoonManager = new NTTyphoonManager(this, typhoonLoader);
        }
        if (ntTyphoonManager != null) {
            this.managers.put("NTTyphoonManager", ntTyphoonManager);
        }
        //// 雪雲 ////
        NTSnowCoverManager ntSnowCoverManager = null;
        final INTSnowCoverLoader snowCoverLoader = this.loaders.snowCoverLoader;
        if (snowCoverLoader != null) {
            ntSnowCoverManager = new NTSnowCoverManager(this, snowCoverLoader);
        }
        if (ntSnowCoverManager != null) {
            this.managers.put("NTSnowCoverManager", ntSnowCoverManager);
        }
        //// 積雪深予測 ////
        NTSnowDepthManager ntSnowDepthManager = null;
        final INTSnowDepthLoader snowDepthLoader = this.loaders.snowDepthLoader;
        if (snowDepthLoader != null) {
            ntSnowDepthManager = new NTSnowDepthManager(this, snowDepthLoader);
        }
        if (ntSnowDepthManager != null) {
            this.managers.put("NTSnowDepthManager", ntSnowDepthManager);
        }
        //// 落雷 ////
        NTThunderManager ntThunderManager = null;
        final INTThunderLoader thunderLoader = this.loaders.thunderLoader;
        if (thunderLoader != null) {
            ntThunderManager = new NTThunderManager(this, thunderLoader);
        }
        if (ntThunderManager != null) {
            this.managers.put("NTThunderManager", ntThunderManager);
        }
        //// 風 ////
        NTWindblowManager ntWindblowManager = null;
        final INTWindblowLoader windblowLoader = this.loaders.windblowLoader;
        if (windblowLoader != null) {
            ntWindblowManager = new NTWindblowManager(this, windblowLoader);
        }
        if (ntWindblowManager != null) {
            this.managers.put("NTWindblowManager", ntWindblowManager);
        }
        //// ランドマーク ////
        NTLandmarkManager ntLandmarkManager = null;
        final INTLandmarkLoader landmarkLoader = this.loaders.landmarkLoader;
        if (landmarkLoader != null) {
            ntLandmarkManager = new NTLandmarkManager(this, landmarkLoader);
        }
        if (ntLandmarkManager != null) {
            this.managers.put("NTLandmarkManager", ntLandmarkManager);
        }
        //// 気象情報 ////
        final NTWeatherInfoManager ntWeatherInfoManager = new NTWeatherInfoManager(this);
        this.managers.put("NTWeatherInfoManager", ntWeatherInfoManager);
        //// GeoJson ////
        final NTGeoJsonFigureManager ntGeoJsonFigureManager = new NTGeoJsonFigureManager(this);
        this.managers.put("NTGeoJsonFigureManager", ntGeoJsonFigureManager);
        // メッシュクラスター
        NTQuadeTixManager ntQuadeTixManager = null;
        final INTQuadeTixLoader quadeTixLoader = this.loaders.quadeTixLoader;
        if (quadeTixLoader != null) {
            // The cluster-mesh manager follows the same null-check pattern; it is registered after
            // GeoJSON and before the route-type managers.
            ntQuadeTixManager = new NTQuadeTixManager(this, quadeTixLoader);
        }
        if (ntQuadeTixManager != null) {
            this.managers.put("NTQuadeTixManager", ntQuadeTixManager);
        }
        //// バス路線 ////
        NTBusRouteManager ntBusRouteManager = null;
        final INTBusRouteLoader busRouteLoader = this.loaders.busRouteLoader;
        if (busRouteLoader != null) {
            ntBusRouteManager = new NTBusRouteManager(this, busRouteLoader);
        }
        if (ntBusRouteManager != null) {
            this.managers.put("NTBusRouteManager", ntBusRouteManager);
        }
        //// 電車 ////
        NTTrainRouteManager ntTrainRouteManager = null;
        final INTTrainRouteLoader trainRouteLoader = this.loaders.trainRouteLoader;
        if (trainRouteLoader != null) {
            ntTrainRouteManager = new NTTrainRouteManager(this, trainRouteLoader);
        }
        if (ntTrainRouteManager != null) {
            this.managers.put("NTTrainRouteManager", ntTrainRouteManager);
        }
        //// 開通道路 ////
        NTOpenedRoadManager ntOpenedRouteManager = null;
        final INTOpenedRoadLoader openedRoadLoader = this.loaders.openedRoadLoader;
        if (openedRoadLoader != null) {
            ntOpenedRouteManager = new NTOpenedRoadManager(this, openedRoadLoader);
        }
        if (ntOpenedRouteManager != null) {
            this.managers.put("NTOpenedRoadManager", ntOpenedRouteManager);
        }
        //// 路線沿い ////
        NTAnnotationAlongLineManager ntAnnotationAlongLineManager = null;
        final INTAnnotationAlongLineLoader annotationAlongLineLoader = this.loaders.annotationAlongLineLoader;
        if (annotationAlongLineLoader != null) {
            ntAnnotationAlongLineManager = new NTAnnotationAlongLineManager(this, annotationAlongLineLoader);
        }
        if (ntAnnotationAlongLineManager != null) {
            this.managers.put("NTAnnotationAlongLineManager", ntAnnotationAlongLineManager);
        }
        //// カスタマイズルート ////
        NTCustomizedRouteManager ntCustomizedRouteManager = null;
        final INTCustomizedRouteInfoLoader customizedRouteInfoLoader = this.loaders.customizedRouteInfoLoader;
        final INTCustomizedRouteShapeLoader customizedRouteShapeLoader = this.loaders.customizedRouteShapeLoader;
        // A customized route manager needs both the info and the shape loader. A shape loader
        // alone is registered and cache-cleared but gets no manager.
        if (customizedRouteInfoLoader != null && customizedRouteShapeLoader != null) {
            ntCustomizedRouteManager = new NTCustomizedRouteManager(this,
                    customizedRouteInfoLoader, customizedRouteShapeLoader);
        }
        if (ntCustomizedRouteManager != null) {
            this.managers.put("NTCustomizedRouteManager", ntCustomizedRouteManager);
        }
        //// マップスポット ////
        NTMapSpotLetteringManager ntMapSpotLetteringManager = null;
        final INTMapSpotLoader mapSpotLoader = this.loaders.mapSpotLoader;
        if (mapSpotLoader != null) {
            ntMapSpotLetteringManager = new NTMapSpotLetteringManager(this, mapSpotLoader);
        }
        if (ntMapSpotLetteringManager != null) {
            this.managers.put("NTMapSpotLetteringManager", ntMapSpotLetteringManager);
        }
        //// クラスターマーカー ////
        final NTClusterMarkerManager clusterMarkerManager = new NTClusterMarkerManager(this);
        this.managers.put("NTClusterMarkerManager", clusterMarkerManager);
        //// 右左折規制 ////
        NTTurnRestrictionManager ntTurnRestrictionManager = null;
        final INTTurnRestrictionLoader turnRestrictionLoader = this.loaders.turnRestrictionLoader;
        if (turnRestrictionLoader != null) {
            ntTurnRestrictionManager = new NTTurnRestrictionManager(this, turnRestrictionLoader);
        }
        if (ntTurnRestrictionManager != null) {
            this.managers.put("NTTurnRestrictionManager", ntTurnRestrictionManager);
        }
        //// 街路樹 ////
        NTRoadsideTreeManager ntRoadsideTreeManager = null;
        final INTRoadsideTreeLoader roadsideTreeLoader = this.loaders.roadsideTreeLoader;
        if (roadsideTreeLoader != null) {
            ntRoadsideTreeManager = new NTRoadsideTreeManager(this, roadsideTreeLoader);
        }
        if (ntRoadsideTreeManager != null) {
            // The roadside tree manager is the last entry. With every loader present, the final
            // order runs from config, calendar and palette through to cluster marker, turn
            // restriction and roadside tree.
            this.managers.put("NTRoadsideTreeManager", ntRoadsideTreeManager);
        }
    }

    /**
     * このコンテキストに登録されたマネージャにインテントを渡す
     *
     * @param layer  レイヤを指定
     * @param intent インテント
     */
    public final void dispatchIntent(final LayerType layer, Intent intent) {
        // Every registered manager receives the layer and intent unchanged, in registration order.
        // Nothing here filters by layer, and the intent is not copied per manager.
        for (final NTAbstractGLManager value : this.managers.values()) {
            value.notifyHandlerEvent(layer, intent);
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////
    //// ActivityとRendererからのイベントディスパッチ ////
    //////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * コンテキストの削除
     */
    public final void destroy() {
        // まだ削除されていないなら
        if (!this.destroyed) {
            // The flag is set before any callback runs, so a second destroy call, including one
            // made re-entrantly from a layer or manager, returns at the guard and nothing is
            // destroyed twice.
            this.destroyed = true;
            for (final LayerBase layerBase : this.layers.values()) {
                // Destroy calls onSuspend on the layers, while stop uses onPause. Layers are
                // notified before loaders, and loaders before managers.
                layerBase.onSuspend();
            }
            // Loaders are destroyed before managers, in the order addLoaderEvent registered them
            // in the constructor.
            for (final INTLoaderEvent loaderEvent : this.loaders.loaderEvents) {
                loaderEvent.onDestroy();
            }
            for (final NTAbstractGLManager manager : this.managers.values()) {
                // Managers are destroyed last, in insertion order. The layers, loaders and
                // managers maps keep their entries afterwards.
                manager.onDestroy();
            }
        }
    }

    /**
     * 各ローダ、マネージャの一時停止
     */
    public final void pause() {
        // Layer
        for (final LayerBase layerBase : this.layers.values()) {
            // Pause does not call into layers. This loop only checks each layer for null and
            // throws NullPointerException if a null value was put into layers.
            Objects.requireNonNull(layerBase);
        }
        // ローダ
        for (final INTLoaderEvent event : this.loaders.loaderEvents) {
            // Loaders pause before managers, the reverse of resume, which resumes only managers
            // and never touches loaders.
            event.onPause();
        }
        // Manager
        for (final NTAbstractGLManager manager : this.managers.values()) {
            // After the managers, the clock handler is cleared with a null token, which drops
            // every pending callback and message, including the queued ClockTicker. The clock
            // therefore stays stopped until resume posts a new ticker.
            manager.onPause();
        }
        // その他
        this.clockUpdater.handler.removeCallbacksAndMessages(null);
    }

    /**
     * 各マネージャの再開と日付更新の開始
     */
    public final void resume() {
        // Layer
        for (final LayerBase layerBase : this.layers.values()) {
            // As in pause, only a null check; layers are not resumed here but in start.
            Objects.requireNonNull(layerBase);
        }
        // manager
        for (final NTAbstractGLManager manager : this.managers.values()) {
            // Managers are resumed before the clock restarts, so they are running by the time the
            // first tick is posted.
            manager.onResume();
        }
        // その他
        final ClockController clock = this.clockUpdater;
        // Pending tickers are dropped first, so that calling resume twice without pause leaves one
        // ticker chain rather than two running at once.
        clock.handler.removeCallbacksAndMessages(null);
        // Resetting the counter makes each resume begin counting ticks from zero.
        clock.tickCount = 0L;
        // The date is rendered with the yyyyMMdd pattern, giving eight digits with a four-digit
        // year and zero-padded month and day, from the default-time-zone Calendar.
        clock.currentDate = DateFormat.format("yyyyMMdd", Calendar.getInstance()).toString();
        // The hour is on the 24-hour scale, 0 to 23, so a late-evening resume stores a value like
        // 22 rather than 10.
        clock.currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // A zero delay does not run the ticker inline: it is queued on the handler and runs at the
        // next turn of that handler's looper, after resume returns.
        clock.handler.postDelayed(new ClockTicker(clock), 0L);
    }

    /**
     * 各レイヤ、マネージャの開始
     */
    public final void start() {
        // Layer
        for (final LayerBase layerBase : this.layers.values()) {
            // Start calls onResume on the layers, the counterpart of stop's onPause, then starts
            // the managers in registration order.
            layerBase.onResume();
        }
        // Manager
        for (final NTAbstractGLManager manager : this.managers.values()) {
            // Managers start only after all five layers have been resumed.
            manager.onStart();
        }
    }

    /**
     * 各レイヤ、マネージャの停止
     */
    public final void stop() {
        // Layer
        for (final LayerBase layerBase : this.layers.values()) {
            // Stop mirrors start: layers get onPause first, then managers get onStop, both in
            // insertion order.
            layerBase.onPause();
        }
        // Manager
        for (final NTAbstractGLManager manager : this.managers.values()) {
            // Managers stop last, so layers are already paused when a manager's onStop runs.
            manager.onStop();
        }
    }

    /**
     * 各マネージャのアンロード
     */
    public final void unload() {
        // Layer
        for (final LayerBase layerBase : this.layers.values()) {
            // Unload leaves layers as they are; this loop only throws if a stored layer is null.
            Objects.requireNonNull(layerBase);
        }
        // Manager
        for (final NTAbstractGLManager manager : this.managers.values()) {
            // Only managers unload; loaders and layers keep their state, which is also all that
            // reload does.
            manager.onUnload();
        }
    }

    /**
     * GLコンテキスト再生成時の再読み込み
     *
     * Called by the renderer when a new EGL context has been created: every GL object the managers
     * hold belongs to the lost context, so they are unloaded here and built again on the next
     * camera update.
     */
    public final void reload() {
        // Reload does nothing beyond unload: loaders, layers, the clock and the callback registry
        // are untouched.
        unload();
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////
    //// 接続情報 ////
    //////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * コールバック登録
     *
     * @param callback コールバック
     * @param action   イベントタイプ
     */
    public final void addCallback(CallbackRegistry.Callback callback, TimerAction action) {
        // A null callback or a null action is ignored silently, with no exception and no
        // registration.
        if (callback != null && action != null) {
            final CallbackRegistry registry = this.callbackRegistry;
            final ReentrantLock lock = registry.lock;
            // The lock covers the whole check-and-insert, so two threads adding for the same
            // action cannot create two lists or add the same callback twice.
            lock.lock();
            try {
                if (!registry.callbacks.containsKey(action)) {
                    // The list for an action is created on first use. An action with no
                    // registrations has no entry, which notifyCallbacks treats as nothing to post.
                    registry.callbacks.put(action, new ArrayList<>());
                }
                List<CallbackRegistry.Callback> list = registry.callbacks.get(action);
                // Duplicates are rejected per action only. Adding callback A for action X twice
                // leaves [A] under X; adding A for Y as well puts A under both, and it is then
                // posted once for each.
                if (list != null && !list.contains(callback)) {
                    List<CallbackRegistry.Callback> actionCallbacks = registry.callbacks.get(action);
                    if (actionCallbacks != null) {
                        actionCallbacks.add(callback);
                    }
                }
            } finally {
                // The unlock sits in finally, so an exception from the list operations still
                // releases the lock for other threads.
                lock.unlock();
            }
        }
    }

    /**
     * コールバック通知
     */
    public final void notifyCallbacks(TimerAction action) {
        final CallbackRegistry registry = this.callbackRegistry;
        final ReentrantLock lock = registry.lock;
        // The lock is held while the list is walked, so adds and removes cannot change it
        // mid-loop. The callbacks themselves run later on the handler, after the lock is released.
        lock.lock();
        try {
            List<CallbackRegistry.Callback> list = registry.callbacks.get(action);
            // An action with no list yet, because nothing was ever added for it, posts nothing.
            if (list != null) {
                for (CallbackRegistry.Callback callback : list) {
                    // One runnable is posted per callback, in list order. Notifying an action that
                    // holds [A, B] queues A's runnable and then B's on the registry handler.
                    registry.handler.post(new ReceiverRunnable(callback));
                }
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * コールバック登録解除
     *
     * @param callback コールバック
     */
    public final void removeCallback(CallbackRegistry.Callback callback) {
        // A null callback returns before the lock is taken.
        if (callback == null) {
            return;
        }
        final CallbackRegistry registry = this.callbackRegistry;
        final ReentrantLock lock = registry.lock;
        lock.lock();
        try {
            // 最初に見つかったイベントタイプからのみ解除する
            for (Map.Entry<TimerAction, List<CallbackRegistry.Callback>> entry : registry.callbacks.entrySet()) {
                TimerAction key = entry.getKey();
                List<CallbackRegistry.Callback> list = registry.callbacks.get(key);
                // Only the first action whose list contains the callback is cleaned, in the map's
                // iteration order. A callback registered under X and Y keeps its other
                // registration after one call and needs a second call to be fully removed.
                if (list != null && list.contains(callback)) {
                    List<CallbackRegistry.Callback> actionCallbacks = registry.callbacks.get(key);
                    if (actionCallbacks != null) {
                        actionCallbacks.remove(callback);
                    }
                    // Returning inside the try still runs the finally block, so the lock is
                    // released on this early exit as well as after a full loop that finds nothing.
                    return;
                }
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * カメラ更新
     *
     * @param drawContext   描画コンテキスト
     * @param renderContext 地図設定
     */
    public final void updateCamera(RenderContext drawContext, MapRenderer renderContext) {
        // Layer
        for (final LayerBase layerBase : this.layers.values()) {
            // Layers receive only the map settings, and they are updated before any manager, so
            // managers see layers already updated for this frame.
            layerBase.onUpdate(renderContext);
        }
        // Manager
        for (final NTAbstractGLManager manager : this.managers.values()) {
            // Managers get both the draw context and the map settings, in registration order; a
            // manager registered earlier is updated first.
            manager.updateCamera(drawContext, renderContext);
        }
    }

    /**
     * 追加タイルマネージャ取得
     */
    public final NTAdditionTileManager getAdditionTileManager() {
        // Every getter returns null when its manager was not built. For example, with an empty
        // addition tile map nothing is registered under this key.
        return (NTAdditionTileManager) this.managers.get("NTAdditionTileManager");
    }

    /**
     * 定義済み規制マネージャ取得
     */
    public final NTDefinedRegulationManager getDefinedRegulationManager() {
        // Null unless the constructor was given a defined regulation loader; the key literal must
        // stay the same as in the constructor's put.
        return (NTDefinedRegulationManager) this.managers.get("NTDefinedRegulationManager");
    }

    /**
     * GeoJsonマネージャ取得
     */
    public final NTGeoJsonFigureManager getGeoJsonFigureManager() {
        // The constructor always registers this manager without a loader check, so this returns
        // non-null unless the entry was removed from the public map.
        return (NTGeoJsonFigureManager) this.managers.get("NTGeoJsonFigureManager");
    }

    /**
     * 地図アノテーションマネージャ取得
     */
    public final NTMapAnnotationManager getMapAnnotationManager() {
        // Null when mapAccess returned no annotation loader.
        return (NTMapAnnotationManager) this.managers.get("NTMapAnnotationManager");
    }

    /**
     * マップスポットマネージャ取得
     */
    public final NTMapSpotLetteringManager getMapSpotLetteringManager() {
        // Null when mapAccess returned no map spot loader.
        return (NTMapSpotLetteringManager) this.managers.get("NTMapSpotLetteringManager");
    }

    /**
     * ベース地図マネージャ取得
     */
    public final NTMapTileManager getMapTileManager() {
        // Null when there is no base map loader, even if a satellite loader exists.
        return (NTMapTileManager) this.managers.get("NTMapTileManager");
    }

    /**
     * パレットレイヤ取得
     */
    public final PaletteLayer getPaletteLayer() {
        // Uses the class-name key; the constructor always puts a PaletteLayer there, so this is
        // non-null unless the public map was changed.
        return (PaletteLayer) this.layers.get(paletteLayerKey);
    }

    /**
     * パレットマネージャ取得
     */
    public final NTPaletteManager getPaletteManager() {
        // Null when there is no palette loader; when present, this is the manager that received
        // the listener object at construction.
        return (NTPaletteManager) this.managers.get("NTPaletteManager");
    }

    /**
     * 事前地図ローダ取得
     */
    public final NTPreloadMapManager getPreloadMapManager() {
        // Present exactly when the tile manager's base map loader exists, because both are built
        // from the same loader.
        return (NTPreloadMapManager) this.managers.get("NTPreloadMapManager");
    }

    /**
     * 累積降水量（コンテンツ）マネージャ取得
     */
    public final NTRainfallManager getRainfallManager() {
        // Returns only the content manager; the gradation manager built from the same loader is
        // stored under its own key and has no getter here.
        return (NTRainfallManager) this.managers.get("NTRainfallManager");
    }

    /**
     * ルートレイヤ取得
     */
    public final RouteLayer getRouteLayer() {
        // Always present after construction, under the RouteLayer class-name key.
        return (RouteLayer) this.layers.get(routeLayerKey);
    }

    /**
     * 積雪深予測マネージャ取得
     */
    public final NTSnowDepthManager getSnowDepthManager() {
        // Null when mapAccess returned no snow depth loader.
        return (NTSnowDepthManager) this.managers.get("NTSnowDepthManager");
    }

    /**
     * 渋滞・規制・詳細交通情報マネージャ取得
     */
    public final NTTrafficInfoManager getTrafficInfoManager() {
        // Non-null only when both the congestion and the regulation loaders were created; the fine
        // traffic loader does not affect whether this exists.
        return (NTTrafficInfoManager) this.managers.get("NTTrafficInfoManager");
    }

    /**
     * Declares no methods, so the anonymous instance in the listener field has nothing to
     * implement, and the palette manager receives that empty object.
     */
    public interface ManagerListener {

    }
}
