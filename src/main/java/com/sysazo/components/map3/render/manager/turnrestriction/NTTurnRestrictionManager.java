package com.sysazo.components.map3.render.manager.turnrestriction;

import com.sysazo.components.map3.options.access.loader.INTTurnRestrictionLoader;
import com.sysazo.components.map3.render.NTMapGLContext;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;

/**
 * 右左折規制マネージャ.
 *
 * NTMapGLContext creates it only when the map access gave a 右左折規制 loader, and keeps that loader
 * here for the manager's life.
 */
public class NTTurnRestrictionManager extends NTAbstractGLManager {

    /** 右左折規制ローダ */
    private final INTTurnRestrictionLoader mTurnRestrictionLoader;

    public NTTurnRestrictionManager(NTMapGLContext mapGLContext, INTTurnRestrictionLoader loader) {
        super(mapGLContext);
        mTurnRestrictionLoader = loader;
    }

    @Override
    public void init() {
    }
}
