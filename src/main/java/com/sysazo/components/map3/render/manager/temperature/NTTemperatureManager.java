package com.sysazo.components.map3.render.manager.temperature;

import com.sysazo.components.map3.options.access.loader.INTTemperatureLoader;
import com.sysazo.components.map3.render.NTMapGLContext;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;

/**
 * 気温マネージャ.
 *
 * NTMapGLContext creates it only when the map access gave a 気温 loader, and keeps that loader
 * here for the manager's life.
 */
public class NTTemperatureManager extends NTAbstractGLManager {

    /** 気温ローダ */
    private final INTTemperatureLoader mTemperatureLoader;

    public NTTemperatureManager(NTMapGLContext mapGLContext, INTTemperatureLoader loader) {
        super(mapGLContext);
        mTemperatureLoader = loader;
    }

    @Override
    public void init() {
    }
}
