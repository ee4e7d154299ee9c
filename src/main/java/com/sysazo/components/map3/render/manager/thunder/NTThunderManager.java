package com.sysazo.components.map3.render.manager.thunder;

import com.sysazo.components.map3.options.access.loader.INTThunderLoader;
import com.sysazo.components.map3.render.NTMapGLContext;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;

/**
 * 落雷マネージャ.
 *
 * NTMapGLContext creates it only when the map access gave a 落雷 loader, and keeps that loader
 * here for the manager's life.
 */
public class NTThunderManager extends NTAbstractGLManager {

    /** 落雷ローダ */
    private final INTThunderLoader mThunderLoader;

    public NTThunderManager(NTMapGLContext mapGLContext, INTThunderLoader loader) {
        super(mapGLContext);
        mThunderLoader = loader;
    }

    @Override
    public void init() {
    }
}
