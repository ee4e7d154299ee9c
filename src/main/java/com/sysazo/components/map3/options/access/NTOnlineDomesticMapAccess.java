/*
 * Immutable NTMapAccess for the domestic online map, made through Builder, which gathers server
 * URLs under string keys plus cache settings, request listeners and an access-result listener.
 * build() snapshots the URLs into an insertion-ordered read-only map, so later builder calls never
 * reach a built instance. Map, annotation and palette get a fresh NTOnlineEmptyLoader, addition
 * tiles an empty map, and roadside trees a loader whose path comes from the "map" URL. Every other
 * create method returns null, which NTMapAccess treats as the feature being off.
 */
package com.sysazo.components.map3.options.access;

import android.content.Context;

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
import com.sysazo.components.map3.options.access.loader.online.NTOnlineEmptyLoader;
import com.sysazo.components.map3.options.access.loader.online.roadsidetree.NTOnlineRoadsideTreeLoader;
import java.util.Map;
import java.util.Collections;
import java.util.LinkedHashMap;

import map.request.MapRequestQueue;
import mapweb.ChangeListener;
import mapweb.MapWebQueryListener;


/**
 * The map access of the domestic (Japan) online map: the server URLs of each kind of map data,
 * the cache place and size, the query and header sources of every request, and the listener told
 * of access results. Coordinates are in the Tokyo datum.
 *
 * The engine's online loaders (map tiles, annotations, palettes, landmarks, weather, traffic ...)
 * are not part of these sources, but for the roadside trees' loader: the base map, its annotations
 * and its palette, which the map context always needs, get the stand-in loader of stubs/ (it loads
 * nothing); the roadside trees get their online loader; every other create method gives no
 * loader and the map context leaves that kind of data out; the URLs stay readable through
 * {@link #getUrls()}.
 */
public final class NTOnlineDomesticMapAccess implements NTMapAccess {

    /**
     * Handed to each roadside tree loader and its request queue.
     */
    private final Context mContext;
    private final MapWebQueryListener mQueryListener;
    /**
     * Header source passed to each roadside tree loader.
     */
    private final ChangeListener mHeaderListener;
    /**
     * Null when Builder.cacheDirectory was never called.
     */
    private final String mCacheDirectory;
    /**
     * 0 when Builder.cacheSize was never called.
     */
    private final int mCacheSize;
    private final NTOnAccessRequestListener mAccessRequestListener;
    /**
     * Read-only copy of the builder's URL map; put or remove on it throws
     * UnsupportedOperationException.
     */
    private final Map<String, String> mUrls;

    private NTOnlineDomesticMapAccess(Builder builder) {
        mContext = builder.mContext;
        mQueryListener = builder.mQueryListener;
        mHeaderListener = builder.mHeaderListener;
        mCacheDirectory = builder.mCacheDirectory;
        mCacheSize = builder.mCacheSize;
        mAccessRequestListener = builder.mAccessRequestListener;
        // Copying first decouples the instance from the builder: URLs added after build() do not
        // show up here, and one builder can build several instances.
        mUrls = Collections.unmodifiableMap(new LinkedHashMap<>(builder.mUrls));
    }

    /**
     * @param queryListener  the query parameters every request adds
     * @param headerListener the headers every request sends
     */
    public static Builder builder(Context context, MapWebQueryListener queryListener, ChangeListener headerListener) {
        // These three arguments stay fixed for the builder's life; every other setting is optional
        // and may be set in any order.
        return new Builder(context, queryListener, headerListener);
    }

    /** The server URLs by kind ("map.meta", "map", "annotation", "trafficInfo.jam" ...). */
    public Map<String, String> getUrls() {
        // Keys follow the builder: a metaAndData kind stores both kind and kind + ".meta", so
        // map(m, u) gives "map.meta" = m then "map" = u.
        return mUrls;
    }

    public String getCacheDirectory() {
        return mCacheDirectory;
    }

    public int getCacheSize() {
        return mCacheSize;
    }

    public NTOnAccessRequestListener getAccessRequestListener() {
        // Null unless Builder.accessRequestListener was called.
        return mAccessRequestListener;
    }

    @Override
    public NTDatum getDefaultDatum() {
        // Fixed for every instance, independent of any URL or builder setting.
        return NTDatum.TOKYO;
    }

    @Override
    public Map<String, INTAdditionTileLoader> createAdditionTileLoaderMap() {
        // An empty map rather than null; per NTMapAccess either means no addition tiles.
        return Collections.emptyMap();
    }

    @Override
    public INTMapMarsConfigLoader createMapMarsConfigLoader() {
        // Null switches this feature off, as for every other create method below that returns
        // null.
        return null;
    }

