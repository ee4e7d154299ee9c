/*
 * Builds and owns the stroke painters used to draw a road-regulation line, made from a line
 * style's inner and outer colors and widths. createPainter fills the list, onUnload unloads every
 * painter but keeps the list, and dispose destroys every painter with the render context and drops
 * the list. Between createPainter and dispose, getPainterList returns the same list. Before
 * createPainter and after dispose it returns null.
 */
package com.sysazo.components.map3.render.manager.roadregulation.tool;

import android.content.Context;

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;
import com.sysazo.components.map3.render.ndk.gl.NTNvGLStrokeSolidPainter;

import java.util.ArrayList;
import java.util.List;

import app.map.draw.RenderContext;

/**
 * 通行規制の線描画に用いるクラス
 */
public class NTRoadRegulationPainterHolder {

    public Context mContext;
    /**
     * Null until createPainter and again after dispose.
     */
    private List<INTNvGLStrokePainter> mPainterList;

    /**
     * コンストラクタ
     *
     * @param context コンテキスト
     */
    public NTRoadRegulationPainterHolder(Context context) {
        mContext = context;
    }

    /**
     * ペインターリストを作成する
     *
     * @param lineInColor ラインの内側の色
     * @param lineOutColor ラインの外側の色
     * @param lineInWidth ラインの内側の幅
     * @param lineOutWidth ラインの外側の幅
     * @return ペインターリスト
     */
    private List<INTNvGLStrokePainter> createPainterList(int lineInColor, int lineOutColor, float lineInWidth, float lineOutWidth) {
        // Outline first, then inline. An outer width of 3 with an inner width of 2 gives two
        // painters, while an outer width of 0 or less gives only the inline painter.
        final List<INTNvGLStrokePainter> painterList = new ArrayList<>();

        if (lineOutWidth > 0) {
            // アウトライン描画
            painterList.add(new NTNvGLStrokeSolidPainter(lineOutColor, lineOutWidth, false));
        }

        // インライン描画
        painterList.add(new NTNvGLStrokeSolidPainter(lineInColor, lineInWidth, false));

        return painterList;
    }

    /**
     * Painterを破棄する
     *
     * @param context 描画コンテキスト
     * @param painterList 破棄対象のPainter
     */
    private void destroyPainter(RenderContext context, List<INTNvGLStrokePainter> painterList) {
        // A null or empty list is skipped, so dispose before createPainter does nothing.
        if (painterList != null && !painterList.isEmpty()) {
            for (INTNvGLStrokePainter painter : painterList) {
                painter.destroy(context);
            }
        }
    }

    /**
     * ペインターをアンロードする
     *
     * @param painterList アンロードするペインターリスト
     */
    private void unloadPainter(List<INTNvGLStrokePainter> painterList) {
        // A null or empty list is skipped, so onUnload before createPainter does nothing.
        if (painterList != null && !painterList.isEmpty()) {
            for (INTNvGLStrokePainter painter : painterList) {
                painter.onUnload();
            }
        }
    }

    /**
     * 破棄する
     *
     * @param context 描画コンテキスト
     */
    public void dispose(RenderContext context) {
        // The painters are destroyed before the list is dropped, so each painter gets its destroy
        // call; a second dispose finds null and does nothing.
        destroyPainter(context, mPainterList);
        mPainterList = null;
    }

    /**
     * ペインターを作成する
     *
     * @param style ペインターを作成するためのスタイル
     */
    public void createPainter(NTRoadRegulationLineStyle style) {
        // Replaces the current list without destroying the painters in it; only dispose destroys
        // painters.
        mPainterList = createPainterList(style.getInColor(), style.getOutColor(), style.getInLineWidth(), style.getOutLineWidth());
    }

    /**
     * ペインターリストを取得する
     *
     * @return ペインター
     */
    public List<INTNvGLStrokePainter> getPainterList() {
        return mPainterList;
    }

    /**
     * ペインターをアンロードする
     */
    public void onUnload() {
        // Unlike dispose, the list is kept, so getPainterList still returns the same painters
        // afterwards.
        unloadPainter(mPainterList);
    }
}
