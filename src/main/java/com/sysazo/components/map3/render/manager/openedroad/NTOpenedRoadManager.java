package com.sysazo.components.map3.render.manager.openedroad;

import com.sysazo.components.map3.options.access.loader.INTOpenedRoadLoader;
import com.sysazo.components.map3.render.NTMapGLContext;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;

/**
 * 開通道路マネージャ
 *
 * The opened roads are drawn once startOpenedRoute has been called; starting asks for a redraw.
 */
public class NTOpenedRoadManager extends NTAbstractGLManager {

    /** 開通道路ローダ */
    private final INTOpenedRoadLoader mOpenedRoadLoader;

    private boolean mStarted;

    public NTOpenedRoadManager(NTMapGLContext mapGLContext, INTOpenedRoadLoader loader) {
        super(mapGLContext);
        mOpenedRoadLoader = loader;
    }

    @Override
    public void init() {
    }

    /**
     * 開通道路の表示を開始する
     */
    public synchronized void startOpenedRoute() {
        mStarted = true;
        invalidate();
    }
}
