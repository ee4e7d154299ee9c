package com.sysazo.components.map3.render.manager.quadetix;

import com.sysazo.components.map3.options.access.loader.INTQuadeTixLoader;
import com.sysazo.components.map3.render.NTMapGLContext;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;

/**
 * メッシュクラスターマネージャ.
 *
 * NTMapGLContext creates it only when the map access gave a メッシュクラスター loader, and keeps that loader
 * here for the manager's life.
 */
public class NTQuadeTixManager extends NTAbstractGLManager {

    /** メッシュクラスターローダ */
    private final INTQuadeTixLoader mQuadeTixLoader;

    public NTQuadeTixManager(NTMapGLContext mapGLContext, INTQuadeTixLoader loader) {
        super(mapGLContext);
        mQuadeTixLoader = loader;
    }

    @Override
    public void init() {
    }
}
