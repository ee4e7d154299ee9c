package com.sysazo.components.map3.render.manager.turnrestriction.data;

import com.sysazo.components.map3.options.access.loader.common.value.mapspot.parse.NTMapSpotParseCarRegulation;

/**
 * The vehicle condition of one out-link restriction (height, width, length, weight and car types),
 * as parsed.
 */
public class NTTurnRestrictionOutLinkRestrictionCarData {

    public final NTMapSpotParseCarRegulation limitedCar;

    public NTTurnRestrictionOutLinkRestrictionCarData(NTMapSpotParseCarRegulation limitedCar) {
        this.limitedCar = limitedCar;
    }
}
