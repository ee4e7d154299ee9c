/*
 * defines what the renderer may ask of a map controller: the zoom range and per-scale zoom levels,
 * screen and geo point conversion, bounds tests, view mode, animation listeners and reset.
 * NullMapControl answers all of it inertly, so calls made while it is in place neither fail nor
 * change anything.
 */
package app.map.layer2;

import android.graphics.PointF;

import com.sysazo.components.common.location.NTGeoLocation;

import app.map.animation.MapAnimation;
import app.map.types.ColorScheme;
import app.map.types.PaletteType;

/**
 * controller calls made by the renderer; MapLayerRenderer starts with NullMapControl.
 */
public interface MapControl {

    void addListener(MapAnimation animation2);

    void reset();

    float getMinZoomLevel();

    float getMaxZoomLevel();


    int getLayerIndex(int i);

    int getZoomLevelForScale(float f);


    int getZoomLevelAt(float f);

    NTGeoLocation getGeoLocation(PointF pointF);

    PointF toScreenPoint(NTGeoLocation nTGeoLocation);

    PointF toGeoPoint(PointF pointF);

    boolean isInBounds(float f, float f2);

    void setViewMode(ColorScheme colorScheme, PaletteType mapViewType);

    NTGeoLocation getCenterLocation();

    /**
     * queries answer with sentinels rather than throwing: null for every location or point, -1 for
     * the layer index and both zoom limits, Integer.MAX_VALUE for both zoom-level lookups and
     * false for isInBounds; the three void methods do nothing, so callers must check for these
     * values.
     */
    final class NullMapControl implements MapControl {
        @Override
        public final NTGeoLocation getCenterLocation() {
            return null;
        }

        @Override
        public final NTGeoLocation getGeoLocation(PointF pointF) {
            return null;
        }

        @Override
        public final int getLayerIndex(int i) {
            return -1;
        }

        @Override
        public final int getZoomLevelAt(float f) {
            return Integer.MAX_VALUE;
        }

        @Override
        public final int getZoomLevelForScale(float f) {
            return Integer.MAX_VALUE;
        }

        @Override
        public final float getMaxZoomLevel() {
            return -1.0f;
        }

        @Override
        public final float getMinZoomLevel() {
            return -1.0f;
        }

        @Override
        public final boolean isInBounds(float f, float f2) {
            return false;
        }

        @Override
        public final PointF toGeoPoint(PointF pointF) {
            return null;
        }

        @Override
        public final PointF toScreenPoint(NTGeoLocation nTGeoLocation) {
            return null;
        }

        @Override
        public final void addListener(MapAnimation animation2) {
        }

        @Override
        public final void reset() {
        }

        @Override
        public final void setViewMode(ColorScheme colorScheme, PaletteType mapViewType) {
        }
    }
}
