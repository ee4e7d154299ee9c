package egl.render;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.HandlerThread;

import com.sysazo.components.map3.options.NTMapOptions;

import java.util.Timer;

import app.map.control.MapController;
import app.map.control.MapControllerCore;
import app.map.layer2.MapLayerRenderer;

/**
 * Draws the map into a surface that the host hands over (no view of its own): the map engine, its
 * controller and the EGL state that the surface tasks (SurfaceCreateTask, FrameDrawTask,
 * SurfaceDestroyTask) work on. Every EGL call runs on renderThread through handler.
 */
public class BaseMapSurfaceRenderer extends TimerHolder {
    /** Made by the subclass once its owner is created; the window surfaces share it. */
    public EglCore eglCore;

    /** The current window surface; null while no surface is bound. */
    public EglCore.EglWindowSurface eglSurface;

    /** Set while the host's surface is available, under this renderer's lock. */
    public boolean isSurfaceReady = false;

    /** False while a posted draw is pending, so FrameDrawTask never queues a second one. */
    public volatile boolean isFrameReady = true;

    /** Makes the next frame tick draw even when the frame did not advance. */
    public volatile boolean isRedrawRequested = false;

    /** Set once the owner has resumed. */
    public boolean resumed = false;

    /** Runs FrameDrawTask while a surface is bound. */
    public Timer frameTimer;

    public final HandlerThread renderThread;
    public final Handler handler;

    public final MapLayerRenderer mapRenderer;
    /** Draws each frame: the map engine itself. */
    public final GLSurfaceView.Renderer surfaceRenderer;
    public final MapControllerCore mapController;
    public final MapController ntMap;
    public final FlingController flingController;

    public MapController.TouchGestureListener touchListener;

    public BaseMapSurfaceRenderer(Context context, NTMapOptions mapOptions) {
        renderThread = new HandlerThread("MapSurfaceRenderer");
        renderThread.start();
        handler = new Handler(renderThread.getLooper());
        mapRenderer = new MapLayerRenderer(context, mapOptions.getAccess(), mapOptions.isClearCache(), mapOptions.getDatumSettings());
        surfaceRenderer = mapRenderer;
        mapController = new MapControllerCore(context, mapOptions, new MapControlAdapter(this), mapRenderer);
        ntMap = new MapController(mapController);
        flingController = new FlingController(context, new GestureListenerStub(this));
    }

    /** The map's public controller. */
    public final MapController getNTMap() {
        return ntMap;
    }

    /** The controller that gestures on the surface act through. */
    public final MapController mapController() {
        return ntMap;
    }
}
