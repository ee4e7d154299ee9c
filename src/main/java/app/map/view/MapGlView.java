/*
 * Draws the map on demand from a java.util.Timer that ticks every frameDelayMs. On each requested
 * tick it asks the MapTouchHandler to advance map animation and, if the handler reports a change,
 * sets requestRender on the BaseGlView render thread while holding the shared threadLock. onPause
 * cancels the timer and blocks until the render thread pauses or exits. onResume unpauses the
 * render thread, waits, then restarts the timer. Touch events go to the same handler, which must
 * be a MapTouchHandler because both paths cast to it.
 */
package app.map.view;

import android.content.Context;
import android.view.MotionEvent;

import mapbase.BaseGlView;

import java.util.Timer;
import java.util.TimerTask;

public final class MapGlView extends BaseGlView implements MapSurface {

	public Timer renderTimer;

	public MapSurface.Callback touchHandler;
	/**
	 * The default 17 ms period gives roughly 58 ticks a second.
	 */
	public long frameDelayMs = 17L;
	public boolean frameRequested;


	public MapGlView(Context context, MapSurface.Callback touchHandler) {
		super(context);

		this.touchHandler = touchHandler;
		this.frameRequested = false;

		this.setEGLContextClientVersion(3);
		this.setEGLConfigChooser(new BaseGlView.ConfigChooser(8, 16, 8));
		this.setRenderer(new BaseGlView.Renderer() {
		});

		// render only when requested
		setRenderMode(0);
	}

	@Override
	public void setFrameRate(int fps) {
		// This is integer division, so 60 fps gives 16 ms. An fps of 0 throws ArithmeticException,
		// and anything above 1000 gives 0, which scheduleAtFixedRate rejects.
		frameDelayMs = 1000 / fps;
		startRenderTimer();
	}

	public final void startRenderTimer() {
		// Cancelling the old timer keeps only one tick loop running. The period is fixed when the
		// task is scheduled, so a new rate needs a new timer.
		if (renderTimer != null) {
			renderTimer.cancel();
			renderTimer = null;
		}

		renderTimer = new Timer();
		renderTimer.scheduleAtFixedRate(new TimerTask() {
			@Override
			public final void run() {
				// A tick does nothing unless a frame was requested. The flag is set again after
				// each tick so the next tick polls once more.
				if (!frameRequested)
					return;

				frameRequested = false;

				boolean animating = false;

				MapSurface.Callback handler = touchHandler;
				if (handler != null) {
					System.currentTimeMillis();
					animating = ((MapTouchHandler) handler).consumeFlingTimeout();
				}

				if (animating) {
					BaseGlView.RenderThread thread = MapGlView.this.renderThread;
					BaseGlView.ThreadLock lock = BaseGlView.threadLock;
					synchronized (lock) {
						thread.requestRender = true;
						lock.notifyAll();
					}
					frameRequested = true;
				}
				else
					frameRequested = true;
			}
		}, 0L, frameDelayMs);
	}

	@Override
	public final void onPause() {
		if (renderTimer != null) {
			renderTimer.cancel();
			renderTimer = null;
		}

		BaseGlView.RenderThread thread = this.renderThread;
		BaseGlView.ThreadLock lock = BaseGlView.threadLock;
		synchronized (lock) {
			thread.requestPaused = true;
			lock.notifyAll();
			// An interrupt is re-flagged and the wait continues, so pausing returns only after the
			// render thread has paused or exited.
			while (!thread.exited && !thread.paused) {
				try {
					BaseGlView.threadLock.wait();
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
			}
		}
	}

	@Override
	public final void onResume() {
		BaseGlView.RenderThread thread = this.renderThread;
		BaseGlView.ThreadLock lock = BaseGlView.threadLock;
		synchronized (lock) {
			thread.requestPaused = false;
			thread.requestRender = true;
			thread.renderComplete = false;
			lock.notifyAll();
			// The loop waits while the render thread is still paused and has neither rendered nor
			// exited.
			while (!thread.exited && thread.paused && !thread.renderComplete) {
				try {
					BaseGlView.threadLock.wait();
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
			}
		}
		// The flag is set before the timer starts so that its first tick, at zero delay, polls the
		// handler.
		frameRequested = true;
		startRenderTimer();
	}

	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		MapSurface.Callback handler = touchHandler;
		if (handler == null)
			return false;
		else
			return ((MapTouchHandler) handler).onTouchEvent2(event);
	}

	@Override
	public final void detach() {
		// With no handler, ticks never request a render and onTouchEvent returns false.
		touchHandler = null;
	}
}
