/*
 * Gathers map lifecycle and interaction callbacks: initialisation, first draw, load, update, idle
 * and reset, access results, layer, size and tracking mode changes, scroll starts, taps and
 * coordinate selection. None of the seventeen methods has a default, so an implementer must define
 * each.
 */
package listeners;

import android.graphics.PointF;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.options.access.NTOnAccessRequestListener;
import com.sysazo.local.navitimedrive.data.Coord;

import java.util.Set;

import app.geo.LocationFix;
import app.map.types.ColorScheme;
import app.map.types.PaletteType;
import app.map.types.TrackingMode;

public interface MapEventListener {
    void onStartInitialize();

    void onChangeMapPosition(LocationFix locationFix);

    void onDoneFirstDraw();

    void onMapRequest(ColorScheme scheme, PaletteType viewType);

    /**
     * Success and failure come through separate methods sharing one request type.
     */
    void onAccessSuccess(NTOnAccessRequestListener.NTMapRequestType requestType);

    void onAccessFailure(NTOnAccessRequestListener.NTMapRequestType requestType);

    void onLayersChanged(Set<String> layerValuesList);

    void onMapIdle();

    void onCoordinateSelected(Coord coord);

    void onMapReset();

    void onStartTouchScroll();

    void onStartLongPressScroll();

    void onMapSizeChanged(int newWidth, int newHeight);

    void onMapUpdated();

    void onMapLoaded();

    void onMapTap(PointF point, NTGeoLocation location);

    void onChangeTrackingMode(TrackingMode trackingMode);
}
