package com.sysazo.components.map3.render.manager.rainfallgardation;

import com.sysazo.components.map3.options.access.loader.INTRainfallLoader;
import com.sysazo.components.map3.render.NTMapGLContext;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;

/**
 * 累積降水量（グラデーション）マネージャ
 *
 * Shares the rainfall loader with the rainfall manager; holds whether the detailed gradation is
 * drawn. A change asks for a redraw.
 */
public class NTRainfallGradationManager extends NTAbstractGLManager {

    /** 雨雲ローダ */
    private final INTRainfallLoader mRainfallLoader;

    private boolean mDetail;

    public NTRainfallGradationManager(NTMapGLContext mapGLContext, INTRainfallLoader rainfallLoader) {
        super(mapGLContext);
        mRainfallLoader = rainfallLoader;
    }

    @Override
    public void init() {
    }

    public synchronized void setDetail(boolean detail) {
        if (mDetail == detail) {
            return;
        }
        mDetail = detail;
        invalidate();
    }
}
