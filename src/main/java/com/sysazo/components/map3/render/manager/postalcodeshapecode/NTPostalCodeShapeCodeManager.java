package com.sysazo.components.map3.render.manager.postalcodeshapecode;

import com.sysazo.components.map3.options.access.loader.INTPostalCodeShapeCodeLoader;
import com.sysazo.components.map3.render.NTMapGLContext;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;

/**
 * 郵便番号コードマネージャ.
 *
 * NTMapGLContext creates it only when the map access gave a 郵便番号コード loader, and keeps that loader
 * here for the manager's life.
 */
public class NTPostalCodeShapeCodeManager extends NTAbstractGLManager {

    /** 郵便番号コードローダ */
    private final INTPostalCodeShapeCodeLoader mPostalCodeShapeCodeLoader;

    public NTPostalCodeShapeCodeManager(NTMapGLContext mapGLContext, INTPostalCodeShapeCodeLoader loader) {
        super(mapGLContext);
        mPostalCodeShapeCodeLoader = loader;
    }

    @Override
    public void init() {
    }
}
