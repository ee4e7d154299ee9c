package com.sysazo.components.map3.render.manager.trafficinfo;

/**
 * 渋滞線の色 (RGB) of one road class and one day/night scheme: one color for each congestion
 * level, and the background (outline) color.
 */
public final class NTTrafficCongestionLineColorParam {

    /** 大渋滞の色 */
    public final int superCongestionColor;

    /** 渋滞の色 */
    public final int congestionColor;

    /** 混雑の色 */
    public final int jamColor;

    /** 詳細渋滞の色 */
    public final int fineColor;

    /** 背景（縁取り）の色 */
    public final int backgroundColor;

    public NTTrafficCongestionLineColorParam(int superCongestionColor, int congestionColor, int jamColor,
                                             int fineColor, int backgroundColor) {
        this.superCongestionColor = superCongestionColor;
        this.congestionColor = congestionColor;
        this.jamColor = jamColor;
        this.fineColor = fineColor;
        this.backgroundColor = backgroundColor;
    }
}
