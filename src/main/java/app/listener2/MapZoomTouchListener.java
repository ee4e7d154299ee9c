/*
 * Touch listener for the app zoom controller binding. On every touch the callback field is cast to
 * WidgetAppZoomControllerViewBindingImpl. For modes 3 and 6 the event goes to that binding's view
 * model, and the result of its onTouchZoom becomes the return value.
 */
package app.listener2;

import android.view.MotionEvent;
import android.view.View;

import com.sysazo.local.navitimedrive.presentation.widget.map.AppZoomControllerViewModel;

import java.util.Objects;

import app.databinding.AppZoomBinding;
import app.databinding.WidgetAppZoomControllerViewBindingImpl;

public final class MapZoomTouchListener implements View.OnTouchListener {
    public final ZoomCallback callback;
    public final int mode;

    public interface ZoomCallback {
    }

    public MapZoomTouchListener(ZoomCallback callback, int mode) {
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Throws ClassCastException unless the callback is an WidgetAppZoomControllerViewBindingImpl; a null callback
        // fails at requireNonNull below.
        WidgetAppZoomControllerViewBindingImpl appZoomControllerBinding = (WidgetAppZoomControllerViewBindingImpl) this.callback;
        int mode = this.mode;
        Objects.requireNonNull(appZoomControllerBinding);
        // Modes 3 and 6 act the same; any other mode returns false, so the touch is left to the
        // view itself.
        if (mode != 3) {
            if (mode == 6) {
                AppZoomControllerViewModel appZoomControllerViewModel = appZoomControllerBinding.mViewModel;
                // The binding's view model may not be set yet; then the event is not consumed.
                if (appZoomControllerViewModel != null) {
                    return appZoomControllerViewModel.onTouchZoom(motionEvent);
                }
            }
        } else {
            AppZoomControllerViewModel appZoomControllerViewModel2 = appZoomControllerBinding.mViewModel;
            if (appZoomControllerViewModel2 != null) {
                return appZoomControllerViewModel2.onTouchZoom(motionEvent);
            }
        }
        return false;
    }
}
