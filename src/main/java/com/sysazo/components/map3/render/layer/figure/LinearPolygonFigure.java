/*
 * Polygon figure built from a lat/lon list through a native linear polygon builder. On add, it
 * creates the builder and takes the bounding rect from it, so culling works before the GL polygon
 * exists. The layer then sees REQUEST and runs onCreatRequest on a worker, which applies the
 * stored colors and width, builds the polygon and releases the builder. Removal releases
 * everything and returns to REQUEST, so a later add builds again.
 */
package com.sysazo.components.map3.render.layer.figure;

import android.content.Context;

import com.sysazo.components.map3.render.ndk.gl.polygon.NTNvGLLinearPolygonBuilder;
import com.sysazo.components.map3.render.ndk.gl.polygon.NTNvGLPolygonBuilder;

import java.util.ArrayList;
import java.util.List;

public final class LinearPolygonFigure extends PolygonFigure {

    public boolean mAdded;

    public NTNvGLLinearPolygonBuilder mPolygonBuilder;

    public ArrayList mLatLonList;

    /**
     * ライン形ポリゴンの指定.
     *
     * @param context 実行環境のコンテキスト
     * @param points  緯度・経度情報
     */
    public LinearPolygonFigure(Context context, List points) {
        super(context, false);

        // The points are copied, so later changes to the caller's list do not affect the shape.
        mLatLonList = new ArrayList<>(points);

        mAdded = false;
        mFigureState = DrawState.REQUEST;
    }

    @Override
    public synchronized void onAddedLayer() {
        mAdded = true;
        // Clears any earlier polygon; that also nulls mGeoRect, which is set again from the new
        // builder below.
        destroyGLPolygon();

        mPolygonBuilder = new NTNvGLLinearPolygonBuilder();
        mPolygonBuilder.addLinearLocationList(mLatLonList);
        mGeoRect = mPolygonBuilder.getGeoRect();
    }

    @Override
    public synchronized void destroy() {
        mAdded = false;
        destroyBuilder();
        super.destroy();
    }

    @Override
    public synchronized void onCreatRequest() {
        // A task that runs after the figure was removed does nothing.
        if (!mAdded) {
            return;
        }

        if (mPolygonBuilder != null) {
            mPolygonBuilder.setColor(getColor());
            mPolygonBuilder.setLineColor(getLineColor());
            mPolygonBuilder.setLineWidth(getLineWidth());

            mNvGlPolygon = mPolygonBuilder.build();
            // The builder takes no stencil setting, so a stencil asked for earlier goes to the built polygon.
            if (mNvGlPolygon != null && mStencilEnabled) {
                mNvGlPolygon.setStencilEnabled(true);
            }
        }

        // The builder is released whether or not a polygon was built, and the state becomes READY
        // either way.
        destroyBuilder();
        mFigureState = DrawState.READY;
    }

    @Override
    public synchronized void onRemovedLayer() {
        mAdded = false;
        destroyBuilder();
        destroyGLPolygon();
        // Back to REQUEST, so re-adding goes through the worker build again.
        mFigureState = DrawState.REQUEST;
    }

    /**
     * NTNvGLPolygonBuilderの破棄.
     */
    public synchronized void destroyBuilder() {
        NTNvGLPolygonBuilder builder = mPolygonBuilder;
        if (builder != null) {
            builder.destroy();
            mPolygonBuilder = null;
        }
    }
}
