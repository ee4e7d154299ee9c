package com.sysazo.components.map3.render.manager.annotationalongline;

import com.sysazo.components.map3.options.access.loader.INTAnnotationAlongLineLoader;
import com.sysazo.components.map3.render.NTMapGLContext;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;

/**
 * 路線沿いアノテーションマネージャ
 *
 * Holds the text size ratio of the annotations along lines; a change asks for a redraw.
 */
public class NTAnnotationAlongLineManager extends NTAbstractGLManager {

    /** 路線沿いアノテーションローダ */
    private final INTAnnotationAlongLineLoader mAnnotationAlongLineLoader;

    /** 文字サイズの倍率 */
    private float mStringRatio = 1.0f;

    public NTAnnotationAlongLineManager(NTMapGLContext mapGLContext, INTAnnotationAlongLineLoader loader) {
        super(mapGLContext);
        mAnnotationAlongLineLoader = loader;
    }

    @Override
    public void init() {
    }

    /**
     * 文字サイズの倍率を変更する
     */
    public synchronized void changeStringRatio(float ratio) {
        mStringRatio = ratio;
        invalidate();
    }
}
