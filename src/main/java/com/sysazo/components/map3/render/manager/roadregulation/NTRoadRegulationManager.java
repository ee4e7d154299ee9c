package com.sysazo.components.map3.render.manager.roadregulation;

import com.sysazo.components.map3.options.access.loader.INTRoadRegulationLoader;
import com.sysazo.components.map3.render.NTMapGLContext;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;

/**
 * 道路規制マネージャ.
 *
 * NTMapGLContext creates it only when the map access gave a 道路規制 loader, and keeps that loader
 * here for the manager's life.
 */
public class NTRoadRegulationManager extends NTAbstractGLManager {

    /** 道路規制ローダ */
    private final INTRoadRegulationLoader mRoadRegulationLoader;

    public NTRoadRegulationManager(NTMapGLContext mapGLContext, INTRoadRegulationLoader loader) {
        super(mapGLContext);
        mRoadRegulationLoader = loader;
    }

    @Override
    public void init() {
    }
}
