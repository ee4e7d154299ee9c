package app.typhoon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.sysazo.components.common.location.NTGeoLocation;

/**
 * An overlay used to render a resource based icon onto the map.
 */
public final class ResourceIconOverlay extends OverlayBase {
	/** The resource used to create icons. */
	public int resourceId;

	/**
	 * Creates a new marker.
	 * 
	 * @param context    The Context of this object.
	 * @param location   The position of the marker.
	 * @param resourceId The resource ID for the icon. 
	 */
	public ResourceIconOverlay(Context context, NTGeoLocation location, int resourceId) {
		super(context, location);
		this.resourceId = resourceId;
	}

	@Override
	public final Bitmap createBitmap(Context context) {
		// This decodes a fresh bitmap on every call, and the caller owns and recycles it. If the
		// resource cannot be decoded, the result is null.
		return BitmapFactory.decodeResource(context.getResources(), resourceId);
	}
}
