/*
 * Forwards marker taps from the map to the owning RouteMarkerLayer's map listener. A tap is
 * dropped when the marker is null or the owner has no listener.
 */
package app.map.overlay;

import org.jetbrains.annotations.Nullable;

import app.map.marker.Marker;

public final class MarkerClickListener implements Marker.MarkerClickListener
{
    public final RouteMarkerLayer owner;

    public MarkerClickListener(RouteMarkerLayer owner) {
        this.owner = owner;
    }

    @Override
    public final void onMarkerClick(@Nullable Marker icon)
    {
        if (icon != null && owner.mapListener != null)
            owner.mapListener.onMapItemSelected(icon);
    }

    /**
     * Drag callbacks are empty, so dragging a marker does nothing here.
     */
    @Override
    public final void onMarkerDrag(@Nullable Marker marker, float x, float y) { }

    @Override
    public final void onMarkerDragStart(@Nullable Marker marker) { }

    @Override
    public final void onMarkerDragEnd(@Nullable Marker marker) { }

    @Override
    public final void onMarkerDragCancel(@Nullable Marker marker) { }
}
