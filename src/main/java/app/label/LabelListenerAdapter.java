/*
 * Bridges a label's Callout events back to the label: status changes become change notices and
 * clicks go to onLabelClick, while all four drag callbacks do nothing.
 */
package app.label;

import com.sysazo.components.map3.render.layer.internal.math.NTVector2;

import callout.Callout;

public final class LabelListenerAdapter implements Callout.CalloutEventListener {
    public final MapLabel label;

    public LabelListenerAdapter(MapLabel label) {
        this.label = label;
    }

    @Override
    public final void onDragFinish(Callout callout) {

    }

    @Override
    public final void onDrag(Callout callout, NTVector2 newCoordinate) {

    }

    @Override
    public final void onDragStart(Callout callout, NTVector2 delta) {

    }

    @Override
    public final void onDragCancel() {

    }

    @Override
    public final void onChangeStatus() {
        // This notice goes nowhere until LabelLayer.addLabel has given the label a host.
        label.notifyChanged();

    }

    @Override
    public final void onClick() {
        label.onLabelClick();
    }
}
