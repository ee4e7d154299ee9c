package app.typhoon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import callout.Callout;
import app.map.draw.RenderContext;
import map.overlay.AnchoredTexture;
import app.map.types.ScreenAlignment;

/**
 * Common base type of overlays.
 */
public abstract class OverlayBase {
	/** A callout that handles rendering the actual sprite. */
	public Callout sprite;
	/** The Context associated with this object. */
	public Context context;
	/** The position of the marker. */
	public NTGeoLocation location;
	/** True if the underlying bitmap has changed. */
	public boolean dirty = false;

	/**
	 * Creates a new Overlay.
	 * 
	 * @param context  The Context of this object.
	 * @param location The position of the overlay.
	 */
	public OverlayBase(Context context, NTGeoLocation location) {
		this.context = context;
		this.location = location;
		// The starting position is never drawn, because render() replaces it with the projected
		// location before each draw.
		this.sprite = new Callout(Float.MIN_VALUE, Float.MIN_VALUE);
	}

	/**
	 * Creates a bitmap to render.
	 * 
	 * @param context The context to use.
	 * @return the newly created bitmap, or null
	 */
	public abstract Bitmap createBitmap(Context context);

	/**
	 * Resets the sprite's texture.
	 * 
	 * @param rc The render context to use.
	 */
	public final void prepare(RenderContext rc) {
		sprite.dispose(rc);
	}

	/**
	 * Sets the anchor point of the underlying sprite.
	 * 
	 * @param alignment The new screen alignment.
	 */
	public final void setAnchor(ScreenAlignment alignment) {
		sprite.setAlignment(alignment);
	}

	/**
	 * Renders the sprite onto the map.
	 * 
	 * @param rc     The render context to use.
	 * @param camera The camera to use.
	 */
	public final void render(RenderContext rc, NTNvProjectionCamera camera) {
		if (location == null) {
			return;
		}

		// Dropping the old texture lets the step below rebuild it from createBitmap. The flag is
		// cleared even if that rebuild then yields no bitmap.
		if (dirty) {
			sprite.dispose(rc);
			dirty = false;
		}

		if (sprite.getCurrentTexture() == null) {
			Bitmap bitmap = createBitmap(context);
			// With no texture, nothing is drawn this frame, and the bitmap is requested again on
			// every later frame.
			if (bitmap == null) {
				return;
			}
			sprite.setTexture(new AnchoredTexture(rc, bitmap), Callout.CalloutImageType.NORMAL);
			// The bitmap is recycled as soon as the texture is built from it, so no reference to
			// it may be kept.
			bitmap.recycle();
		}

		// The sprite is drawn in screen space. Perspective must be restored afterwards, so no
		// early return may sit between these two calls.
		camera.setProjectionOrtho2D();

		PointF point = camera.worldToClient(location);
		sprite.setPosition(point.x, point.y);
		sprite.draw(rc, camera);

		camera.setProjectionPerspective();
	}

	/**
	 * Disposes of this sprite.
	 */
	public final void releaseSprite() {
		sprite.unload();
	}
}
