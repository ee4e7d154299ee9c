/*
 * Label for a defined regulation entry that carries the entry's data and passes clicks to an
 * optional listener. Its fallback image is the default marker, and its render, draw and reset
 * overrides only delegate to MapLabel.
 */
package app.label;

import android.content.Context;
import android.graphics.Bitmap;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.manager.definedregulation.NTDefinedRegulationData;

import app.map.draw.RenderContext;
import marker.DefaultMarkerImages;

public final class RegulationLabel extends MapLabel {

    public interface RegulationLabelListener {
        void onClickRegulationLabel(RegulationLabel label);
    }

    public final NTDefinedRegulationData regulationData;
    public RegulationLabelListener clickListener;

    public RegulationLabel(Context context, NTGeoLocation location, NTDefinedRegulationData regulationData) {
        super(context);

        this.regulationData = regulationData;

        // The host is still null here, so these setters' change notices go nowhere. The label
        // starts INVISIBLE, which LabelLayer shows only on the current floor.
        setLocation(location);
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
        // The field is read once into a local, so a concurrent change cannot null it between the
        // check and the call.
        final RegulationLabelListener listener = clickListener;
        if (listener != null) {
            listener.onClickRegulationLabel(this);
        }
    }

    @Override
    public final Bitmap createBitmap() {
        return DefaultMarkerImages.createBitmap(context.getResources().getDisplayMetrics().density);
    }

    @Override
    public final void reset() {
        super.reset();
    }

}
