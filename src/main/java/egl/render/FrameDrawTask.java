/*
 * Runs on each tick of the frame timer started by SurfaceCreateTask and decides whether to draw.
 * isFrameReady keeps only one frame in flight: run clears it here, and it is set again once the
 * posted draw finishes, or right away when nothing changed. Drawing and the buffer swap run on the
 * renderer's handler while holding the renderer lock, the same lock SurfaceDestroyTask holds while
 * it tears the surface down.
 */
package egl.render;

import java.util.TimerTask;

import javax.microedition.khronos.egl.EGLSurface;

public final class FrameDrawTask extends TimerTask {
    public final BaseMapSurfaceRenderer renderer;

    @Override
    public final void run() {
        // A previous frame is still pending, so this tick is dropped.
        if (!renderer.isFrameReady) {
            return;
        }
        renderer.isFrameReady = false;
        renderer.mapController.lockEngine();
        boolean advanceFrame = renderer.mapController.advanceFrame(System.currentTimeMillis());
        renderer.mapController.unlockEngine();
        // A redraw request forces a frame even when the map did not advance, and the request is
        // consumed here.
        if (advanceFrame || renderer.isRedrawRequested) {
            renderer.isRedrawRequested = false;
            advanceFrame = true;
        }
        if (advanceFrame) {
            renderer.handler.post(new Runnable() {
                @Override
                public final void run() {
                    synchronized (renderer) {
                        // eglSurface is null after SurfaceDestroyTask, so a draw posted before
                        // teardown skips rendering.
                        if (renderer.eglSurface != null) {
                            renderer.surfaceRenderer.onDrawFrame(renderer.eglCore.gl);
                            EglCore.EglWindowSurface eglWindowSurface = renderer.eglSurface;
                            EGLSurface surface = eglWindowSurface.surface;
                            EglCore core = eglWindowSurface.owner;
                            if (!core.egl.eglSwapBuffers(core.display, surface)) {
                                core.egl.eglGetError();
                            }
                        }
                        // Reset even when no surface exists, so later ticks are not blocked for
                        // good.
                        renderer.isFrameReady = true;
                    }
                }
            });
        } else {
            renderer.isFrameReady = true;
        }
    }

    public FrameDrawTask(BaseMapSurfaceRenderer renderer) {
        this.renderer = renderer;
    }
}