    @Override
    public INTHolidayLoader createHolidayLoader() {
        return null;
    }

    @Override
    public INTPaletteLoader createPaletteLoader() {
        // A new instance on each call, the same class also returned for the map and annotation
        // loaders.
        return new NTOnlineEmptyLoader();
    }

    @Override
    public INTMapLoader createMapLoader() {
        // Also a fresh NTOnlineEmptyLoader per call, built without any URL or listener.
        return new NTOnlineEmptyLoader();
    }

    @Override
    public INTMapIndoorLoader createIndoorLoader() {
        return null;
    }

    @Override
    public INTMapAnnotationLoader createMapAnnotationLoader() {
        return new NTOnlineEmptyLoader();
    }

    @Override
    public INTMapSatelliteLoader createSatelliteLoader() {
        // A URL set through Builder.satellite stays readable through getUrls only.
        return null;
    }

    @Override
    public INTTrafficCongestionLoader createTrafficCongestionLoader() {
        return null;
    }

    @Override
    public INTTrafficRegulationLoader createTrafficRegulationLoader() {
        return null;
    }

    @Override
    public INTTrafficFineLoader createTrafficFineLoader() {
        return null;
    }

    @Override
    public INTDefinedRegulationLoader createDefinedRegulationLoader() {
        return null;
    }

    @Override
    public INTRoadRegulationLoader createRoadRegulationLoader() {
        return null;
    }

    @Override
    public INTRoadWidthLoader createRoadWidthLoader(NTDatum datum) {
        // No loader is built, so the datum argument has no effect.
        return null;
    }

    @Override
    public INTAdministrativeCodeLoader createAdministrativeCodeLoader() {
        return null;
    }

    @Override
    public INTAdministrativePolygonLoader createAdministrativePolygonLoader() {
        return null;
    }

    @Override
    public INTPostalCodeShapeCodeLoader createPostalCodeShapeCodeLoader() {
        return null;
    }

    @Override
    public INTPostalCodeShapeAreaPolygonLoader createPostalCodeShapeAreaPolygonLoader() {
        return null;
    }

    @Override
    public INTElevationLoader createElevationLoader() {
        return null;
    }

    @Override
    public INTCrowdInfoLoader createCrowdInfoLoader() {
        return null;
    }

    @Override
    public INTUvRaysLoader createUvRaysLoader() {
        return null;
    }

    @Override
    public INTRainfallLoader createRainfallLoader() {
        // Even with a rainfall URL set, no rainfall loader is built here; the URL stays in getUrls
        // only.
        return null;
    }

    @Override
    public INTGridWeatherLoader createGridWeatherLoader() {
        return null;
    }

    @Override
    public INTGridFrozenRoadLoader createGridFrozenRoadLoader() {
        return null;
    }

    @Override
    public INTPollenLoader createPollenLoader() {
        return null;
    }

    @Override
    public INTTemperatureLoader createTemperatureLoader() {
        return null;
    }

    @Override
    public INTTyphoonLoader createTyphoonLoader() {
        return null;
    }

    @Override
    public INTSnowCoverLoader createSnowCoverLoader() {
        return null;
    }

    @Override
    public INTSnowDepthLoader createSnowDepthLoader() {
        return null;
    }

    @Override
    public INTThunderLoader createThunderLoader() {
        return null;
    }

    @Override
    public INTWindblowLoader createWindblowLoader() {
        return null;
    }

    @Override
    public INTLandmarkLoader createLandmarkLoader() {
        // Landmark URLs from Builder.landmark likewise stay in getUrls only.
        return null;
    }

    @Override
    public INTQuadeTixLoader createQuadeTixLoader() {
        return null;
    }

    @Override
    public INTMapSpotLoader createMapSpotLoader(NTDatum datum) {
        return null;
    }

    @Override
    public INTBusRouteLoader createBusRouteLoader() {
        return null;
    }

    @Override
    public INTTrainRouteLoader createTrainRouteLoader() {
        return null;
    }

    @Override
    public INTOpenedRoadLoader createOpenedRoadLoader() {
        return null;
    }

    @Override
    public INTCustomizedRouteInfoLoader createCustomizedRouteInfoLoader() {
        return null;
    }

    @Override
    public INTCustomizedRouteShapeLoader createCustomizedRouteShapeLoader() {
        return null;
    }

    @Override
    public INTTurnRestrictionLoader createTurnRestrictionLoader() {
        return null;
    }

    @Override
    public INTAnnotationAlongLineLoader createAnnotationAlongLineLoader() {
        return null;
    }

