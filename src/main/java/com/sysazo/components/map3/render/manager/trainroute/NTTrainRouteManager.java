package com.sysazo.components.map3.render.manager.trainroute;

import com.sysazo.components.map3.options.access.loader.INTTrainRouteLoader;
import com.sysazo.components.map3.render.NTMapGLContext;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;

/**
 * 鉄道路線マネージャ.
 *
 * NTMapGLContext creates it only when the map access gave a 鉄道路線 loader, and keeps that loader
 * here for the manager's life.
 */
public class NTTrainRouteManager extends NTAbstractGLManager {

    /** 鉄道路線ローダ */
    private final INTTrainRouteLoader mTrainRouteLoader;

    public NTTrainRouteManager(NTMapGLContext mapGLContext, INTTrainRouteLoader loader) {
        super(mapGLContext);
        mTrainRouteLoader = loader;
    }

    @Override
    public void init() {
    }
}
