/*
 * Keeps the customized route info loader and shape loader for the manager's lifetime. It holds no
 * other state, and its init does nothing.
 */
package com.sysazo.components.map3.render.manager.customizedroute;

import com.sysazo.components.map3.options.access.loader.INTCustomizedRouteInfoLoader;
import com.sysazo.components.map3.options.access.loader.INTCustomizedRouteShapeLoader;
import com.sysazo.components.map3.render.NTMapGLContext;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;

/**
 * カスタマイズルートマネージャ.
 *
 * NTMapGLContext creates it only when both the route info loader and the route shape loader
 * exist.
 */
public class NTCustomizedRouteManager extends NTAbstractGLManager {

    /** カスタマイズルート情報ローダ */
    private final INTCustomizedRouteInfoLoader mInfoLoader;

    /** カスタマイズルート形状ローダ */
    private final INTCustomizedRouteShapeLoader mShapeLoader;

    /**
     * Both loaders are stored as given, with no null check. The base constructor receives the
     * context first.
     */
    public NTCustomizedRouteManager(NTMapGLContext mapGLContext, INTCustomizedRouteInfoLoader infoLoader,
                                    INTCustomizedRouteShapeLoader shapeLoader) {
        super(mapGLContext);
        mInfoLoader = infoLoader;
        mShapeLoader = shapeLoader;
    }

    /**
     * Empty because the manager has nothing to set up beyond what the constructor stores.
     */
    @Override
    public void init() {
    }
}
