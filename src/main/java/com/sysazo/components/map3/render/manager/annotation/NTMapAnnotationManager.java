package com.sysazo.components.map3.render.manager.annotation;

import android.graphics.Typeface;

import com.sysazo.components.map3.options.access.loader.INTMapAnnotationLoader;
import com.sysazo.components.map3.render.NTMapGLContext;
import com.sysazo.components.map3.render.manager.NTAbstractGLManager;

import java.util.ArrayList;
import java.util.List;

import app.map.types.AreaType;
import app.map.types.PaletteRefreshStyle;

/**
 * 地図アノテーションマネージャ
 *
 * Holds the annotation (map text) settings: the text size ratio, local mode, draw priority,
 * worldwide map, the typeface for external characters and the palette refresh style. Every
 * setting change asks for a redraw.
 */
public class NTMapAnnotationManager extends NTAbstractGLManager {

    /** 地図アノテーションローダ */
    private final INTMapAnnotationLoader mAnnotationLoader;

    /** 文字サイズの倍率 */
    private float mStringRatio = 1.0f;
    private boolean mAnnotationLocalMode;
    private AreaType mMapDrawPriority;
    private boolean mEnableWorldwideMap;
    private Typeface mExternalCharTypeface;
    private PaletteRefreshStyle mPaletteRefreshStyle;

    public NTMapAnnotationManager(NTMapGLContext mapGLContext, INTMapAnnotationLoader annotationLoader) {
        super(mapGLContext);
        mAnnotationLoader = annotationLoader;
    }

    @Override
    public void init() {
    }

    /**
     * アノテーションの著作権表記を取得する. The annotation loader hands no copyright texts to the
     * manager, so the list is empty.
     *
     * @param zoom タイルのズームレベル
     */
    public List<String> getAnnotationCopyright(int zoom) {
        return new ArrayList<>();
    }

    /**
     * 文字サイズの倍率を変更する
     */
    public synchronized void changeStringRatio(float ratio) {
        mStringRatio = ratio;
        invalidate();
    }

    public synchronized void setAnnotationLocalMode(boolean localMode) {
        mAnnotationLocalMode = localMode;
        invalidate();
    }

    public synchronized void setMapDrawPriority(AreaType priority) {
        mMapDrawPriority = priority;
        invalidate();
    }

    public synchronized void setEnableWorldwideMap(boolean enable) {
        mEnableWorldwideMap = enable;
        invalidate();
    }

    public synchronized void setExternalCharTypeface(Typeface typeface) {
        mExternalCharTypeface = typeface;
        invalidate();
    }

    public synchronized void setPaletteRefreshStyle(PaletteRefreshStyle style) {
        mPaletteRefreshStyle = style;
        invalidate();
    }
}
