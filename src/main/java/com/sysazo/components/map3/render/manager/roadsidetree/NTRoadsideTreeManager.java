package com.sysazo.components.map3.render.manager.roadsidetree;

import com.sysazo.components.map3.options.access.loader.INTRoadsideTreeLoader;
import com.sysazo.components.map3.render.NTMapGLContext;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;

/**
 * 街路樹マネージャ.
 *
 * NTMapGLContext creates it only when the map access gave a 街路樹 loader, and keeps that loader
 * here for the manager's life.
 */
public class NTRoadsideTreeManager extends NTAbstractGLManager {

    /** 街路樹ローダ */
    private final INTRoadsideTreeLoader mRoadsideTreeLoader;

    public NTRoadsideTreeManager(NTMapGLContext mapGLContext, INTRoadsideTreeLoader loader) {
        super(mapGLContext);
        mRoadsideTreeLoader = loader;
    }

    @Override
    public void init() {
    }
}
