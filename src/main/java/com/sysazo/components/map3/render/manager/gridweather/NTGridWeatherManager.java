package com.sysazo.components.map3.render.manager.gridweather;

import com.sysazo.components.map3.options.access.loader.INTGridWeatherLoader;
import com.sysazo.components.map3.render.NTMapGLContext;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;

/**
 * 気象系情報マネージャ.
 *
 * NTMapGLContext creates it only when the map access gave a 気象系情報 loader, and keeps that loader
 * here for the manager's life.
 */
public class NTGridWeatherManager extends NTAbstractGLManager {

    /** 気象系情報ローダ */
    private final INTGridWeatherLoader mGridWeatherLoader;

    public NTGridWeatherManager(NTMapGLContext mapGLContext, INTGridWeatherLoader loader) {
        super(mapGLContext);
        mGridWeatherLoader = loader;
    }

    @Override
    public void init() {
    }
}
