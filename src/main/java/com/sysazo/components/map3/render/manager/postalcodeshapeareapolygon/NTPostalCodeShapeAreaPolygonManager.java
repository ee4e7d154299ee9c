package com.sysazo.components.map3.render.manager.postalcodeshapeareapolygon;

import com.sysazo.components.map3.options.access.loader.INTPostalCodeShapeAreaPolygonLoader;
import com.sysazo.components.map3.render.NTMapGLContext;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;

/**
 * 郵便番号ポリゴンマネージャ.
 *
 * NTMapGLContext creates it only when the map access gave a 郵便番号ポリゴン loader, and keeps that loader
 * here for the manager's life.
 */
public class NTPostalCodeShapeAreaPolygonManager extends NTAbstractGLManager {

    /** 郵便番号ポリゴンローダ */
    private final INTPostalCodeShapeAreaPolygonLoader mPostalCodeShapeAreaPolygonLoader;

    public NTPostalCodeShapeAreaPolygonManager(NTMapGLContext mapGLContext, INTPostalCodeShapeAreaPolygonLoader loader) {
        super(mapGLContext);
        mPostalCodeShapeAreaPolygonLoader = loader;
    }

    @Override
    public void init() {
    }
}
