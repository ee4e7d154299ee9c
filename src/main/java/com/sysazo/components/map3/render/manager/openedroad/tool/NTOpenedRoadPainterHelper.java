/*
 * Caches one stroke painter per StrokeStyle and destroys those not used in a frame. Each frame,
 * preDraw marks every cached style for removal. pullPainter then unmarks each style it is called
 * for, creating and caching a painter on first use. postDraw destroys the painters whose styles
 * are still marked. dispose destroys every painter and empties the cache, while onUnload only
 * forwards onUnload to each painter and keeps them cached.
 */
package com.sysazo.components.map3.render.manager.openedroad.tool;

import android.content.Context;

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;

import app.map.draw.RenderContext;
import map.stroke.StrokeStyle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class NTOpenedRoadPainterHelper {

    private final Context mContext;
    private Map<StrokeStyle, INTNvGLStrokePainter> mPainterMap;
    /**
     * Styles cached at the last preDraw that have not been pulled since; postDraw destroys these,
     * and only preDraw clears the set.
     */
    private Set<StrokeStyle> mRemoveStrokeStyleSet;

    public NTOpenedRoadPainterHelper(Context context) {
        mContext = context;
        mPainterMap = new HashMap<>();
        mRemoveStrokeStyleSet = new HashSet<>();
    }

    public void dispose(RenderContext renderContext) {
        for (INTNvGLStrokePainter painter : mPainterMap.values()) {
            destroyPainter(renderContext, painter);
        }
        mPainterMap.clear();
    }

    public void onUnload() {
        for (INTNvGLStrokePainter painter : mPainterMap.values()) {
            unloadPainter(painter);
        }
    }

    public void postDraw(RenderContext renderContext) {
        if (mRemoveStrokeStyleSet.isEmpty()) {
            return;
        }

        for (StrokeStyle strokeStyle : mRemoveStrokeStyleSet) {
            // The set is not cleared here, so a second postDraw without preDraw gets null for
            // already removed styles, which destroyPainter skips.
            destroyPainter(renderContext, mPainterMap.get(strokeStyle));
            mPainterMap.remove(strokeStyle);
        }
    }

    public void preDraw() {
        mRemoveStrokeStyleSet.clear();
        mRemoveStrokeStyleSet.addAll(mPainterMap.keySet());
    }

    public INTNvGLStrokePainter pullPainter(StrokeStyle strokeStyle) {
        // Unmarking keeps this style's painter alive through the next postDraw.
        mRemoveStrokeStyleSet.remove(strokeStyle);
        // 既に生成されているものを返す.
        if (mPainterMap.containsKey(strokeStyle)) {
            return mPainterMap.get(strokeStyle);
        }
        // 新しく生成する.
        INTNvGLStrokePainter painter = strokeStyle.createPainter();
        mPainterMap.put(strokeStyle, painter);
        return painter;
    }

    private void destroyPainter(RenderContext renderContext, INTNvGLStrokePainter painter) {
        if (painter == null) {
            return;
        }
        painter.destroy(renderContext);
    }

    private void unloadPainter(INTNvGLStrokePainter painter) {
        if (painter == null) {
            return;
        }
        painter.onUnload();
    }

}
