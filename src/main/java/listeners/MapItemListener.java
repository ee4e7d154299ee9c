/*
 * Single-method callback receiving the non-null Marker of a selected map item.
 */
package listeners;

import org.jetbrains.annotations.NotNull;

import app.map.marker.Marker;

public interface MapItemListener {
    void onMapItemSelected(@NotNull Marker marker);
}
