/*
 * Keeps a map callout balloon whose image is a snapshot of an Android View, plus a list of
 * StateIcon overlays placed around the balloon's bounds. On each frame, render posts any direction
 * change and refreshes the icon textures. When no texture is cached it captures the view as a
 * normal texture, or a tinted one for the pressed state, then draws the balloon and positions and
 * draws the icons. An animated show grows the balloon's scale through an AngleSegmentShape added
 * to the marker layer, and showPending later reveals the icons and posts the show notification.
 * The icons list is locked around every iteration over it.
 */
package app.map.marker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import java.util.LinkedList;

import app.map.animation.AngleSegmentShape;
import app.map.control.MapController;
import app.map.input.IndexedVector;
import app.map.draw.RenderContext;
import callout.Callout;
import callout.Callout.CalloutImageType;
import map.overlay.AnchoredTexture;
import map.overlay.BitmapUtils;
import app.map.types.CalloutPosition;
import app.map.types.ScreenAlignment;
import util.EnumHelper;

public final class BalloonOverlay {
	public interface Callback {
	}

	public final Callout balloon;
	public final LinkedList<StateIcon> icons;
	public View view;
	public boolean animating = false;

	public boolean destroyed = false;
	/**
	 * While true, requestUpdate does nothing; applyDirection sets it only around its alignment
	 * change.
	 */
	public boolean suppressUpdates = false;
	/**
	 * ARGB tint for the pressed image: alpha 0x7F (127 of 255, about half) over pure blue.
	 */
	public int tintColor = 0x7F0000FF;
	/**
	 * Set when the balloon may be shown; showPending consumes it on its next call.
	 */
	public boolean pendingShow = false;
	/**
	 * Handled once by the next render, which disposes the balloon before looking up its textures.
	 */
	public boolean redrawRequested = false;

	public Callback callback;
	public CalloutPosition direction;
	/**
	 * Direction last handled by render; when it differs from direction, render posts one position
	 * change.
	 */
	public CalloutPosition appliedDirection;
	public CalloutPosition defaultDirection;
	public AngleSegmentShape animator;
	/**
	 * Target scale; show animates the first setScale argument from 0 up to currentScale times
	 * this, while the second argument stays at this value.
	 */
	public float baseScale;
	public float currentScale = 1.0f;

	{
		direction = defaultDirection = CalloutPosition.ABOVE;
		baseScale = 1.0f;
	}

	/**
	 * The balloon starts hidden at the unknown position, anchored by its bottom edge, and cannot
	 * be dragged or rotated; its events go to a CalloutStatusListener for this overlay.
	 */
	public BalloonOverlay() {
		this.balloon = new Callout(BaseMarker.UNKNOWN_POSITION.x, BaseMarker.UNKNOWN_POSITION.y);
		this.balloon.setAlignment(ScreenAlignment.BOTTOM);
		this.balloon.setDraggable(false);
		this.balloon.setRotatable(false);
		this.balloon.setVisible(false, true);
		this.balloon.eventListener = new CalloutStatusListener(this);
		this.icons = new LinkedList<StateIcon>();
		this.view = null;
	}

	/**
	 * Does nothing unless pendingShow is set. It then makes every icon visible, posts a
	 * CalloutShowTask to the owner's handler when a callback exists, and clears the flag so the
	 * notification is sent once.
	 */
	public final void showPending() {
		if (pendingShow) {
			synchronized (icons) {
				for (StateIcon icon : icons) {
					synchronized (icon) {
						icon.marker.setVisible(true, true);
					}
				}
			}
			if (callback != null) {
				BaseMarker.CalloutHandler handler = (BaseMarker.CalloutHandler) callback;
				handler.owner.mCallbackHandler.post(new CalloutShowTask(handler));
			}
			pendingShow = false;
		}
	}

