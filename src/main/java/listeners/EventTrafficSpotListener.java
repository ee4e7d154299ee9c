/*
 * Receives the non-null EventTrafficSpotPolygon on tap and again on release, through two separate
 * methods.
 */
package listeners;

import com.sysazo.local.navitimedrive.data.eventtraffic.EventTrafficSpotPolygon;

import org.jetbrains.annotations.NotNull;

public interface EventTrafficSpotListener {
    void onEventTrafficSpotTapped(@NotNull EventTrafficSpotPolygon polygonData);

    void onEventTrafficSpotReleased(@NotNull EventTrafficSpotPolygon polygonData);
}
