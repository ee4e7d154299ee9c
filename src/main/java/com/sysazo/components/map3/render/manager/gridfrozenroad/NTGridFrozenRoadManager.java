package com.sysazo.components.map3.render.manager.gridfrozenroad;

import com.sysazo.components.map3.options.access.loader.INTGridFrozenRoadLoader;
import com.sysazo.components.map3.render.NTMapGLContext;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;

/**
 * 凍結路マネージャ.
 *
 * NTMapGLContext creates it only when the map access gave a 凍結路 loader, and keeps that loader
 * here for the manager's life.
 */
public class NTGridFrozenRoadManager extends NTAbstractGLManager {

    /** 凍結路ローダ */
    private final INTGridFrozenRoadLoader mGridFrozenRoadLoader;

    public NTGridFrozenRoadManager(NTMapGLContext mapGLContext, INTGridFrozenRoadLoader loader) {
        super(mapGLContext);
        mGridFrozenRoadLoader = loader;
    }

    @Override
    public void init() {
    }
}
