/*
 * OpenGL ES 3 surface that renders only on demand. Each frame goes to the map environment, reached
 * through the callback cast to MapTouchHandler. A fixed-rate timer asks that handler whether
 * another frame is needed. frameReady is shared by the GL thread and the timer thread, so a render
 * is requested only after the previous frame has finished. onResume starts the timer, onPause
 * cancels it, and detach drops the callback so later frames, ticks and touches do nothing.
 */
package app.map.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class MapGLSurfaceView
        extends GLSurfaceView
        implements MapSurface {

    public Timer renderTimer;
    /**
     * The default period is 17 ms, about 58 ticks per second.
     */
    public long frameIntervalMs = 16 + 1;
    public MapSurface.Callback callback;
    public boolean frameReady;

    public MapGLSurfaceView(final Context context, final MapSurface.Callback callback) {
        super(context);

        this.callback = callback;
        this.frameReady = false;
        this.setEGLContextClientVersion(3);
        // Requests 8-bit RGBA with a 16-bit depth buffer and an 8-bit stencil buffer.
        this.setEGLConfigChooser(8, 8, 8, 8, 16, 8);
        this.setRenderer(new Renderer() {
            @Override
            public void onSurfaceCreated(GL10 gl, EGLConfig config) {
                if (MapGLSurfaceView.this.callback != null)
                ((MapTouchHandler) MapGLSurfaceView.this.callback).mapView.mapEnvironment.onSurfaceCreated(null, config);
            }

            @Override
            public void onSurfaceChanged(GL10 gl, int width, int height) {
                if (MapGLSurfaceView.this.callback != null)
                ((MapTouchHandler) MapGLSurfaceView.this.callback).mapView.mapEnvironment.onSurfaceChanged(null, width, height);
            }

            @Override
            public void onDrawFrame(GL10 gl) {
                // The flag is cleared while drawing and set afterwards, so timer ticks during a
                // frame are skipped.
                MapGLSurfaceView.this.frameReady = false;
                if (MapGLSurfaceView.this.callback != null)
                ((MapTouchHandler) MapGLSurfaceView.this.callback).mapView.mapEnvironment.onDrawFrame(null);
                MapGLSurfaceView.this.frameReady = true;
            }
        });
        this.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
    }

    public final void startRenderTimer() {
        // Any running timer is cancelled first, so a restart never leaves two timers requesting
        // renders.
        if (this.renderTimer != null) {
            this.renderTimer.cancel();
            this.renderTimer = null;
        }
        this.renderTimer = new Timer();
        this.renderTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // 前回の描画が終わっていないなら無視
                if (!MapGLSurfaceView.this.frameReady) return;

                // Claims the frame before asking. If no render is needed the flag is restored
                // below; otherwise onDrawFrame restores it.
                MapGLSurfaceView.this.frameReady = false;

                // 描画が必要なら requestRenderする
                boolean requestRender = false;
                if (MapGLSurfaceView.this.callback != null) {
                    System.currentTimeMillis();
                    requestRender = ((MapTouchHandler) MapGLSurfaceView.this.callback).consumeFlingTimeout();
                }
                if (requestRender) {
                    MapGLSurfaceView.this.requestRender();
                } else {
                    MapGLSurfaceView.this.frameReady = true;
                }
            }
        }, 0L, this.frameIntervalMs);
    }

    @Override
    public void setFrameRate(int frameRate) {
        // Integer division: 60 gives 16 ms and 30 gives 33 ms, and the timer is restarted with the
        // new period.
        this.frameIntervalMs = 1000 / frameRate;
        this.startRenderTimer();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag is set before the timer starts, so the first tick at delay 0 can request a
        // render.
        this.frameReady = true;
        this.startRenderTimer();
    }

    @Override
    public void onPause() {
        // The timer is stopped before the GL thread pauses.
        if (this.renderTimer != null) {
            this.renderTimer.cancel();
            this.renderTimer = null;
        }

        super.onPause();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no callback, touches are not consumed.
        if (this.callback == null) return false;

        return ((MapTouchHandler) this.callback).onTouchEvent2(event);
    }

    @Override
    public void detach() {
        this.callback = null;
    }
}
