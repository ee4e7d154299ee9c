/*
 * A callout marker view whose callout hooks do nothing and which reports no callout listener. A
 * marker click is passed to the routeInfo listener of the selected item's owner, and rendering is
 * skipped whenever the blink gate's blinkOn is set; the gate calls update each time it fires.
 */
package app.map.marker;

import android.content.Context;
import android.view.View;

import app.geo.MapColors;
import app.map.draw.RenderContext;
import app.map.layer2.MapRenderer;
import app.map.overlay.SweptClickListener;
import app.map.palette.BlinkHandler;
import app.map.types.CalloutPosition;
import listeners.MyLocationListener;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 現在位置用のマーカー。
 */
public class MyLocationLayer extends CalloutMarkerView {
    public final List<FloorVisibilityLayer> listeners;
    /**
     * Must be a SweptClickListener when set, since onMarkerClick casts it; null makes a click do
     * nothing.
     */
    public MarkerItem selectedMarker;
    public BlinkHandler renderGate;

    public MyLocationLayer(Context context) {
        super(context);
        // The callback ignores its argument and calls update every time it fires.
        renderGate = new BlinkHandler(new Function1() {
            @Override
            public final Object invoke(Object blinkOn) {
                update();
                return Unit.INSTANCE;
            }
        });
        int t = MapColors.FILL_PRIMARY;
        t = MapColors.FILL_SECONDARY;
        t = MapColors.STROKE;
        t = MapColors.FILL_PRIMARY;
        this.listeners = Collections.synchronizedList(new LinkedList<>());
    }

    @Override
    public final boolean hasCalloutListener() {
        return false;
    }

    @Override
    public final void onCalloutShow() {
    }

    @Override
    public final void onCalloutClick() {
    }

    @Override
    public final void onChangeCalloutPosition(CalloutPosition position, View view) {
    }

    @Override
    public final void onMarkerClick() {
        MarkerItem marker = this.selectedMarker;
        if (marker != null) {
            // A null routeInfo also drops the click.
            MyLocationListener l = ((SweptClickListener) marker)._owner.routeInfo;
            if (l != null) {
                l.onClickMyLocation();
            }
        }
    }

    // 点滅で非表示の間は描画しない
    @Override
    public final void render(RenderContext drawContext, MapRenderer mapContext) {
        if (renderGate.blinkOn) {
            return;
        }
        super.render(drawContext, mapContext);
    }

    /**
     * Has no members; it only types selectedMarker.
     */
    public interface MarkerItem {
    }
}
