/*
 * Base for a layer whose alpha depends on floor. getFloorAlpha casts the listener to
 * MyLocationLayerListener and returns 1 when the outside display type is VISIBLE or isSameFloor
 * holds, 0.4 for TRANCELUCENT, and 0 otherwise or without a listener. setVisible stores the flag
 * and asks that layer to update.
 */
package app.map.marker;

import android.content.Context;

import com.sysazo.components.common.location.NTFloorData;

import app.map.types.Visibility;

public abstract class FloorVisibilityLayer {

    public interface Host {
    }

    public Host listener;
    public boolean visible = true;

    public FloorVisibilityLayer(Context context) {
    }

    public final float getFloorAlpha(NTFloorData floorData) {
        if (listener == null) {
            return 0.0f;
        }
        MyLocationLayerListener myLocationLayer = (MyLocationLayerListener) listener;
        if (myLocationLayer.layer.getFloorOutsideDisplayType() == Visibility.VISIBLE || myLocationLayer.layer.isSameFloor(floorData)) {
            return 1.0f;
        }
        if (myLocationLayer.layer.getFloorOutsideDisplayType() == Visibility.TRANCELUCENT) {
            return 0.4f;
        }
        return 0.0f;
    }

    public final synchronized void setVisible(boolean value) {
        this.visible = value;
        refresh();
    }

    public final void refresh() {
        if (listener != null) {
            ((MyLocationLayerListener) listener).layer.update();
        }
    }
}
