package com.sysazo.components.map3.render.manager.roadwidth;

import com.sysazo.components.map3.options.access.loader.INTRoadWidthLoader;
import com.sysazo.components.map3.render.NTMapGLContext;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;

/**
 * 道路幅マネージャ.
 *
 * NTMapGLContext creates it only when the map access gave a 道路幅 loader, and keeps that loader
 * here for the manager's life.
 */
public class NTRoadWidthManager extends NTAbstractGLManager {

    /** 道路幅ローダ */
    private final INTRoadWidthLoader mRoadWidthLoader;

    public NTRoadWidthManager(NTMapGLContext mapGLContext, INTRoadWidthLoader loader) {
        super(mapGLContext);
        mRoadWidthLoader = loader;
    }

    @Override
    public void init() {
    }
}
