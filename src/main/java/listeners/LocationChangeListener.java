/*
 * Single-method callback receiving a new non-null NTGeoLocation.
 */
package listeners;

import com.sysazo.components.common.location.NTGeoLocation;

import org.jetbrains.annotations.NotNull;

public interface LocationChangeListener {
    void onLocationChanged(@NotNull NTGeoLocation geoLocation);
}
