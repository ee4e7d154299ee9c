/*
 * Runnable that brings a new window surface into use. Under the renderer lock, and only while
 * isSurfaceReady holds, it creates an EGL window surface and makes it current. It then tells the
 * surface renderer that the surface was created and sized, sizes the camera, requests a redraw and
 * restarts the frame timer. If makeCurrent fails, none of the later steps run and no timer is
 * started.
 */
package egl.render;

import android.view.Surface;

import app.map.camera.CameraController;
import app.map.control.MapControllerCore;

import java.util.Timer;

public final class SurfaceCreateTask implements Runnable {
    public final BaseMapSurfaceRenderer renderer;
    public final Surface surface;
    public final int width;
    public final int height;

    public SurfaceCreateTask(BaseMapSurfaceRenderer renderer, Surface surface, int width, int height) {
        this.renderer = renderer;
        this.surface = surface;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        synchronized (renderer) {
            // When the surface is not marked ready the task does nothing.
            if (renderer.isSurfaceReady) {
                renderer.eglSurface = new EglCore.EglWindowSurface(renderer.eglCore, surface);
                EglCore.EglWindowSurface windowSurface = renderer.eglSurface;
                if (windowSurface.makeCurrent()) {
                    renderer.surfaceRenderer.onSurfaceCreated(renderer.eglCore.gl, null);
                    renderer.surfaceRenderer.onSurfaceChanged(renderer.eglCore.gl, width, height);
                    MapControllerCore mapController = renderer.mapController;
                    // The client size must be set before updateLayout and refreshCamera read
                    // it.
                    mapController.cameraController.camera.setClientSize(width, height);
                    mapController = renderer.mapController;
                    CameraController cameraController = mapController.cameraController;
                    cameraController.updateLayout();
                    cameraController.refreshCamera();
                    // Both flags are set so that the first tick draws even if advanceFrame reports
                    // no change.
                    renderer.mapController.needsRedraw = true;
                    renderer.isRedrawRequested = true;
                    Timer frameTimer = renderer.frameTimer;
                    // Cancelling the old timer keeps a single FrameDrawTask schedule; a cancelled
                    // Timer cannot be reused, so a new one is created.
                    if (frameTimer != null) {
                        frameTimer.cancel();
                        renderer.frameTimer = null;
                    }
                    frameTimer = new Timer();
                    renderer.frameTimer = frameTimer;
                    // Roughly 60 frames per second
                    frameTimer.scheduleAtFixedRate(new FrameDrawTask(renderer), 0, 17);
                }
            }
        }
    }
}