    @Override
    public INTRoadsideTreeLoader createRoadsideTreeLoader(NTDatum datum) {
        // The roadside trees have no URL of their own among the builder's: they are asked of the
        // map data's path, under "roadsidetree".
        String mapUrl = mUrls.get("map");
        if (mapUrl == null) {
            // Without Builder.map, or with a null data URL given to it, there is no base path and
            // the roadside trees stay off.
            return null;
        }
        // Plain concatenation adds no separator, so the map URL must end with its own; for example
        // a base ending in "tiles/" gives "tiles/roadsidetree". Each call builds a new loader with
        // its own MapRequestQueue, passing the header listener and the caller's datum unchanged.
        return new NTOnlineRoadsideTreeLoader(mContext, mapUrl + "roadsidetree",
                new MapRequestQueue(mContext, 0), mHeaderListener, datum);
    }


    /** Collects the URLs and settings of a {@link NTOnlineDomesticMapAccess}. */
    public static final class Builder {
        /**
         * Required values, set once by the private constructor, which is reached only through
         * NTOnlineDomesticMapAccess.builder.
         */
        private final Context mContext;
        private final MapWebQueryListener mQueryListener;
        private final ChangeListener mHeaderListener;
        /**
         * Optional; null, 0 and null respectively when never set.
         */
        private String mCacheDirectory;
        private int mCacheSize;
        private NTOnAccessRequestListener mAccessRequestListener;
        /**
         * Insertion order is kept; putting an existing key replaces its value but keeps its first
         * position.
         */
        private final Map<String, String> mUrls = new LinkedHashMap<>();

        private Builder(Context context, MapWebQueryListener queryListener, ChangeListener headerListener) {
            mContext = context;
            mQueryListener = queryListener;
            mHeaderListener = headerListener;
        }

        public Builder cacheDirectory(String directory) {
            mCacheDirectory = directory;
            // Each setter returns this for chaining, and a second call overwrites the first.
            return this;
        }

        public Builder cacheSize(int size) {
            mCacheSize = size;
            return this;
        }

        public Builder accessRequestListener(NTOnAccessRequestListener listener) {
            mAccessRequestListener = listener;
            return this;
        }

        /** The map tiles: the metadata URL, then the data URL. */
        public Builder map(String metaUrl, String url) {
            // Stores "map.meta" and "map"; the "map" entry is also the base path
            // createRoadsideTreeLoader builds on.
            return metaAndData("map", metaUrl, url);
        }

        public Builder mapSpot(String url) {
            // Single-URL kinds use their name as the only key.
            mUrls.put("mapSpot", url);
            return this;
        }

        public Builder annotation(String metaUrl, String url) {
            return metaAndData("annotation", metaUrl, url);
        }

        public Builder palette(String url) {
            mUrls.put("palette", url);
            return this;
        }

        public Builder landmark(String metaUrl, String url) {
            return metaAndData("landmark", metaUrl, url);
        }

        public Builder rainfall(String url) {
            mUrls.put("rainfall", url);
            return this;
        }

        public Builder typhoon(String url) {
            mUrls.put("typhoon", url);
            return this;
        }

        /** Traffic information: the jam URL, then the regulation URL. */
        public Builder trafficInfo(String jamUrl, String regulationUrl) {
            // Two keys under a shared prefix, but neither is "trafficInfo" itself, unlike the
            // metaAndData kinds.
            mUrls.put("trafficInfo.jam", jamUrl);
            mUrls.put("trafficInfo.regulation", regulationUrl);
            return this;
        }

        public Builder trafficFine(String metaUrl, String url) {
            return metaAndData("trafficFine", metaUrl, url);
        }

        public Builder snowDepth(String metaUrl, String url) {
            return metaAndData("snowDepth", metaUrl, url);
        }

        public Builder holiday(String url) {
            mUrls.put("holiday", url);
            return this;
        }

        public Builder definedRegulation(String metaUrl, String url) {
            return metaAndData("definedRegulation", metaUrl, url);
        }

        public Builder openedRoad(String metaUrl, String url) {
            return metaAndData("openedRoad", metaUrl, url);
        }

        public Builder satellite(String url) {
            mUrls.put("satellite", url);
            return this;
        }

        public NTOnlineDomesticMapAccess build() {
            // Can be called repeatedly; each call snapshots the URLs held at that moment.
            return new NTOnlineDomesticMapAccess(this);
        }

        private Builder metaAndData(String kind, String metaUrl, String url) {
            // Meta key first, so getUrls lists "kind.meta" before "kind" when the kind is new;
            // null URLs are stored as given.
            mUrls.put(kind + ".meta", metaUrl);
            mUrls.put(kind, url);
            return this;
        }
    }
}
