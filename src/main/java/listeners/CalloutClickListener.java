/*
 * Single-method callback that receives the non-null Marker whose callout was clicked.
 */
package listeners;

import org.jetbrains.annotations.NotNull;

import app.map.marker.Marker;

public interface CalloutClickListener {
    void onCalloutClick(@NotNull Marker marker);
}
