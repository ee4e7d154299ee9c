/*
 * Caches one stroke painter per StrokeStyle across frames and destroys the ones a frame stops
 * using. Each frame is expected to call preDraw, then pullPainter for every style drawn, then
 * postDraw. preDraw marks every cached style for removal, pullPainter unmarks its style and
 * creates the painter on first use, and postDraw destroys whatever is still marked.
 */
package com.sysazo.components.map3.render.manager.trainroute.tool;

import android.content.Context;

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;

import app.map.draw.RenderContext;
import map.stroke.StrokeStyle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class NTTrainRoutePainterHelper {

    private final Context mContext;
    private Map<StrokeStyle, INTNvGLStrokePainter> mPainterMap;
    /**
     * Styles marked in preDraw and not yet pulled this frame; whatever is left here at postDraw
     * gets destroyed.
     */
    private Set<StrokeStyle> mRemoveStrokeStyleSet;

    public NTTrainRoutePainterHelper(Context context) {
        mContext = context;
        mPainterMap = new HashMap<>();
        mRemoveStrokeStyleSet = new HashSet<>();
    }

    /**
     * Destroys every cached painter and empties the cache but leaves the removal set, so a later
     * postDraw finds no painters for those styles and the null check skips them.
     */
    public void dispose(RenderContext renderContext) {
        for (INTNvGLStrokePainter painter : mPainterMap.values()) {
            destroyPainter(renderContext, painter);
        }
        mPainterMap.clear();
    }

    /**
     * Only calls onUnload on each painter; the painters stay in the cache.
     */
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
            // The set is not cleared here, so a second postDraw without preDraw gets null from the
            // map, which destroyPainter ignores.
            destroyPainter(renderContext, mPainterMap.get(strokeStyle));
            mPainterMap.remove(strokeStyle);
        }
    }

    public void preDraw() {
        mRemoveStrokeStyleSet.clear();
        mRemoveStrokeStyleSet.addAll(mPainterMap.keySet());
    }

    public INTNvGLStrokePainter pullPainter(StrokeStyle strokeStyle) {
        mRemoveStrokeStyleSet.remove(strokeStyle);
        if (mPainterMap.containsKey(strokeStyle)) {
            return mPainterMap.get(strokeStyle);
        }
        // Lookup relies on StrokeStyle equals/hashCode, so an equal style pulled in a later frame
        // gets the same cached painter instead of a new one.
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
