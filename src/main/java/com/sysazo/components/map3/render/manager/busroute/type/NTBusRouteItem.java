/*
 * Holds the bus route overlays for one item, the line renderable built from them and a map of
 * collidables keyed by string. clearRenderable frees the renderable's geometry and then the
 * renderable itself. clearCollidableMap destroys each overlay's layers and drops the map. destroy
 * runs both, then empties every overlay's section lists and drops the overlay list, so the getter
 * returns null afterwards.
 */
package com.sysazo.components.map3.render.manager.busroute.type;

import app.busroute.BusRouteOverlay;

import java.util.List;
import java.util.Map;

import app.map.draw.Collidable;
import app.map.draw.LineStyle;
import app.map.draw.RenderContext;

public class NTBusRouteItem {

    private List<BusRouteOverlay> mBusRouteGeometriesList;
    private LineStyle mRenderable;
    private Map<String, Collidable> mCollidableMap;

    public NTBusRouteItem(final List<BusRouteOverlay> geometriesList) {
        // Keeps the caller's list object; the renderable and collidables are attached later
        // through the setters.
        mBusRouteGeometriesList = geometriesList;
        mRenderable = null;
        mCollidableMap = null;
    }

    public void clearCollidableMap() {
        if (mBusRouteGeometriesList != null) {
            for (BusRouteOverlay geometries : mBusRouteGeometriesList) {
                if (geometries != null) {
                    geometries.destroyLayers();
                }
            }
        }

        if (mCollidableMap != null) {
            mCollidableMap.clear();
            mCollidableMap = null;
        }
    }

    public void clearRenderable(final RenderContext ctx) {
        if (mRenderable != null) {
            // バスルート描画描画に使用したメッシュを削除
            mRenderable.getGeometry().destroy();
            mRenderable.destroy(ctx);
            mRenderable = null;
        }
    }

    public synchronized void destroy(final RenderContext ctx) {
        // バスルート描画描画に使用したメッシュを削除
        clearRenderable(ctx);

        // 表示用のデータをクリア
        clearCollidableMap();

        // 内部データを削除
        if (mBusRouteGeometriesList != null) {
            for (BusRouteOverlay geometries : mBusRouteGeometriesList) {
                if (geometries == null) {
                    continue;
                }
                // Each overlay is cleared under its own lock. Its layers are destroyed a second
                // time here, after clearCollidableMap already did so.
                synchronized (geometries) {
                    geometries.getSectionLists().clear();
                    geometries.destroyLayers();
                }
            }
            mBusRouteGeometriesList = null;
        }
    }

    public List<BusRouteOverlay> getBusRouteGeometriesList() {
        return mBusRouteGeometriesList;
    }

    public Map<String, Collidable> getCollidableMap() {
        return mCollidableMap;
    }

    public LineStyle getRenderable() {
        return mRenderable;
    }

    public void setCollidableMap(final Map<String, Collidable> map) {
        mCollidableMap = map;
    }

    public void setRenderable(final LineStyle renderable) {
        mRenderable = renderable;
    }
}