	/**
	 * Returns null for a null view or for one that measures to zero width or height.
	 */
	public final Bitmap captureView(View view) {
		Bitmap result = null;
		if (view != null) {
			FrameLayout container = new FrameLayout(view.getContext());
			container.addView(view);
			// UNSPECIFIED specs let the view take its own preferred size, which becomes the bitmap
			// size.
			container.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			if (container.getMeasuredWidth() > 0 && container.getMeasuredHeight() > 0) {
				result = Bitmap.createBitmap(container.getMeasuredWidth(), container.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(result);
				container.layout(0, 0, container.getMeasuredWidth(), container.getMeasuredHeight());
				container.draw(canvas);
			}
			// The view is detached again so the same view can be added to a new container on the
			// next capture, since an Android View may have only one parent.
			container.removeView(view);
		}
		return result;
	}

	/**
	 * Releases the render resources of every icon first and then of the balloon, using the given
	 * render context.
	 */
	public final synchronized void drawOverlays(RenderContext context) {
		synchronized (icons) {
			for (StateIcon icon : icons) {
				icon.marker.dispose(context);
			}
		}
		balloon.dispose(context);
	}

	/**
	 * Hides every icon, cancels an unfinished show animation, clears animating and hides the
	 * balloon last.
	 */
	public final synchronized void hide() {
		synchronized (icons) {
			for (StateIcon icon : icons) {
				synchronized (icon) {
					icon.marker.setVisible(false, true);
				}
			}
		}
		if (animator != null) {
			if (!animator.finished) {
				animator.cancel();
			}
		}
		animating = false;
		balloon.setVisible(false, true);
	}

	public final void render(Context context, RenderContext renderer, NTNvProjectionCamera camera) {
		if (destroyed) {
			return;
		}
		// Posting only when the direction changed, and recording it right after, sends one
		// CalloutPositionTask per change instead of one per frame. The cast requires callback to
		// be a BaseMarker.CalloutHandler.
		if (appliedDirection != direction) {
			BaseMarker.CalloutHandler handler = (BaseMarker.CalloutHandler) callback;
			handler.owner.mCallbackHandler.post(new CalloutPositionTask(handler, direction, view));
		}
		appliedDirection = direction;
		CalloutImageType StateINORMAL = CalloutImageType.NORMAL;
		CalloutImageType StatePRESSED = CalloutImageType.PRESSED;

		synchronized (icons) {
			for (StateIcon icon : icons) {
				icon.updateImage(renderer, context);
			}
		}

		if (view != null && balloon.visible) {
			if (redrawRequested) {
				balloon.dispose(renderer);
				redrawRequested = false;
			}
			// touch state 1 is the pressed state
			CalloutImageType type = EnumHelper.ordinal(balloon.touchState) != 1 ? StateINORMAL : StatePRESSED;
			int n = type.ordinal();
			AnchoredTexture texture = null;
			switch (n) {
			case 0:
				texture = (AnchoredTexture) balloon.getTexture(StateINORMAL);
				// A texture is built only when none is cached for this state. If the capture
				// yields nothing, requestUpdate asks for another frame so the capture is tried
				// again.
				if (texture == null) {
					Bitmap image = captureView(view);
					if (image != null) {
						texture = new AnchoredTexture(renderer, image);
						image.recycle();
					}
					if (texture != null) {
						balloon.setTexture(texture, StateINORMAL);
					} else {
						requestUpdate();
					}
				}
				break;
			case 1:
				texture = (AnchoredTexture) balloon.getTexture(StatePRESSED);
				if (texture == null) {
					Bitmap image = captureView(view);
					if (image != null) {
						// The pressed image is the captured view blended with tintColor; both
						// bitmaps are recycled once the texture is built.
						Bitmap tinted = tintBitmap(image, tintColor);
						texture = new AnchoredTexture(renderer, tinted);
						tinted.recycle();
						image.recycle();
					}
					if (texture != null) {
						balloon.setTexture(texture, StatePRESSED);
					} else {
						requestUpdate();
					}
				}
				break;
			default:
				break;
			}
		}

		// The balloon is drawn only when it has a texture for its current state.
		if (balloon.visible) {
			if (balloon.getCurrentTexture() != null) {
				balloon.draw(renderer, camera);
			}
		}

		// Icons are placed after the balloon is drawn, relative to the bounds returned by
		// getBounds.
		synchronized (icons) {
			for (StateIcon icon : icons) {
				icon.updatePosition(renderer, camera, balloon.getBounds());
			}
		}
	}

	/**
	 * CalloutPosition ordinals 0 to 4 map to right, left, bottom, top and center alignment. Any
	 * other value leaves the alignment unchanged but is still stored in direction, which render
	 * then reports.
	 */
	public final void applyDirection(final CalloutPosition value) {
		synchronized (this) {
			Runnable action = new Runnable() {
				public void run() {
					direction = value;
					switch (direction.ordinal()) {
					case 0:
						balloon.setAlignment(ScreenAlignment.RIGHT);
						break;
					case 1:
						balloon.setAlignment(ScreenAlignment.LEFT);
						break;
					case 2:
						balloon.setAlignment(ScreenAlignment.BOTTOM);
						break;
					case 3:
						balloon.setAlignment(ScreenAlignment.TOP);
						break;
					case 4:
						balloon.setAlignment(ScreenAlignment.CENTER);
						break;
					default:
						break;
					}
				}
			};

			// requestUpdate returns early while the flag is set, so update requests raised during
			// the alignment change are dropped; the Runnable runs directly on this thread.
			suppressUpdates = true;
			action.run();
			suppressUpdates = false;
		}
	}

	/**
	 * Makes the balloon visible and marks it animating. Without animation or without a callback it
	 * only sets pendingShow. Otherwise it cancels any unfinished animation and starts one from 0
	 * to 1 over duration.
	 */
	public final synchronized void show(boolean animated, int duration) {
		balloon.setVisible(true, true);
		animating = true;
		if (!animated || callback == null) {
			pendingShow = true;
			return;
		}
		if (animator != null) {
			if (!animator.finished) {
				animator.cancel();
			}
		}
		// Each animation step sets currentScale to the progress. Reaching the end sets
		// pendingShow, and cancelling restores the full baseScale.
		animator = new AngleSegmentShape(0.0, 1.0);
		animator.clickListener = new AngleSegmentShape.AngleClickListener() {
			public void onAngleClick(double position) {
				currentScale = (float)position;
				balloon.setScale(currentScale * baseScale, baseScale);
			}
		};
		animator.cameraListener = new MapController.CameraListener() {
			public void onCameraEnd() {
				pendingShow = true;
			}
			public void onAnimationCancel() {
				balloon.setScale(baseScale, baseScale);
			}

			public void onCameraStart() {

			}

			public void onCameraMove() {
			}
		};
		// Starting at zero makes the balloon grow from nothing; the animation runs only if the
		// owner has a status listener to add it to.
		balloon.setScale(0, baseScale);
		animator.setDuration(duration);
		BaseMarker owner = ((BaseMarker.CalloutHandler) callback).owner;
		if (owner.mOnMarkerStatusListener != null) {
			((MarkerLayer.MarkerStatusHandler) owner.mOnMarkerStatusListener).addAnimation(animator);
		}
	}

	// Blends the tint color over every non-transparent pixel, keeping the pixel's alpha.
	private Bitmap tintBitmap(Bitmap source, int color) {
		if (source == null) {
			return null;
		} else {
			int count = source.getWidth() * source.getHeight();
			int[] pixels = new int[count];
			source.getPixels(pixels, 0, source.getWidth(), 0, 0, source.getWidth(), source.getHeight());
			int alpha = Color.alpha(color);
			int red = Color.red(color);
			int green = Color.green(color);
			int blue = Color.blue(color);
			// Per channel, out = tint * a + pixel * (1 - a), where a = tint alpha / 255. With the
			// default tint (a = 127/255), a pure red pixel becomes about red 128, blue 127 and
			// green 0 while keeping its own alpha. Pixels equal to 0 are left unchanged.
			float fAlpha = (float)alpha / 255.0f;
			for (int i = 0; i < count; i++) {
				int pixel = pixels[i];
				if (pixels[i] != 0) {
					int pAlpha = Color.alpha(pixel);
					int pRed = Color.red(pixel);
					int pGreen = Color.green(pixel);
					int pBlue = Color.blue(pixel);
					pRed = (int) ((red * fAlpha) + (pRed * (1.0f - fAlpha)));
					pGreen = (int) ((green * fAlpha) + (pGreen * (1.0f - fAlpha)));
					pBlue = (int) ((blue * fAlpha) + (pBlue * (1.0f - fAlpha)));
					pixels[i] = Color.argb(pAlpha, pRed, pGreen, pBlue);
				}
			}
			return Bitmap.createBitmap(pixels, 0, source.getWidth(), source.getWidth(), source.getHeight(), BitmapUtils.PIXEL_CONFIG);
		}
	}

	/**
	 * Returns false once destroyed; otherwise true if any icon or the balloon reports a hit, with
	 * the icons checked first.
	 */
	public final boolean hitTest(IndexedVector arg) {
		if (destroyed) {
			return false;
		}
		boolean result;
		synchronized (icons) {
			result = false;
			for (StateIcon icon : icons) {
				if (icon.marker != null && icon.marker.hitTest(arg)) {
					result = true;
					break;
				}
			}
		}
		return result || (balloon != null && balloon.hitTest(arg));
	}

	/**
	 * Asks the owning marker to update; does nothing while suppressUpdates is set or when there is
	 * no callback.
	 */
	public final void requestUpdate() {
		if (suppressUpdates) {
			return;
		}
		if (callback != null) {
			((BaseMarker.CalloutHandler)callback).owner.update();
		}
	}

	/**
	 * The flag stays set even when the update request is suppressed, so the next render still
	 * handles it.
	 */
	public final void requestRedraw() {
		redrawRequested = true;
		requestUpdate();
	}

}
