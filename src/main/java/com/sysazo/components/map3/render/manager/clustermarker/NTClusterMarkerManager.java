package com.sysazo.components.map3.render.manager.clustermarker;

import com.sysazo.components.map3.render.NTMapGLContext;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;

/**
 * クラスターマーカーマネージャ. It needs no loader, so NTMapGLContext always creates it.
 */
public class NTClusterMarkerManager extends NTAbstractGLManager {

    public NTClusterMarkerManager(NTMapGLContext mapGLContext) {
        super(mapGLContext);
    }

    @Override
    public void init() {
    }
}
