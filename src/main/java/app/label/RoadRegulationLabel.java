/*
 * Road regulation label that pairs its own marker with a companion PointLabel at the same
 * location. LabelLayer knows only the outer label, so render, draw and reset pass through to the
 * companion. Each successful draw moves the companion to the outer label's screen anchor before
 * drawing it. Both labels start INVISIBLE and the companion starts disabled.
 */
package app.label;

import android.content.Context;
import android.graphics.Bitmap;

import com.sysazo.components.map3.render.manager.roadregulation.NTRoadRegulationData;

import app.map.draw.RenderContext;
import marker.DefaultMarkerImages;

public final class RoadRegulationLabel extends MapLabel {

    public interface RoadRegulationLabelListener {
        void onRoadRegulationLabelClick(RoadRegulationLabel label);
    }

    public final PointLabel pointLabel;
    public final NTRoadRegulationData regulationData;
    public RoadRegulationLabelListener clickListener;

    public RoadRegulationLabel(Context context, NTRoadRegulationData regulationData) {
        super(context);

        this.regulationData = regulationData;
        this.pointLabel = new PointLabel(context);
        // Unless its node is enabled later, MapLabel.draw returns false for the companion without
        // drawing anything.
        this.pointLabel.setEnabled(false);

        setLocation(regulationData.getLocation());
        this.pointLabel.setLocation(regulationData.getLocation());
        setInvisible();
        this.pointLabel.setInvisible();
    }

    @Override
    public final synchronized void render(RenderContext source) {
        super.render(source);
        pointLabel.render(source);
    }

    @Override
    public final boolean draw(RenderContext source, app.map.layer2.MapRenderer context) {
        boolean drawn = super.draw(source, context);
        // The companion is positioned and drawn only when the outer node was enabled.
        if (drawn) {
            // The anchor is copied on every frame because LabelLayer never projects the companion
            // itself.
            pointLabel.setScreenPosition(getAnchor());
            pointLabel.draw(source, context);
        }

        return drawn;

    }

    @Override
    public final void onLabelClick() {
        final RoadRegulationLabelListener listener = clickListener;
        if (listener != null) {
            listener.onRoadRegulationLabelClick(this);
        }
    }

    @Override
    public final Bitmap createBitmap() {
        return DefaultMarkerImages.createBitmap(context.getResources().getDisplayMetrics().density);
    }

    @Override
    public final void reset() {
        // The companion's node is unloaded first, then this label's node and dirty flag.
        pointLabel.reset();
        super.reset();
    }

}
