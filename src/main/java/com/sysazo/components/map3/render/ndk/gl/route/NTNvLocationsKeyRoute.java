/*
 * Route line whose points carry a section key and whose painters are cached per whole zoom level.
 * Each render clears the native painter list. Then, for each PainterCache, it takes or creates the
 * painter for the camera's truncated tile zoom, runs preRender and attaches it before the base
 * class draws. dispose destroys every cached painter with a render context, while onUnLoad only
 * notifies them and drops the cache.
 */
package com.sysazo.components.map3.render.ndk.gl.route;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;

import java.util.ArrayList;
import java.util.List;

import app.map.draw.RenderContext;
import app.route.overlay.PainterCache;

/**
 * 地点の並びを結んで描く経路線で, 描画に使う Painter をズームレベルごとに作り置くもの.
 * 各 PainterCache が作る Painter を, そのズームレベルをキーに持ちます.
 */
public class NTNvLocationsKeyRoute extends NTNvRoute {

    /**
     * Never null: a null argument becomes an empty list, so the loops need no null check.
     */
    private final List<PainterCache> mCreators;

    public NTNvLocationsKeyRoute(List<PainterCache> creators) {
        super(ndkCreate());
        mCreators = creators != null ? creators : new ArrayList<PainterCache>();
    }

    /**
     * 描画します. 現在のズームレベルの Painter を(無ければ作って)線に付け直してから描きます.
     */
    @Override
    public synchronized boolean render(RenderContext context, NTNvProjectionCamera camera) {
        if (context == null || camera == null) {
            return false;
        }
        // The cast truncates, so zoom 15.2 and 15.9 share key 15 and reuse the same painters.
        final int key = (int) camera.getTileZoomLevel();
        // Clearing first stops painters from the previous zoom level staying attached next to the
        // new ones.
        clearPainter();
        for (PainterCache creator : mCreators) {
            INTNvGLStrokePainter painter = creator.painterMap.get(key);
            if (painter == null) {
                painter = creator.createPainter();
                creator.painterMap.put(key, painter);
            }
            // preRender runs on every frame, for cached painters as well as new ones, before the
            // painter is attached.
            painter.preRender(context);
            addPainter(painter);
        }
        return super.render(context, camera);
    }

    /** 作り置いた Painter をすべて破棄します. */
    public synchronized void dispose(RenderContext context) {
        // Painters are detached from the native route before they are destroyed.
        clearPainter();
        for (PainterCache creator : mCreators) {
            for (INTNvGLStrokePainter painter : creator.painterMap.values()) {
                painter.destroy(context);
            }
            creator.painterMap.clear();
        }
    }

    /** アンロード時: Painter に伝えてから作り置きを捨てます(GL コンテキストは既に無い). */
    public synchronized void onUnLoad() {
        for (PainterCache creator : mCreators) {
            for (INTNvGLStrokePainter painter : creator.painterMap.values()) {
                painter.onUnload();
            }
            creator.painterMap.clear();
        }
    }

    /** 末尾に地点を加えます. key は地点の属する区切りの番号です(一本の線なら 0). */
    public synchronized void addLocation(NTGeoLocation location, int key) {
        if (location == null) {
            return;
        }
        ndkAddLocation(mInstance, location.getLatitudeMillSec(), location.getLongitudeMillSec(), key);
    }

    private static native long ndkCreate();

    private static native void ndkAddLocation(long instance, int latitudeMillSec, int longitudeMillSec, int key);
}
