package com.sysazo.components.map3.render.manager;

import com.sysazo.components.map3.render.NTMapGLContext;

import app.map.layer2.MapRenderer;
import app.map.layer2.MapLayerRenderer;
import app.map.types.ObservationType;

/**
 * 気象グリッド系マネージャの基底クラス: a manager of one kind of gridded observation data.
 */
public abstract class NTAbstractGridManager extends NTAbstractGLManager {

    /** 観測データの種類 */
    protected final ObservationType mObservationType;

    public NTAbstractGridManager(NTMapGLContext mapGLContext, ObservationType observationType) {
        super(mapGLContext);
        mObservationType = observationType;
    }

    /**
     * 表示中のメッシュ: the meshes that the renderer's camera covered at its last frame, or null
     * before the first one. mapRenderer must be a MapLayerRenderer, or the cast throws.
     */
    protected String[] getDisplayMesh(MapRenderer mapRenderer) {
        return ((MapLayerRenderer) mapRenderer).drawRectMeshArray;
    }
}
