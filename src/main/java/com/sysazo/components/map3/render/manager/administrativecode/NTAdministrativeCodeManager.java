package com.sysazo.components.map3.render.manager.administrativecode;

import com.sysazo.components.map3.options.access.loader.INTAdministrativeCodeLoader;
import com.sysazo.components.map3.render.NTMapGLContext;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;

/**
 * 行政コードマネージャ.
 *
 * NTMapGLContext creates it only when the map access gave a 行政コード loader, and keeps that loader
 * here for the manager's life.
 */
public class NTAdministrativeCodeManager extends NTAbstractGLManager {

    /** 行政コードローダ */
    private final INTAdministrativeCodeLoader mAdministrativeCodeLoader;

    public NTAdministrativeCodeManager(NTMapGLContext mapGLContext, INTAdministrativeCodeLoader loader) {
        super(mapGLContext);
        mAdministrativeCodeLoader = loader;
    }

    @Override
    public void init() {
    }
}
