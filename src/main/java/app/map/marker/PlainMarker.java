/*
 * A CalloutMarkerView that reports no callout listener and ignores callout clicks, callout shows,
 * marker clicks and callout position changes; the overrides are final, so subclasses cannot change
 * this.
 */
package app.map.marker;

import android.content.Context;
import android.view.View;

import app.map.types.CalloutPosition;

public class PlainMarker extends CalloutMarkerView {
    public PlainMarker(Context context) {
        super(context);
    }

    @Override
    public final boolean hasCalloutListener() {
        return false;
    }

    @Override
    public final void onCalloutClick() {
        // NOP
    }

    @Override
    public final void onCalloutShow() {
        // NOP
    }

    @Override
    public final void onMarkerClick() {
        // NOP
    }

    @Override
    public final void onChangeCalloutPosition(CalloutPosition direction, View view) {
        // NOP
    }
}
