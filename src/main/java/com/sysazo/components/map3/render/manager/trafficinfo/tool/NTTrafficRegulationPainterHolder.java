/*
 * Keeps the stroke painters for traffic regulation lines, one list for ordinary roads and one for
 * express roads, together with a side offset and an offset change per road kind. The nested group
 * owns the two lists and routes lookups by road type; the holder forwards dispose, unload and
 * painter lookups to it and stores whatever setOffset gives. dispose destroys the painters and
 * empties the lists, while unload only calls onUnload and keeps them.
 */
package com.sysazo.components.map3.render.manager.trafficinfo.tool;

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;

import java.util.List;

import app.map.types.RoadType;

import app.map.draw.RenderContext;

/**
 * 交通規制線を描画するPainterのホルダー.
 */
public class NTTrafficRegulationPainterHolder {

    /**
     * 交通規制線を描画するPainterのグループ.
     */
    public static class NTTrafficRegulationPainterGroup {

        private List<INTNvGLStrokePainter> mOrdinaryPainter;
        private List<INTNvGLStrokePainter> mExpressPainter;

        public NTTrafficRegulationPainterGroup(List<INTNvGLStrokePainter> ordinaryPainter, List<INTNvGLStrokePainter> expressPainter) {
            mOrdinaryPainter = ordinaryPainter;
            mExpressPainter = expressPainter;
        }

        /**
         * Destroys each painter with the given render context, then clears the list, so a second
         * destroy finds an empty list and returns at once.
         */
        private void destroyPainterList(RenderContext context, List<INTNvGLStrokePainter> painterList) {
            if (painterList == null || painterList.isEmpty()) {
                return;
            }
            for (INTNvGLStrokePainter painter : painterList) {
                painter.destroy(context);
            }
            painterList.clear();
        }

        /**
         * Unlike destroyPainterList this keeps the list, so the same painters stay reachable
         * through getPainter after onUnload.
         */
        private void unloadPainter(List<INTNvGLStrokePainter> painterList) {
            if (painterList == null || painterList.isEmpty()) {
                return;
            }
            for (INTNvGLStrokePainter painter : painterList) {
                painter.onUnload();
            }
        }

        public void destroy(RenderContext context) {
            destroyPainterList(context, mOrdinaryPainter);
            destroyPainterList(context, mExpressPainter);
        }

        /**
         * Only RoadType.ORDINARY returns the ordinary list; every other road type, and null, gets
         * the express list.
         */
        public List<INTNvGLStrokePainter> getPainter(RoadType roadType) {
            return roadType == RoadType.ORDINARY ? mOrdinaryPainter : mExpressPainter;
        }

        public void unload() {
            unloadPainter(mOrdinaryPainter);
            unloadPainter(mExpressPainter);
        }
    }

    private NTTrafficRegulationPainterGroup mPainterGroup;
    /**
     * All four offset values stay 0 until setOffset is called.
     */
    private float mOrdinaryOffset;
    private float mOrdinaryVariation;
    private float mExpressOffset;
    private float mExpressVariation;

    public static NTTrafficRegulationPainterHolder createPainterHolder(NTTrafficRegulationPainterGroup painterGroup) {
        return new NTTrafficRegulationPainterHolder(painterGroup);
    }

    public NTTrafficRegulationPainterHolder(NTTrafficRegulationPainterGroup painterGroup) {
        mPainterGroup = painterGroup;
    }

    /**
     * Leaves the group null; dispose and unload check for that, but getPainterList does not, so
     * calling it on a holder built this way throws NullPointerException.
     */
    public NTTrafficRegulationPainterHolder() {

    }

    public void dispose(RenderContext context) {
        if (mPainterGroup != null) {
            mPainterGroup.destroy(context);
        }
    }

    public float getExpressOffset() {
        return mExpressOffset;
    }

    public float getExpressVariation() {
        return mExpressVariation;
    }

    public float getOrdinaryOffset() {
        return mOrdinaryOffset;
    }

    public float getOrdinaryVariation() {
        return mOrdinaryVariation;
    }

    public List<INTNvGLStrokePainter> getPainterList(RoadType roadType) {
        return mPainterGroup.getPainter(roadType);
    }

    public void setOffset(float ordinaryOffset, float ordinaryVariation, float expressOffset, float expressVariation) {
        mOrdinaryOffset = ordinaryOffset;
        mOrdinaryVariation = ordinaryVariation;
        mExpressOffset = expressOffset;
        mExpressVariation = expressVariation;
    }

    public void unload() {
        if (mPainterGroup != null) {
            mPainterGroup.unload();
        }
    }

}
