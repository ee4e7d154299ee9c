package com.sysazo.components.map3.render.manager.elevation;

import com.sysazo.components.map3.options.access.loader.INTElevationLoader;
import com.sysazo.components.map3.render.NTMapGLContext;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;

/**
 * 標高マネージャ.
 *
 * NTMapGLContext creates it only when the map access gave a 標高 loader, and keeps that loader
 * here for the manager's life.
 */
public class NTElevationManager extends NTAbstractGLManager {

    /** 標高ローダ */
    private final INTElevationLoader mElevationLoader;

    public NTElevationManager(NTMapGLContext mapGLContext, INTElevationLoader loader) {
        super(mapGLContext);
        mElevationLoader = loader;
    }

    @Override
    public void init() {
    }
}
