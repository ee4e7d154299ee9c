/*
 * Label for a traffic regulation entry, placed at the entry's location and drawn as the default
 * marker unless an icon is set. Clicks go to an optional listener, and render, draw and reset only
 * delegate to MapLabel.
 */
package app.label;

import android.content.Context;
import android.graphics.Bitmap;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.manager.trafficinfo.NTTrafficRegulationData;

import app.map.draw.RenderContext;
import marker.DefaultMarkerImages;

public final class TrafficRegulationLabel extends MapLabel {

    public interface TrafficRegulationLabelListener {
        void onClickRegulationLabel(TrafficRegulationLabel label);
    }
    public final NTTrafficRegulationData trafficRegulationData;
    public TrafficRegulationLabelListener clickListener;

    public TrafficRegulationLabel(Context context, NTTrafficRegulationData trafficRegulationData) {
        super(context);

        this.trafficRegulationData = trafficRegulationData;

        // The host is still null during construction, so these change notices are dropped.
        // INVISIBLE means LabelLayer shows the label only on the current floor.
        setLocation(trafficRegulationData.getLocation());
        setInvisible();
    }

    @Override
    public final synchronized void render(RenderContext source) {
        super.render(source);
    }

    @Override
    public final boolean draw(RenderContext source, app.map.layer2.MapRenderer context) {
        return super.draw(source, context);
    }

    @Override
    public final void onLabelClick() {
        // With no listener set, the click is ignored.
        final TrafficRegulationLabelListener listener = clickListener;
        if (listener != null) {
            listener.onClickRegulationLabel(this);
        }
    }

    @Override
    public final Bitmap createBitmap() {
        return DefaultMarkerImages.createBitmap(context.getResources().getDisplayMetrics().density);
    }


    /**
     * Returns a new NTGeoLocation built from the label's location, so the caller does not hold the
     * instance that setLocation updates.
     */
    public final NTGeoLocation getLocation() {
        return new NTGeoLocation(location);
    }

    @Override
    public final void reset() {
        super.reset();
    }

}
