package com.sysazo.components.map3.render.manager.maptile;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.options.access.loader.INTMapLoader;
import com.sysazo.components.map3.options.access.loader.INTMapSatelliteLoader;
import com.sysazo.components.map3.render.NTMapGLContext;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;
import com.sysazo.components.map3.render.ndk.loader.NTNvHeapMeshLoader;

import java.util.ArrayList;
import java.util.List;

import app.map.types.AreaType;
import app.map.types.PaletteRefreshStyle;

/**
 * ベース地図マネージャ
 *
 * Holds the base map's mesh loader, which the building and road layers draw from, and the base
 * map's draw settings (draw priority, worldwide map, local mode, palette refresh style and the
 * dash intervals of adjustable lines). Every setting change asks for a redraw.
 */
public class NTMapTileManager extends NTAbstractGLManager {

    /** 持てるメッシュの数 */
    private static final int MESH_CACHE_CAPACITY = 1024;

    /** 地図ローダ */
    private final INTMapLoader mMapLoader;

    /** 航空写真ローダ (null when the access has none) */
    private final INTMapSatelliteLoader mSatelliteLoader;

    /** 描画エンジンに渡すメッシュのローダ */
    private final NTNvHeapMeshLoader mMeshLoader;

    private AreaType mMapDrawPriority;
    private boolean mEnableWorldwideMap;
    private boolean mMapLocalMode;
    private PaletteRefreshStyle mPaletteRefreshStyle;
    private float[] mAdjustableDashIntervals;

    public NTMapTileManager(NTMapGLContext mapGLContext, INTMapLoader mapLoader, INTMapSatelliteLoader satelliteLoader) {
        super(mapGLContext);
        mMapLoader = mapLoader;
        mSatelliteLoader = satelliteLoader;
        mMeshLoader = new NTNvHeapMeshLoader(MESH_CACHE_CAPACITY);
    }

    @Override
    public void init() {
    }

    /**
     * 地図メッシュのローダを取得する
     */
    public NTNvHeapMeshLoader getMeshLoader() {
        return mMeshLoader;
    }

    /**
     * 地図の著作権表記を取得する. The map loader hands no copyright texts to the manager, so the
     * list is empty.
     *
     * @param zoom     タイルのズームレベル
     * @param location 地図の中心
     */
    public List<String> getMapCopyright(int zoom, NTGeoLocation location) {
        return new ArrayList<>();
    }

    public synchronized void setMapDrawPriority(AreaType priority) {
        mMapDrawPriority = priority;
        invalidate();
    }

    public synchronized void setEnableWorldwideMap(boolean enable) {
        mEnableWorldwideMap = enable;
        invalidate();
    }

    public synchronized void setMapLocalMode(boolean localMode) {
        mMapLocalMode = localMode;
        invalidate();
    }

    public synchronized void setPaletteRefreshStyle(PaletteRefreshStyle style) {
        mPaletteRefreshStyle = style;
        invalidate();
    }

    public synchronized void setAdjustableDashIntervals(float[] intervals) {
        mAdjustableDashIntervals = intervals;
        invalidate();
    }

    @Override
    public void onStop() {
        // The cached meshes are dropped; the next camera update loads them again.
        mMeshLoader.clear();
        super.onStop();
    }

    @Override
    public synchronized void onDestroy() {
        mMeshLoader.destroy();
        super.onDestroy();
    }
}
