/*
 * A plain marker label whose click selects it in a camera overlay's live view, and whose fallback
 * image is the default marker sized for the display density.
 */
package app.label;

import android.content.Context;
import android.graphics.Bitmap;

import com.sysazo.components.common.location.NTGeoLocation;

import app.map.overlay.CameraOverlay;
import listener.ListenerWrapper;
import marker.DefaultMarkerImages;

public class PointLabel extends MapLabel {

    public interface PointLabelListener {

    }

    public PointLabelListener clickListener;

    public PointLabel(Context context) {
        super(context);
    }

    @Override
    public final void onLabelClick() {
        // clickListener must be a ListenerWrapper whose overlay is a CameraOverlay, or the casts
        // throw ClassCastException; with a null listener the click is ignored.
        final PointLabelListener listener = clickListener;
        if (listener != null) {
            ((CameraOverlay) ((ListenerWrapper) listener).overlay).liveCameraView.onSelectionChanged(this);
        }
    }

    @Override
    public final Bitmap createBitmap() {
        return DefaultMarkerImages.createBitmap(context.getResources().getDisplayMetrics().density);
    }

    public final synchronized void updateLocation(NTGeoLocation location) {
        setLocation(location);
    }

}
