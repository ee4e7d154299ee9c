/*
 * Marker entry for the batch layer: its annotation, a location built from the annotation's
 * latitude and longitude, and the anchor, which the layer passes to the sprite texture array.
 */
package marker.sprite;

import map.annotation.RegionAnnotation;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.layer.internal.math.NTVector2;

public final class MarkerPoint
{
	public final NTGeoLocation location;
	public final NTVector2 screenPosition;
	public RegionAnnotation data;

	public MarkerPoint(RegionAnnotation data)
	{
		this.data = data;
		location = new NTGeoLocation(data.data.getLat(), data.data.getLon());
		screenPosition = new NTVector2(data.anchor.x, data.anchor.y);
	}
}
