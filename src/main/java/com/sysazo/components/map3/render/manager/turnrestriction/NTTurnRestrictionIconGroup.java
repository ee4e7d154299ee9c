/*
 * Maps each turn-restriction type to at most one icon and resolves an in-link's icon type to an
 * image resource id.
 */
package com.sysazo.components.map3.render.manager.turnrestriction;

import com.sysazo.components.map3.render.manager.turnrestriction.data.NTTurnRestrictionInLinkData;

import java.util.HashMap;
import java.util.Map;

import app.map.types.TurnRestriction;

public class NTTurnRestrictionIconGroup {

    private final Map<TurnRestriction, NTTurnRestrictionIcon> mIconMap;

    public NTTurnRestrictionIconGroup() {
        mIconMap = new HashMap<TurnRestriction, NTTurnRestrictionIcon>();
    }

    /**
     * Falls back to the GENERAL icon when the link's type has no entry, and to RESOURCE_UNDEFINE
     * (-1) when GENERAL is missing too.
     */
    public int getImageResource(NTTurnRestrictionInLinkData linkData) {
        final NTTurnRestrictionIcon icon = mIconMap.get(linkData.getIconType());
        if (icon == null) {
            final NTTurnRestrictionIcon generalIcon = mIconMap.get(TurnRestriction.GENERAL);
            return generalIcon != null ? generalIcon.getImageResource() : NTTurnRestrictionIcon.RESOURCE_UNDEFINE;
        }
        return icon.getImageResource();
    }

    public void addIcon(NTTurnRestrictionIcon icon) {
        // An icon whose type is already present replaces the earlier one.
        mIconMap.put(icon.getTurnRestrictionType(), icon);
    }

    public void clearIcon() {
        mIconMap.clear();
    }

    public boolean hasIconType(TurnRestriction key) {
        if (mIconMap.containsKey(key)) {
            return true;
        }
        return false;
    }

}
