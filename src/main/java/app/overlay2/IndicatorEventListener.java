package app.overlay2;

import com.sysazo.components.map3.render.layer.internal.math.NTVector2;

import callout.Callout;

import listeners.LocationChangeListener;

import app.map.overlay.ScrollCursorCallback;
import app.map.overlay.ScrollCursorOverlay;

/**
 * 距離インジケータのコールアウトのイベントリスナー。
 */
public final class IndicatorEventListener implements Callout.CalloutEventListener {

    /** 距離インジケータ */
    public final DistanceIndicator indicator;

    /**
     * コンストラクタ。
     */
    public IndicatorEventListener(DistanceIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onChangeStatus() {
        // Passes the status change to the indicator, which notifies its host layer if one is set.
        indicator.refresh();
    }

    @Override
    public void onDragFinish(Callout overlay) {
    }

    @Override
    public void onDragCancel() {
    }

    @Override
    public void onDrag(Callout overlay, NTVector2 offset) {
    }

    @Override
    public void onDragStart(Callout overlay, NTVector2 offset) {
    }

    @Override
    public void onClick() {
        // With no callback or no location listener, the click is ignored. A callback must be a
        // ScrollCursorCallback holding its scroll cursor overlay. The listener receives the controller's
        // target location.
        DistanceIndicator.IndicatorCallback callback = this.indicator.callback;
        if (callback != null) {
            ScrollCursorOverlay controller = ((ScrollCursorCallback) callback).owner;
            LocationChangeListener listener = controller.scrollView;
            if (listener != null) {
                listener.onLocationChanged(controller.getCursorLocation());
            }
        }
    }
}
