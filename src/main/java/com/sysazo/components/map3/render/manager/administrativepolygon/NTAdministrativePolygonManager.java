package com.sysazo.components.map3.render.manager.administrativepolygon;

import com.sysazo.components.map3.options.access.loader.INTAdministrativePolygonLoader;
import com.sysazo.components.map3.render.NTMapGLContext;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;

/**
 * 行政ポリゴンマネージャ.
 *
 * NTMapGLContext creates it only when the map access gave a 行政ポリゴン loader, and keeps that loader
 * here for the manager's life.
 */
public class NTAdministrativePolygonManager extends NTAbstractGLManager {

    /** 行政ポリゴンローダ */
    private final INTAdministrativePolygonLoader mAdministrativePolygonLoader;

    public NTAdministrativePolygonManager(NTMapGLContext mapGLContext, INTAdministrativePolygonLoader loader) {
        super(mapGLContext);
        mAdministrativePolygonLoader = loader;
    }

    @Override
    public void init() {
    }
}
