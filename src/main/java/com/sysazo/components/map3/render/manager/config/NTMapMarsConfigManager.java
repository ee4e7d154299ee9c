package com.sysazo.components.map3.render.manager.config;

import com.sysazo.components.map3.options.access.loader.INTMapMarsConfigLoader;
import com.sysazo.components.map3.render.NTMapGLContext;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;

/**
 * 地図設定マネージャ.
 *
 * NTMapGLContext creates it only when the map access gave a 地図設定 loader, and keeps that loader
 * here for the manager's life.
 */
public class NTMapMarsConfigManager extends NTAbstractGLManager {

    /** 地図設定ローダ */
    private final INTMapMarsConfigLoader mMapMarsConfigLoader;

    public NTMapMarsConfigManager(NTMapGLContext mapGLContext, INTMapMarsConfigLoader loader) {
        super(mapGLContext);
        mMapMarsConfigLoader = loader;
    }

    @Override
    public void init() {
    }
}
