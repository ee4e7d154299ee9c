package com.sysazo.components.map3.render.manager.turnrestriction;

/**
 * 右左折禁止を決定するのに使用する車両情報. The condition keeps its own copy of what it is given.
 */
public class NTTurnRestrictionVehicleParam {

    public NTTurnRestrictionVehicleParam() {
    }

    /** A copy of param. */
    public NTTurnRestrictionVehicleParam(NTTurnRestrictionVehicleParam param) {
    }
}
