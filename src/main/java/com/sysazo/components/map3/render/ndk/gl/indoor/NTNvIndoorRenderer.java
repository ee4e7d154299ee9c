/*
 * Wraps a native indoor-map renderer that is held through a handle, and forwards each call to it.
 * The constructor creates the native instance and, if a mesh loader is given, attaches it. Drawing
 * passes the native handles of the render context, camera and canvas. Floor selection is sent as
 * area, building and floor IDs, and picking returns floor data for a coordinate and zoom level.
 * The synchronized methods serialize use of the handle, and destroy sets it to zero.
 */
package com.sysazo.components.map3.render.ndk.gl.indoor;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.ndk.INTNvMeshLoader;
import com.sysazo.components.map3.render.ndk.NTNvCanvas;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.palette.INTNvPalette;

import app.map.draw.RenderContext;

public class NTNvIndoorRenderer {

    static {
        // Both libraries load when the class is first initialized, before any native method here
        // is bound, and NvShared loads before NvRenderer.
        System.loadLibrary("NvShared");
        System.loadLibrary("NvRenderer");
    }

    /**
     * Opaque native handle from ndkCreate, passed as the first argument of every native call;
     * destroy resets it to 0.
     */
    private long mInstance;

    public NTNvIndoorRenderer(INTNvMeshLoader meshLoader) {
        mInstance = ndkCreate();
        // A null loader still leaves a created native instance, just with no loader attached and
        // no error raised.
        if (meshLoader == null) {
            return;
        }
        ndkSetLoader(mInstance, meshLoader.getNative());
    }

    public synchronized void destroy() {
        ndkDestroy(mInstance);
        mInstance = 0;
    }

    public synchronized void drawShape(RenderContext renderContext, NTNvProjectionCamera camera) {
        // The render context contributes its inner native instance, while the camera contributes
        // its native handle.
        ndkRenderShape(mInstance, renderContext.getNative().getInstance(), camera.getNative());
    }

    public synchronized void drawParts(RenderContext renderContext, NTNvProjectionCamera camera, NTNvCanvas canvas) {
        ndkRenderParts(mInstance, renderContext.getNative().getInstance(), camera.getNative(), canvas.getNative());
    }

    public synchronized void setFloor(NTFloorData floorData) {
        // A null floor is ignored, so the current floor stays selected; clearFloor is the way to
        // reset it.
        if (floorData == null) {
            return;
        }
        ndkSetFloor(mInstance, floorData.getAreaID(), floorData.getBuildingID(), floorData.getFloorID());
    }

    public synchronized void clearFloor() {
        ndkClearFloor(mInstance);
    }

    public synchronized NTFloorData getFloor() {
        // The native side returns a plain Object, and the cast passes a null result through
        // unchanged.
        return (NTFloorData) ndkGetFloor(mInstance);
    }

    public synchronized void setPalette(INTNvPalette palette) {
        if (palette == null) {
            return;
        }
        ndkSetPalette(mInstance, palette.getNative());
    }

    public synchronized NTFloorData[] pickFloorArray(NTGeoLocation coord, int zoomLevel) {
        // coord.x and coord.y go in as the longitude and latitude parameters in milliseconds, in
        // that order.
        return (NTFloorData[]) ndkPickFloorArray(mInstance, coord.x, coord.y, zoomLevel);
    }

    private native long ndkCreate();

    private native boolean ndkSetLoader(long instance, long meshLoader);

    private native boolean ndkDestroy(long instance);

    private native boolean ndkRenderShape(long instance, long context, long projCamera);

    private native boolean ndkRenderParts(long instance, long context, long projCamera, long canvas);

    private native boolean ndkSetFloor(long instance, int areaID, int buildingID, int floorID);

    private native boolean ndkClearFloor(long instance);

    private native Object ndkGetFloor(long instance);

    private native boolean ndkSetPalette(long instance, long palette);

    private native Object[] ndkPickFloorArray(long instance, int longitudeMillSec, int latiteudeMillSec, int zoomLevel);

}
