/*
 * Marker whose callout the map renderer draws directly in force display mode; in other modes
 * drawing, sizing and touch handling go to the base marker. It keeps two loadable callouts, normal
 * and force, and currentCallout picks the one to show. Replaced callouts and model loaders are
 * queued in the pending lists and disposed at the start of the next render, where a draw context
 * is available. In force mode render fills renderState and starts a background load for an
 * unloaded callout. It then draws either the loaded model or a rotating placeholder texture.
 */
package app.map.marker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.layer.internal.math.NTVector2;
import com.sysazo.components.map3.render.ndk.gl.NTNvGLFog;

import app.geo.LoadableModel;
import app.geo.ModelLoader;
import app.geo.RenderTask;
import callout.Callout;
import app.map.draw.RenderContext;
import app.map.images.CalloutImages;
import marker.DefaultMarkerImages;
import app.map.input.IndexedVector;
import app.map.input.MarkerRenderState;
import app.map.layer2.MapCamera;
import app.map.layer2.MapRenderer;
import app.map.layer2.MapLayerRenderer;
import app.map.types.Visibility;
import app.route.RouteGuideMessages;
import map.overlay.AnchoredTexture;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public abstract class CalloutMarkerView extends BaseMarker
{
	/**
	 * Default-constructed location; render skips the force-mode callout while renderState.location
	 * equals it.
	 */
	public static final NTGeoLocation emptyLocation = new NTGeoLocation();

	public LoadableModel normalCallout;
	public LoadableModel forceCallout;

	/**
	 * Holds callouts retired by setCallouts or retireCallouts; render disposes them and clears the
	 * list under its lock.
	 */
	public final List<LoadableModel> pendingCallouts;

	/**
	 * Model loaders whose models the next render disposes, after which the list is cleared.
	 */
	public final List<ModelLoader> pendingGlbs;

	public int displayMode = DISPLAY_MODE_NORMAL;
	/**
	 * The force-mode callout is measured and drawn only while this is 1.
	 */
	public int calloutState = 1;

	public final MarkerRenderState renderState;

	public CalloutMarkerView(Context paramContext)
	{
		super(paramContext);
		setClickable(false);
		setMarkerDragable(false);
		setRotateble(true);
		this.pendingCallouts = Collections.synchronizedList(new LinkedList());
		this.pendingGlbs = RouteGuideMessages.newSynchronizedList();
		// Refers to the same object as the inherited markerState, so the base marker sees the
		// values render writes here.
		this.renderState = markerState;
	}

	/**
	 * Normal wins when there is no force callout, or when the view is enabled and a normal one
	 * exists; otherwise force. For example, a disabled view with both set returns force.
	 */
	public final LoadableModel currentCallout()
	{
		if (forceCallout == null)
		{
			return normalCallout;
		}
		else if (isEnabled() && normalCallout != null)
		{
			return normalCallout;
		}

		return forceCallout;
	}

	/**
	 * Queues the current callouts for disposal but leaves the fields set; the caller replaces
	 * them.
	 */
	public final void retireCallouts(boolean normal, boolean force)
	{
		synchronized (pendingCallouts)
		{
			if (normal && normalCallout != null)
			{
				pendingCallouts.add(normalCallout);
			}

			if (force && forceCallout != null)
			{
				pendingCallouts.add(forceCallout);
			}
		}
	}

	/**
	 * Both arguments must be non-null, since equals is called on them. A callout is swapped and
	 * the old one queued only when it differs; an equal pair changes nothing but still requests an
	 * update.
	 */
	public final void setCallouts(LoadableModel normal, LoadableModel force)
	{
		if (!normal.equals(normalCallout))
		{
			retireCallouts(true, false);
			normalCallout = normal;
		}

		if (!force.equals(forceCallout))
		{
			retireCallouts(false, true);
			forceCallout = force;
		}

		update();
	}

	/** 表示モード（通常） */
	protected static final int DISPLAY_MODE_NORMAL = 1;
	/** 表示モード（強制） */
	protected static final int DISPLAY_MODE_FORCE = 2;

	public final void setDisplayMode(int mode)
	{
		if (displayMode != mode)
		{
			// Entering force mode also switches the base marker to force-touch handling.
			setForceTouchMode(mode == DISPLAY_MODE_FORCE);
			displayMode = mode;
			update();
		}
	}

	@Override
	public final Bitmap createDefaultMarkerImage()
	{
		return DefaultMarkerImages.createBitmap(mContext.getResources().getDisplayMetrics().density);
	}

	@Override
	public final void onMarkerDragStart()
	{
	}

	@Override
	public final void onMarkerDrag()
	{
	}

	@Override
	public final void onMarkerDragEnd()
	{
	}

	@Override
	public final void onMarkerDragCancel()
	{
	}

	/**
	 * In force mode the size comes from the current callout's bounds margins, and is zero when
	 * calloutState is not 1 or no callout exists.
	 */
	@Override
	public final float getMarkerViewHeight()
	{
		if (displayMode != DISPLAY_MODE_FORCE)
		{
			return super.getMarkerViewHeight();
		}
		if (calloutState == 1 && currentCallout() != null)
		{
			return currentCallout().getBounds().marginY;
		}

		return 0.0F;
	}

	@Override
	public final float getMarkerViewWidth()
	{
		if (displayMode != DISPLAY_MODE_FORCE)
		{
			return super.getMarkerViewWidth();
		}
		if (calloutState == 1 && currentCallout() != null)
		{
			return currentCallout().getBounds().marginX;
		}

		return 0.0F;
	}

	@Override
	public final boolean innerTouchMarkerEvent(IndexedVector touchPosition, IndexedVector maxTouch)
	{
		// Force mode tests the touch with the one-argument overload and ignores maxTouch.
		if (displayMode == DISPLAY_MODE_FORCE)
		{
			return innerTouchMarkerEvent(touchPosition);
		}

		return super.innerTouchMarkerEvent(touchPosition, maxTouch);
	}

	/**
	 * Unloads current and pending callouts and releases pending loaders but leaves both lists
	 * filled; the next render disposes and clears them.
	 */
	@Override
	public final void onUnload()
	{
		super.onUnload();

		if (normalCallout != null)
		{
			normalCallout.unload();
		}

		if (forceCallout != null)
		{
			forceCallout.unload();
		}

		synchronized (pendingCallouts)
		{
			for (Iterator it = pendingCallouts.iterator(); it.hasNext();)
			{
				((LoadableModel)it.next()).unload();
			}
		}

		synchronized (pendingGlbs)
		{
			for (Iterator it = pendingGlbs.iterator(); it.hasNext();)
			{
				ModelLoader model = (ModelLoader)it.next();
				model.release();
			}
		}
	}

	@Override
	public void render(RenderContext drawContext, MapRenderer mapContext)
	{
		// Draining comes first so retired GL resources are freed with this frame's draw context;
		// loadState 1 makes a callout load again if it is shown later.
		synchronized (pendingCallouts)
		{
			for (Iterator it = pendingCallouts.iterator(); it.hasNext();)
			{
				LoadableModel callout = (LoadableModel)it.next();
				synchronized (callout)
				{
					if (callout.model != null)
					{
						callout.model.dispose(drawContext);
						callout.model.destroy();
						callout.model = null;
					}

					callout.position.dispose(drawContext);
					callout.loadState = 1;
				}
			}

			pendingCallouts.clear();
		}

		synchronized (pendingGlbs)
		{
			for (Iterator it = pendingGlbs.iterator(); it.hasNext();)
			{
				ModelLoader modelLoader = (ModelLoader)it.next();
				synchronized (modelLoader)
				{
					if (modelLoader.model != null)
					{
						modelLoader.model.dispose(drawContext);
						if (modelLoader.model != null)
						{
							modelLoader.model.destroy();
						}
						modelLoader.model = null;
					}
				}
			}

			pendingGlbs.clear();
		}

		// In force mode the base render is never called; the callout is drawn here instead.
		if (displayMode == DISPLAY_MODE_FORCE)
		{
			if (calloutState == 1 && isVisible() && !emptyLocation.equals(renderState.location))
			{
				LoadableModel callout = currentCallout();
				if (callout != null)
				{
					final MapLayerRenderer customMapContext = (MapLayerRenderer)mapContext;
					MapCamera camera = customMapContext.camera;
					// Rotatable markers face their own base direction, others follow the camera.
					float direction = 0.0F;
					if (isRotateble())
					{
						direction += getBaseDirection();
					}
					else
					{
						direction += camera.getDirection();
					}

					float tilt = 0.0F;
					// Without projection the tilt is the complement of the camera tilt, so camera
					// tilt 30 gives 60, and the direction is forced to the camera direction.
					if (!isProjectionEnabled())
					{
						tilt = 90.0F - camera.getTilt();
						direction = camera.getDirection();
					}

					float alpha = 1.0F;
					// On another floor with translucent outside display, alpha drops to 0.4.
					if (!isSameFloor(customMapContext.getCurrentFloor()) && getFloorOutsideDisplayType() == Visibility.TRANCELUCENT)
					{
						alpha = 0.4F;
					}

					renderState.visible = isVisible();
					renderState.angle = direction;
					renderState.tilt = tilt;
					renderState.worldScale = calcWorldScale(camera.getTileZoomLevel());
					renderState.scale = getScale();
					renderState.alpha = alpha;
					// The loader shares renderState, so both the background load and the drawing
					// below read these values.
					callout.loader = renderState;

					boolean dirty = false;
					// Requests further frames while the model is still loading or has an
					// animation.
					if (callout.loadState != 4 || callout.model.hasAnimation())
					{
						dirty = true;
					}

					if (dirty)
					{
						update();
					}

					boolean perspective = isProjectionEnabled();
					boolean isComplete = false;
					// loadState 4 means loaded. A callout at 1 moves to 2 and loads on a new
					// thread, and later frames draw the placeholder until it reaches 4.
					if (callout.loadState == 4)
					{
						isComplete = true;
					}
					else if (callout.loadState == 1)
					{
						callout.loadState = 2;
						new Thread(new RenderTask(callout)).start();
					}

					if (isComplete)
					{
						if (callout.model != null)
						{
							if (callout.loader.visible)
							{
								callout.model.setLocation(callout.loader.location);
								callout.model.setOffset(callout.loader.offset);
								callout.model.setAngle(callout.loader.angle);
								callout.model.setTilt(callout.loader.tilt);
								callout.model.setWorldScale(callout.loader.worldScale);
								callout.model.setScale(callout.loader.scale * callout.scale);
								callout.model.setAlpha(callout.loader.alpha);
								callout.model.setAmbient(callout.loader.ambient);
								// Fog is off only for the model draw, and the projection returns
								// to 2D afterwards.
								NTNvGLFog.Disable(drawContext);
								callout.model.render(drawContext, camera);
								NTNvGLFog.Enable(drawContext, camera);
								camera.setProjectionOrtho2D();
							}
						}
						// Resets the placeholder rotation counter for a later load.
						callout.state = 0;
					}
					else
					{
						// The placeholder texture is made once per callout position; the bitmap is
						// recycled once the texture holds it.
						if (callout.position.getTexture(Callout.CalloutImageType.NORMAL) == null)
						{
							Bitmap bitmap = CalloutImages.create(callout.context.getResources().getDisplayMetrics().density);
							AnchoredTexture anchoredTexture = new AnchoredTexture(drawContext, bitmap);

							bitmap.recycle();
							callout.position.setTexture(anchoredTexture, Callout.CalloutImageType.NORMAL);
						}

						// Each placeholder frame turns 6 degrees further, so state 15 gives 90
						// degrees.
						callout.position.setRotation(6.0F * callout.state);

						PointF point;
						// With perspective the location is placed on the ground plane; otherwise
						// it goes to client coordinates.
						if (perspective)
						{
							point = camera.worldToGround(callout.loader.location);
							camera.setProjectionPerspective();
						}
						else
						{
							point = camera.worldToClient(callout.loader.location);
						}

						// The offset is rotated by the callout angle relative to the camera before
						// it is added to the projected point.
						NTVector2 vector = new NTVector2(callout.loader.offset.x, callout.loader.offset.y);
						vector.rotate(callout.loader.angle - camera.getDirection());
						callout.position.setPosition(point.x + vector.x, point.y + vector.y);
						callout.position.draw(drawContext, camera);
						camera.setProjectionOrtho2D();
						callout.state++;
					}

					// Touch bounds follow the current callout on every frame it is drawn.
					setForceTouchBounds(callout.getBounds());
					preRenderCallout(camera, false);
					renderCallout(drawContext, camera);
				}
			}

			if (calloutState == 2 && isVisible())
			{
				emptyLocation.equals(renderState.location);
			}

			return;
		}

		super.render(drawContext, mapContext);
	}
}
