package com.sysazo.components.map3.render.manager.snowcover;

import com.sysazo.components.map3.options.access.loader.INTSnowCoverLoader;
import com.sysazo.components.map3.render.NTMapGLContext;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;

/**
 * 雪雲マネージャ.
 *
 * NTMapGLContext creates it only when the map access gave a 雪雲 loader, and keeps that loader
 * here for the manager's life.
 */
public class NTSnowCoverManager extends NTAbstractGLManager {

    /** 雪雲ローダ */
    private final INTSnowCoverLoader mSnowCoverLoader;

    public NTSnowCoverManager(NTMapGLContext mapGLContext, INTSnowCoverLoader loader) {
        super(mapGLContext);
        mSnowCoverLoader = loader;
    }

    @Override
    public void init() {
    }
}
