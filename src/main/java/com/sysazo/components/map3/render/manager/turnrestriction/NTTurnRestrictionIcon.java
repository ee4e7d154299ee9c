/*
 * Pairs a turn-restriction type with an image resource id; the icon group uses it to pick an image
 * for each restriction.
 */
package com.sysazo.components.map3.render.manager.turnrestriction;

import app.map.types.TurnRestriction;

public class NTTurnRestrictionIcon {

    /**
     * Id of -1 that the icon group returns when no icon matches.
     */
    public static final int RESOURCE_UNDEFINE = -1;
    private final TurnRestriction mTurnRestrictionType;
    private final int mResId;

    public NTTurnRestrictionIcon(TurnRestriction turnRestrictionType, int resId) {
        this.mTurnRestrictionType = turnRestrictionType;
        this.mResId = resId;
    }

    public int getImageResource() {
        return mResId;
    }

    public TurnRestriction getTurnRestrictionType() {
        return mTurnRestrictionType;
    }
}
