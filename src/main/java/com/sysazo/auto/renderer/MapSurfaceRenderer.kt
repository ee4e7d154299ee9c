/*
 * Connects the Android Auto host to the map drawing set up in BaseMapSurfaceRenderer. A lifecycle
 * observer drives the map renderer's GL context through start, resume, pause, stop and destroy. A
 * SurfaceCallback registered with the AppManager forwards surface creation and loss, visible-area
 * changes, and scroll and scale gestures to the renderer and map controller. Surface work is not
 * done inside the callbacks; it is posted as tasks to the handler. While resumed, a timer posts a
 * redraw flag task every five seconds, and the visible area and surface width kept here feed
 * getHorizontalOffset.
 */
package com.sysazo.auto.renderer

import android.graphics.Rect
import androidx.car.app.AppManager
import androidx.car.app.CarContext
import androidx.car.app.SurfaceContainer
import androidx.car.app.SurfaceCallback
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.sysazo.components.map3.options.NTMapOptions
import com.sysazo.local.navitimedrive.presentation.freeword.result.ResultUtils
import egl.render.BaseMapSurfaceRenderer
import egl.render.EglCore
import egl.render.RedrawFlagTask
import egl.render.SurfaceCreateTask
import egl.render.SurfaceDestroyTask
import java.util.Objects
import java.util.Timer

/**
 * Renderer intercepting the Android Auto input and routing all the input on the map represented in
 * the [mapRenderer].
 *
 * @param carContext android auto context.
 * @param lifecycleOwner life cycle owner of this surface.
 * @param mapOptions map options.
 */
class MapSurfaceRenderer(
    carContext: CarContext, lifecycleOwner: LifecycleOwner,
    mapOptions: NTMapOptions?
) :
    BaseMapSurfaceRenderer(carContext, mapOptions) {

    /**
     * Replaced on each onVisibleAreaChanged; until then it is an empty Rect whose centerX is 0.
     */
    private var visibleArea = Rect()

    /**
     * Stays 0 until a surface arrives. Only getHorizontalOffset reads it.
     */
    private var surfaceWidth = 0

    /**
     * Both the lifecycle observer and the surface callback are registered during construction, so
     * every event after that reaches this renderer.
     */
    init {
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onCreate(owner: LifecycleOwner) {
                // A new EglCore is made on each create, before any surface can be handed to the
                // render tasks.
                eglCore = EglCore()
            }

            override fun onStart(owner: LifecycleOwner) {
                // Calls on mapRenderer and its GL context are made while holding the mapRenderer
                // monitor, so they do not interleave with other code that locks it.
                synchronized(mapRenderer) {
                    mapRenderer.started = true
                    mapRenderer.glContext2.start()
                }
            }

            override fun onResume(owner: LifecycleOwner) {
                // Any timer left from an earlier resume is cancelled first, so only one timer
                // schedules redraws; a cancelled java.util.Timer cannot be reused, hence a new
                // Timer each time.
                redrawTimer?.apply {
                    cancel()
                    redrawTimer = null
                }
                redrawTimer = Timer()
                // No initial delay, then a 5000 ms period: a redraw flag task runs at once on
                // resume and then periodically until pause.
                redrawTimer?.scheduleAtFixedRate(RedrawFlagTask(this@MapSurfaceRenderer), 0, 5000)

                resumed = true
                synchronized(mapRenderer) { mapRenderer.glContext2.resume() }
            }

            override fun onPause(owner: LifecycleOwner) {
                // Cancelling here stops periodic redraws while paused; onResume builds a fresh
                // timer.
                redrawTimer?.apply {
                    cancel()
                    redrawTimer = null
                }
                synchronized(mapRenderer) {
                    mapRenderer.glContext2.pause()
                    // The empty block returns only after no other thread holds the indoorDataLoader
                    // monitor.
                    synchronized(mapRenderer.indoorDataLoader) {}
                    // Throws NullPointerException if the renderer has no frame timer at pause.
                    Objects.requireNonNull(mapRenderer.frameTimer)
                }
            }

            override fun onStop(owner: LifecycleOwner) {
                // Only calls mapRenderer.stop(); unlike onStart, it takes no lock on mapRenderer.
                mapRenderer.stop()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // The render thread is quit before the map renderer is destroyed.
                renderThread.quit()
                mapRenderer.destroy()
            }
        })

        // The callback set below receives the surface events the host sends for this app.
        val appManager = carContext.getCarService(AppManager::class.java)
        val surfaceCallback = object : SurfaceCallback {

            // Visible area of the surface changed
            override fun onVisibleAreaChanged(visibleArea: Rect) {
                this@MapSurfaceRenderer.visibleArea = visibleArea
                // The new rectangle is kept for getHorizontalOffset, and the map is flagged to
                // redraw for the new area.
                mapController.needsRedraw = true
            }

            // Stable area of the surface changed
            override fun onStableAreaChanged(stableArea: Rect) {
                // The stable area is not stored; only a redraw is requested.
                mapController.needsRedraw = true
            }

            override fun onScroll(distanceX: Float, distanceY: Float) {
                // Host scroll distances are passed straight to the map controller.
                mapController().scrollBy(distanceX, distanceY)
            }

            // Zoom gesture
            override fun onScale(focusX: Float, focusY: Float, scaleFactor: Float) {
                // The host's scale factor is adjusted through ResultUtils.scaleWithOffset, and the
                // result multiplies the current zoom. A result of 1 leaves the zoom unchanged,
                // while 1.2 turns zoom 10 into 12.
                val scaleParam = with(ResultUtils) { scaleFactor.scaleWithOffset(1f, 0.15f, 1f) }
                mapController().setZoom(mapController().currentZoom() * scaleParam, false)
            }

            // Surface became available
            override fun onSurfaceAvailable(surfaceContainer: SurfaceContainer) {
                // Stored for getHorizontalOffset; the surface itself is handed only to the create
                // task.
                surfaceWidth = surfaceContainer.width
                val surface = surfaceContainer.surface
                val width = surfaceContainer.width
                val height = surfaceContainer.height
                // The ready flag is set and the create task queued under the renderer's own lock,
                // so code that locks the renderer sees both change together. The GL setup itself
                // runs later on the handler.
                synchronized(this@MapSurfaceRenderer) {
                    isSurfaceReady = true
                    handler.post(SurfaceCreateTask(this@MapSurfaceRenderer, surface, width, height))
                }
            }

            // Surface was destroyed
            override fun onSurfaceDestroyed(surfaceContainer: SurfaceContainer) {
                synchronized(this@MapSurfaceRenderer) {
                    // Cleared before the destroy task is queued, under the same lock as in
                    // onSurfaceAvailable.
                    isSurfaceReady = false
                    handler.post(SurfaceDestroyTask(this@MapSurfaceRenderer))
                }
            }

            // Clicks on the surface are ignored.
            override fun onClick(x: Float, y: Float) {}
        }
        appManager.setSurfaceCallback(surfaceCallback)
    }

    /**
     * Returns the visible area's center offset from the surface center as a percentage of half the
     * surface width, truncated toward zero. Example: width 800 and a visible area from 200 to 800
     * give centerX 500, and (500 - 400) / 400 * 100 = 25; a centered area gives 0. Before any
     * surface or visible area, 0/0 is NaN, which toInt turns into 0.
     */
    fun getHorizontalOffset() = ((visibleArea.centerX() - surfaceWidth / 2.0f) / (surfaceWidth / 2.0f) * 100).toInt()
}
