/*
 * Keeps the map loader it is given and two flags, worldwide map and local mode, which are set
 * under the instance lock.
 */
package com.sysazo.components.map3.render.manager.preloadmap;

import com.sysazo.components.map3.options.access.loader.INTMapLoader;
import com.sysazo.components.map3.render.NTMapGLContext;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;

/**
 * 事前地図ローダ
 *
 * Shares the base map's loader; it follows the base map's worldwide and local mode settings.
 */
public class NTPreloadMapManager extends NTAbstractGLManager {

    /** 地図ローダ */
    private final INTMapLoader mMapLoader;

    /**
     * Both flags default to false. Their setters do not check for an unchanged value and do not
     * call invalidate.
     */
    private boolean mEnableWorldwideMap;
    private boolean mLocalMode;

    public NTPreloadMapManager(NTMapGLContext mapGLContext, INTMapLoader mapLoader) {
        super(mapGLContext);
        mMapLoader = mapLoader;
    }

    @Override
    public void init() {
    }

    public synchronized void setEnableWorldwideMap(boolean enable) {
        mEnableWorldwideMap = enable;
    }

    public synchronized void setLocalMode(boolean localMode) {
        mLocalMode = localMode;
    }
}
