/*
 * Runnable that tears the window surface down under the renderer lock. It stops the frame timer
 * first so no new ticks fire. It then unbinds the context, destroys the EGL surface and clears
 * renderer.eglSurface, so any draw already posted finds no surface and skips rendering.
 */
package egl.render;

import java.util.Timer;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLSurface;

public final class SurfaceDestroyTask implements Runnable {
    public final BaseMapSurfaceRenderer renderer;

    public SurfaceDestroyTask(BaseMapSurfaceRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void run() {
        synchronized (renderer) {
            Timer frameTimer = renderer.frameTimer;
            if (frameTimer != null) {
                frameTimer.cancel();
                renderer.frameTimer = null;
            }
            EglCore.EglWindowSurface windowSurface = renderer.eglSurface;
            if (windowSurface != null) {
                EglCore core = windowSurface.owner;
                EGLSurface surface = windowSurface.surface;
                EGLSurface noSurface = EGL10.EGL_NO_SURFACE;
                // The context is unbound from the surface before the surface is destroyed.
                if (surface != noSurface) {
                    core.egl.eglMakeCurrent(core.display, noSurface, noSurface, EGL10.EGL_NO_CONTEXT);
                    core.egl.eglDestroySurface(core.display, surface);
                }
                // Marks the wrapper as holding no surface, even if eglDestroySurface failed.
                windowSurface.surface = EGL10.EGL_NO_SURFACE;
            }
            renderer.eglSurface = null;
        }
    }
}
