/*
 * Road width label that pairs its own marker with a companion PointLabel, both placed at the
 * feature's coordinate. LabelLayer knows only the outer label, so render, draw and reset pass
 * through to the companion. Each successful draw moves the companion to the outer label's screen
 * anchor and draws it there. Both labels start INVISIBLE and the companion starts disabled.
 */
package app.label;

import android.content.Context;
import android.graphics.Bitmap;

import com.sysazo.components.map3.options.access.loader.common.value.roadwidth.parse.NTRoadWidthMultiPointFeature;
import com.sysazo.components.map3.render.manager.roadwidth.NTRoadWidthData;

import app.map.draw.RenderContext;
import marker.DefaultMarkerImages;

public final class RoadWidthLabel extends MapLabel {

    public interface RoadWidthLabelListener {
        void onRoadWidthLabelClick(RoadWidthLabel label);
    }

    public final PointLabel pointLabel;
    public final NTRoadWidthData widthData;
    public RoadWidthLabelListener clickListener;

    public RoadWidthLabel(Context context, NTRoadWidthMultiPointFeature edgeFeature) {
        super(context);

        // The width data is built from the feature's properties.
        this.widthData = new NTRoadWidthData(edgeFeature.getProperty());
        this.pointLabel = new PointLabel(context);
        // Unless its node is enabled later, MapLabel.draw returns false for the companion without
        // drawing anything.
        this.pointLabel.setEnabled(false);

        setLocation(edgeFeature.getCoordinate());
        this.pointLabel.setLocation(edgeFeature.getCoordinate());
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
        final RoadWidthLabelListener listener = clickListener;
        if (listener != null) {
            listener.onRoadWidthLabelClick(this);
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
