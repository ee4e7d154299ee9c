/*
 * Sets up an EGL display, config and rendering context so that Android window surfaces can be
 * drawn to through the EGL10 API. The constructor initializes the default display, asks
 * ConfigChooser for a config and creates a context from that config. It throws RuntimeException if
 * either step fails. EglWindowSurface then builds a window surface from its owner's display and
 * config, and binds it with the owner's context. An EglCore must therefore be fully constructed
 * before any surface is made from it.
 */
package egl.render;

import android.opengl.EGL14;
import android.opengl.GLSurfaceView;
import android.util.Log;
import android.view.Surface;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL11;

public final class EglCore {
    /**
     * Set once by the constructor from ConfigChooser; EglWindowSurface passes it to
     * eglCreateWindowSurface, so every surface uses this one config.
     */
    public javax.microedition.khronos.egl.EGLConfig config = null;
    public javax.microedition.khronos.egl.EGLContext context = EGL10.EGL_NO_CONTEXT;
    public javax.microedition.khronos.egl.EGLDisplay display = EGL10.EGL_NO_DISPLAY;
    public EGL10 egl;
    /**
     * Taken from the created context; SurfaceCreateTask and FrameDrawTask hand it to the surface
     * renderer.
     */
    public GL11 gl;

    public EglCore() {
        this.egl = (EGL10) EGLContext.getEGL();
        this.display = this.egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        // On failure the display field is cleared to null before the constructor throws.
        if (!this.egl.eglInitialize(this.display, version)) {
            this.display = null;
            throw new RuntimeException("eglInitialize failed");
        } else if (context == EGL10.EGL_NO_CONTEXT) {
            config = new ConfigChooser().chooseConfig(egl, display);
            // No share context is given, so resources created in this context are not shared with
            // any other.
            EGLContext newContext = egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, new int[]{12440, 3, 12344});
            // Success is judged by the pending EGL error, not by the returned handle; any other
            // code throws with that code in hexadecimal.
            int eglGetError = EGL14.eglGetError();
            if (eglGetError != EGL10.EGL_SUCCESS) {
                StringBuilder sb = new StringBuilder("eglCreateContext");
                sb.append(": EGL error: 0x");
                sb.append(Integer.toHexString(eglGetError));
                throw new RuntimeException(sb.toString());
            }
            context = newContext;
            this.gl = (GL11) newContext.getGL();
        }
    }

    public static final class ConfigChooser implements GLSurfaceView.EGLConfigChooser {
        /**
         * Minimum sizes handed to eglChooseConfig, which returns only configs that meet each one;
         * the list must end with EGL_NONE.
         */
        public int configAttribs[] = {EGL10.EGL_RED_SIZE, 4, EGL10.EGL_GREEN_SIZE, 4, EGL10.EGL_BLUE_SIZE, 4, EGL10.EGL_ALPHA_SIZE, 0, EGL10.EGL_DEPTH_SIZE, 16, EGL10.EGL_STENCIL_SIZE, 0, EGL10.EGL_NONE};
        /**
         * One-slot buffer reused by every getConfigAttrib call.
         */
        public int[] valueBuffer = new int[1];
        /**
         * chooseConfig compares this against each candidate's depth size; 16 matches the depth
         * requested in configAttribs.
         */
        public int minRedSize = 16;
        /**
         * chooseConfig compares this against each candidate's stencil size; at 0 every candidate
         * passes that test.
         */
        public int minAlphaSize = 0;

        public ConfigChooser() {
        }

        /**
         * Returns 0 when the query fails, so a failed depth query drops the candidate (0 < 16) and
         * a failed size query counts as 0 in the distance.
         */
        public final int getConfigAttrib(EGL10 egl, EGLDisplay display, EGLConfig config, int attribute) {
            if (egl.eglGetConfigAttrib(display, config, attribute, valueBuffer)) {
                return valueBuffer[0];
            }
            return 0;
        }

        @Override
        public final EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
            int[] configCount = new int[1];
            // The first call passes a null array to learn only the match count; the second call
            // fills an array of that size.
            egl.eglChooseConfig(display, configAttribs, null, 0, configCount);
            int numConfigs = configCount[0];
            if (numConfigs > 0) {
                EGLConfig[] configs = new EGLConfig[numConfigs];
                egl.eglChooseConfig(display, configAttribs, configs, numConfigs, configCount);
                EGLConfig bestConfig = null;
                // Starting at 1000 lets the first candidate that passes the filter be taken;
                // strict < keeps the earliest of equally close candidates.
                int bestDistance = 1000;
                for (EGLConfig candidate : configs) {
                    int depthSize = getConfigAttrib(egl, display, candidate, EGL10.EGL_DEPTH_SIZE);
                    int stencilSize = getConfigAttrib(egl, display, candidate, EGL10.EGL_STENCIL_SIZE);
                    if (depthSize >= minRedSize && stencilSize >= minAlphaSize) {
                        int redSize = getConfigAttrib(egl, display, candidate, 12324);
                        int greenSize = getConfigAttrib(egl, display, candidate, 12323);
                        int blueSize = getConfigAttrib(egl, display, candidate, 12322);
                        int alphaSize = getConfigAttrib(egl, display, candidate, 12321);
                        // Prefer the config closest to RGB565 without alpha
                        int distance = (Math.abs(redSize - 5) + Math.abs(greenSize - 6) + Math.abs(blueSize - 5) + Math.abs(alphaSize - 0));
                        // For example, sizes 8, 8, 8, 8 score 3+2+3+8 = 16 and sizes 5, 6, 5, 0
                        // score 0, so the second candidate wins.
                        if (distance < bestDistance) {
                            bestDistance = distance;
                            bestConfig = candidate;
                        }
                    }
                }
                if (bestConfig != null) {
                    return bestConfig;
                }
                // Configs matched, but none met the depth and stencil minimums.
                throw new IllegalArgumentException("No config chosen");
            }
            throw new IllegalArgumentException("No configs match configSpec");
        }
    }

    public static final class EglWindowSurface {
        public EGLSurface surface;
        public final EglCore owner;

        public EglWindowSurface(EglCore eglBase, Surface surface) {
            owner = eglBase;
            EGLSurface windowSurface = null;
            try {
                // If EGL rejects the native window with IllegalArgumentException, the error is
                // logged and surface stays null, so makeCurrent returns false.
                windowSurface = eglBase.egl.eglCreateWindowSurface(eglBase.display, eglBase.config, surface, null);
            } catch (IllegalArgumentException e) {
                Log.e("NTEGLBase", "eglCreateWindowSurface", e);
            }
            this.surface = windowSurface;
        }

        /**
         * Returns true only when a surface exists and eglMakeCurrent binds it as both draw and
         * read surface with the owner's context; each failure path returns false.
         */
        public final boolean makeCurrent() {
            EglCore core = this.owner;
            EGLSurface windowSurface = this.surface;
            EGLDisplay display = core.display;
            if (windowSurface == null || windowSurface == EGL10.EGL_NO_SURFACE) {
                // Logs only for the one error code checked here; any other error for a missing
                // surface returns false without a log.
                if (core.egl.eglGetError() == 12299) {
                    Log.e("NTEGLBase", "makeCurrent:returned EGL_BAD_NATIVE_WINDOW.");
                }
            } else if (!core.egl.eglMakeCurrent(display, windowSurface, windowSurface, core.context)) {
                Log.w("TAG", "eglMakeCurrent" + EGL14.eglGetError());
            } else {
                return true;
            }
            return false;
        }
    }
}
