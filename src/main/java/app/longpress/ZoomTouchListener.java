/*
 * Touch listener for the zoom controller widget binding. On each touch the callback field is cast
 * to WidgetZoomControllerViewBindingImpl. In modes 3 and 6 the event is handed to the binding's
 * MapZoomControlViewModel.
 */
package app.longpress;

import android.view.MotionEvent;
import android.view.View;

import java.util.Objects;

import app.map.data.MapZoomControlViewModel;

import app.databinding2.WidgetZoomControllerViewBinding;
import app.databinding2.WidgetZoomControllerViewBindingImpl;

public final class ZoomTouchListener implements View.OnTouchListener {
    public final ZoomTargetCallback callback;
    public final int mode;

    public interface ZoomTargetCallback {
    }

    public ZoomTouchListener(ZoomTargetCallback callback, int mode) {
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Throws ClassCastException unless the callback is a WidgetZoomControllerViewBindingImpl; a null callback
        // fails at requireNonNull below.
        WidgetZoomControllerViewBinding zoomControlBinding = (WidgetZoomControllerViewBindingImpl) this.callback;
        int mode = this.mode;
        Objects.requireNonNull(zoomControlBinding);
        // Other modes, or a binding with no zoom data set, skip the view model.
        if (mode != 3) {
            if (mode == 6) {
                MapZoomControlViewModel mapZoomControlViewModel = zoomControlBinding.mZoomData;
                if (mapZoomControlViewModel != null) {
                    mapZoomControlViewModel.handleTouch(motionEvent);
                }
            }
        } else {
            MapZoomControlViewModel mapZoomControlViewModel2 = zoomControlBinding.mZoomData;
            if (mapZoomControlViewModel2 != null) {
                mapZoomControlViewModel2.handleTouch(motionEvent);
            }
        }
        // Always false, so the event is never consumed here and the view's own touch handling
        // still runs.
        return false;
    }
}
