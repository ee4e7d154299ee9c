package logholder;

import android.content.Context;

import callback.FollowMode;
import valrorio.PositioningLogController;

/**
 * The positioning log target that the app gives the positioning manager (its contextHolder's
 * logTarget): it makes and holds the positioning log controller of the context.
 */
public final class PositioningLogHolder extends FollowMode {
    public final Object controller;

    public PositioningLogHolder(Context context) {
        super(new PositioningLogController(context));
        this.controller = value;
    }
}
