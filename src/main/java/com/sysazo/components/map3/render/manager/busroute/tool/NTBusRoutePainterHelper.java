/*
 * Caches one stroke painter per stroke style and frees the painters a frame did not use. Each
 * frame should call preDraw, then pullPainter for every style drawn, then postDraw. preDraw marks
 * every cached style for removal, pullPainter unmarks the style it returns and creates a painter
 * on first use, and postDraw destroys whatever is still marked. dispose destroys all painters,
 * while onUnload only forwards the unload to each cached painter and keeps them.
 */
package com.sysazo.components.map3.render.manager.busroute.tool;

import android.content.Context;

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;

import map.stroke.StrokeStyle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.map.draw.RenderContext;

public class NTBusRoutePainterHelper {

    /** ペインタのマップ. */
    private  Map<StrokeStyle, INTNvGLStrokePainter> mPainterMap;

    /** 描画後に削除するストロークスタイルのセット. */
    private  Set<StrokeStyle> mRemoveStrokeStyleSet;
    private final Context mContext;

    public NTBusRoutePainterHelper(final Context context) {
        mContext = context;
        mPainterMap = new HashMap<>();
        mRemoveStrokeStyleSet = new HashSet<>();
    }

    /**
     * 各所で管理しているペインターを全て削除する.
     * @param ctx 描画コンテキスト
     */
    public void dispose(final RenderContext ctx) {
        for (INTNvGLStrokePainter painter : mPainterMap.values()) {
            destroyPainter(ctx, painter);
        }
        mPainterMap.clear();
    }

    public void onUnload() {
        for (INTNvGLStrokePainter painter : mPainterMap.values()) {
            unloadPainter(painter);
        }
    }

    public void postDraw(final RenderContext ctx) {
        // 利用されていないスタイルを削除
        if (mRemoveStrokeStyleSet.isEmpty()) {
            return;
        }

        // The set is not cleared here; preDraw resets it before the next frame. A style whose
        // painter was already removed yields null, which destroyPainter ignores.
        for (StrokeStyle style : mRemoveStrokeStyleSet) {
            // 今回の描画で使われなかったペインタを破棄
            destroyPainter(ctx, mPainterMap.get(style));
            mPainterMap.remove(style);
        }
    }

    public void preDraw() {
        mRemoveStrokeStyleSet.clear();
        mRemoveStrokeStyleSet.addAll(mPainterMap.keySet());
    }

    /**
     * ストロークペインターを利用します。指定したストロークスタイルのペインターが生成されていない場合は新規に生成します。
     * @param strokeStyle ストロークスタイル
     * @return ストロークペインター
     */
    public INTNvGLStrokePainter pullPainter(final StrokeStyle strokeStyle) {
        // 初期化生成済みであれば利用
        mRemoveStrokeStyleSet.remove(strokeStyle);
        // The lookup depends on StrokeStyle equality and hashing. A style equal to a cached one
        // reuses that painter, and since its mark was just removed, this frame keeps it alive.
        if (mPainterMap.containsKey(strokeStyle)) {
            return mPainterMap.get(strokeStyle);
        }
        // 存在しない場合は新規に登録
        final INTNvGLStrokePainter painter = strokeStyle.createPainter();
        mPainterMap.put(strokeStyle, painter);
        return painter;
    }

    /**
     * ペインタを破棄する.
     * @param ctx 描画に使うGLコンテキスト
     * @param source 破棄するペインタ
     */
    private void destroyPainter(final RenderContext ctx, final INTNvGLStrokePainter source) {
        if (source == null) {
            return;
        }
        source.destroy(ctx);
    }

    private void unloadPainter(final INTNvGLStrokePainter source) {
        if (source == null) {
            return;
        }
        source.onUnload();
    }


}
