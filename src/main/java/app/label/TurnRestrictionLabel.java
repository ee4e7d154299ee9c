/*
 * Turn restriction label placed at the data's icon coordinate. It keeps VISIBLE, so LabelLayer
 * shows it off the current floor too, and clicks go to an optional listener.
 */
package app.label;

import android.content.Context;
import android.graphics.Bitmap;

import com.sysazo.components.map3.render.manager.turnrestriction.data.NTTurnRestrictionInLinkData;

public final class TurnRestrictionLabel extends MapLabel {

    public interface TurnRestrictionLabelListener {
        void onTurnRestrictionLabelClick(TurnRestrictionLabel label);
    }
    public final NTTurnRestrictionInLinkData turnRestrictionData;
    public TurnRestrictionLabelListener clickListener;

    public TurnRestrictionLabel(Context context, NTTurnRestrictionInLinkData turnRestrictionData) {
        super(context);

        this.turnRestrictionData = turnRestrictionData;

        setLocation(turnRestrictionData.getIconCoord());
    }

    @Override
    public final void onLabelClick() {
        if (clickListener != null) {
            clickListener.onTurnRestrictionLabelClick(this);
        }
    }

    @Override
    public final Bitmap createBitmap() {
        // Returns null, so an icon must be set with setIcon or setIconResource before drawing.
        // Otherwise MapLabel.draw builds a texture from this null and recycles it.
        return null;
    }
}
