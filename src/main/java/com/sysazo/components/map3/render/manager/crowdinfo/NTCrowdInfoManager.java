package com.sysazo.components.map3.render.manager.crowdinfo;

import com.sysazo.components.map3.options.access.loader.INTCrowdInfoLoader;
import com.sysazo.components.map3.render.NTMapGLContext;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;

/**
 * 混雑度マネージャ.
 *
 * NTMapGLContext creates it only when the map access gave a 混雑度 loader, and keeps that loader
 * here for the manager's life.
 */
public class NTCrowdInfoManager extends NTAbstractGLManager {

    /** 混雑度ローダ */
    private final INTCrowdInfoLoader mCrowdInfoLoader;

    public NTCrowdInfoManager(NTMapGLContext mapGLContext, INTCrowdInfoLoader loader) {
        super(mapGLContext);
        mCrowdInfoLoader = loader;
    }

    @Override
    public void init() {
    }
}
