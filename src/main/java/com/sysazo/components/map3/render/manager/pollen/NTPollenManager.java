package com.sysazo.components.map3.render.manager.pollen;

import com.sysazo.components.map3.options.access.loader.INTPollenLoader;
import com.sysazo.components.map3.render.NTMapGLContext;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;

/**
 * 花粉マネージャ.
 *
 * NTMapGLContext creates it only when the map access gave a 花粉 loader, and keeps that loader
 * here for the manager's life.
 */
public class NTPollenManager extends NTAbstractGLManager {

    /** 花粉ローダ */
    private final INTPollenLoader mPollenLoader;

    public NTPollenManager(NTMapGLContext mapGLContext, INTPollenLoader loader) {
        super(mapGLContext);
        mPollenLoader = loader;
    }

    @Override
    public void init() {
    }
}
