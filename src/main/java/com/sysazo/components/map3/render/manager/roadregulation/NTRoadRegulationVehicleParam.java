package com.sysazo.components.map3.render.manager.roadregulation;

/**
 * 通行規制を決定するのに使用する車両情報. The condition keeps its own copy of what it is given.
 */
public class NTRoadRegulationVehicleParam {

    public NTRoadRegulationVehicleParam() {
    }

    /** A copy of param. */
    public NTRoadRegulationVehicleParam(NTRoadRegulationVehicleParam param) {
    }
}
