package mapbase;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.view.TextureView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

/**
 * A TextureView that renders with OpenGL ES on its own thread, as a GLSurfaceView does for a
 * SurfaceView: the renderer is called on the render thread when the surface is created or resized
 * and for each frame. Frames are drawn continuously (render mode 1) or when requested (render
 * mode 0). The render thread's state is guarded by the shared threadLock; callers that change it
 * hold the lock and notify it.
 */
public class BaseGlView extends TextureView implements TextureView.SurfaceTextureListener {

    /** The monitor guarding every render thread's state. */
    public static final class ThreadLock {
    }

    public static final ThreadLock threadLock = new ThreadLock();

    /** Draws into the view on the render thread. Every callback does nothing unless overridden. */
    public interface Renderer {
        default void onSurfaceCreated(GL10 gl, EGLConfig config) {
        }

        default void onSurfaceChanged(GL10 gl, int width, int height) {
        }

        default void onDrawFrame(GL10 gl) {
        }
    }

    /**
     * Picks an RGBA config with 8 bits per channel (colorSize), and at least the given depth and
     * stencil sizes.
     */
    public static final class ConfigChooser {
        public final int colorSize;
        public final int depthSize;
        public final int stencilSize;

        public ConfigChooser(int colorSize, int depthSize, int stencilSize) {
            this.colorSize = colorSize;
            this.depthSize = depthSize;
            this.stencilSize = stencilSize;
        }

        public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display, int clientVersion) {
            int renderableType = clientVersion >= 3 ? 0x40 /* EGL_OPENGL_ES3_BIT_KHR */ : EGL14.EGL_OPENGL_ES2_BIT;
            int[] attributes = {
                    EGL10.EGL_RED_SIZE, colorSize,
                    EGL10.EGL_GREEN_SIZE, colorSize,
                    EGL10.EGL_BLUE_SIZE, colorSize,
                    EGL10.EGL_ALPHA_SIZE, colorSize,
                    EGL10.EGL_DEPTH_SIZE, depthSize,
                    EGL10.EGL_STENCIL_SIZE, stencilSize,
                    EGL10.EGL_RENDERABLE_TYPE, renderableType,
                    EGL10.EGL_NONE
            };
            EGLConfig[] configs = new EGLConfig[1];
            int[] count = new int[1];
            if (!egl.eglChooseConfig(display, attributes, configs, 1, count) || count[0] <= 0) {
                throw new IllegalArgumentException("No config chosen");
            }
            return configs[0];
        }
    }

    /**
     * The render thread: it sets up EGL on the view's surface, then draws while not paused and
     * (in render mode 0) while a frame is requested.
     */
    public final class RenderThread extends Thread {
        public boolean requestRender = true;
        public boolean requestPaused = false;
        public boolean paused = false;
        public boolean exited = false;
        public boolean renderComplete = false;
        public boolean requestExit = false;
        public SurfaceTexture surfaceTexture;
        public int width;
        public int height;
        public boolean sizeChanged = true;

        @Override
        public void run() {
            EGL10 egl = null;
            EGLDisplay display = null;
            EGLContext context = null;
            EGLSurface surface = null;
            GL10 gl = null;
            try {
                // Inside the try, so a thread that can't reach EGL still marks itself exited.
                egl = (EGL10) EGLContext.getEGL();
                while (true) {
                    boolean draw;
                    int drawWidth;
                    int drawHeight;
                    boolean changed;
                    SurfaceTexture texture;
                    synchronized (threadLock) {
                        while (true) {
                            if (requestExit) {
                                return;
                            }
                            if (paused != requestPaused) {
                                paused = requestPaused;
                                threadLock.notifyAll();
                            }
                            boolean ready = !paused && surfaceTexture != null && width > 0 && height > 0;
                            if (ready && (renderMode == 1 || requestRender)) {
                                break;
                            }
                            threadLock.wait();
                        }
                        requestRender = false;
                        texture = surfaceTexture;
                        drawWidth = width;
                        drawHeight = height;
                        changed = sizeChanged;
                        sizeChanged = false;
                        draw = true;
                    }
                    if (display == null) {
                        display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
                        egl.eglInitialize(display, new int[2]);
                        EGLConfig config = configChooser.chooseConfig(egl, display, clientVersion);
                        context = egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT,
                                new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, clientVersion, EGL10.EGL_NONE});
                        surface = egl.eglCreateWindowSurface(display, config, texture, null);
                        egl.eglMakeCurrent(display, surface, surface, context);
                        gl = (GL10) context.getGL();
                        if (renderer != null) {
                            renderer.onSurfaceCreated(gl, config);
                        }
                        changed = true;
                    }
                    if (changed && renderer != null) {
                        renderer.onSurfaceChanged(gl, drawWidth, drawHeight);
                    }
                    if (draw) {
                        if (renderer != null) {
                            renderer.onDrawFrame(gl);
                        }
                        egl.eglSwapBuffers(display, surface);
                    }
                    synchronized (threadLock) {
                        renderComplete = true;
                        threadLock.notifyAll();
                    }
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } finally {
                if (display != null) {
                    egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
                    if (surface != null) {
                        egl.eglDestroySurface(display, surface);
                    }
                    if (context != null) {
                        egl.eglDestroyContext(display, context);
                    }
                    egl.eglTerminate(display);
                }
                synchronized (threadLock) {
                    exited = true;
                    threadLock.notifyAll();
                }
            }
        }
    }

    public RenderThread renderThread;
    private Renderer renderer;
    private ConfigChooser configChooser = new ConfigChooser(8, 16, 0);
    private int clientVersion = 2;
    private int renderMode = 1;

    public BaseGlView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    public void setEGLContextClientVersion(int version) {
        clientVersion = version;
    }

    public void setEGLConfigChooser(ConfigChooser chooser) {
        configChooser = chooser;
    }

    /** Sets the renderer and starts the render thread; call once. */
    public void setRenderer(Renderer renderer) {
        this.renderer = renderer;
        renderThread = new RenderThread();
        renderThread.start();
    }

    /**
     * A TextureView is drawn within the view hierarchy, so unlike a SurfaceView it has no window
     * z-order to change; the setting is ignored.
     */
    public void setZOrderMediaOverlay(boolean onTop) {
    }

    /** 0 draws only requested frames, 1 draws continuously. */
    public void setRenderMode(int mode) {
        synchronized (threadLock) {
            renderMode = mode;
            threadLock.notifyAll();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        synchronized (threadLock) {
            renderThread.surfaceTexture = surface;
            renderThread.width = width;
            renderThread.height = height;
            renderThread.sizeChanged = true;
            renderThread.requestRender = true;
            threadLock.notifyAll();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        synchronized (threadLock) {
            renderThread.width = width;
            renderThread.height = height;
            renderThread.sizeChanged = true;
            renderThread.requestRender = true;
            threadLock.notifyAll();
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        synchronized (threadLock) {
            renderThread.requestExit = true;
            threadLock.notifyAll();
            while (!renderThread.exited) {
                try {
                    threadLock.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
