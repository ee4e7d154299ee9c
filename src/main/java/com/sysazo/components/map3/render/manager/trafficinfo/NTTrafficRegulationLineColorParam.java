package com.sysazo.components.map3.render.manager.trafficinfo;

/**
 * 規制線の色 (RGB) of one day/night scheme: the line color and the background (outline) color.
 */
public final class NTTrafficRegulationLineColorParam {

    /** 線の色 */
    public final int baseColor;

    /** 背景（縁取り）の色 */
    public final int backgroundColor;

    public NTTrafficRegulationLineColorParam(int baseColor, int backgroundColor) {
        this.baseColor = baseColor;
        this.backgroundColor = backgroundColor;
    }
}
