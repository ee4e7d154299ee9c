package com.sysazo.components.map3.render.manager.trafficinfo.tool;

/**
 * 渋滞線の太さとずらし量 (pixels) at one zoom: inner and outer widths of ordinary and express
 * roads, their side offsets and how much the offsets change up to the next zoom step, and the
 * dash intervals of dashed lines.
 */
public final class NTTrafficCongestionLineSizeParam {
    public float ordinaryInWidth;
    public float ordinaryOutWidth;
    public float expressInWidth;
    public float expressOutWidth;
    public float ordinaryOffset;
    public float ordinaryVariation;
    public float expressOffset;
    public float expressVariation;
    public float[] dashIntervals;
}
