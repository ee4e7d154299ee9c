/*
 * Holds one pair of regulation line color parameters for day and one for night, and picks between
 * them by ColorScheme. Both parameters are set in the constructor, and the class has no setters.
 */
package com.sysazo.components.map3.render.manager.trafficinfo;

import app.map.types.ColorScheme;

public class NTTrafficRegulationLineColor {

    /**
     * デイモード設定
     */
    private NTTrafficRegulationLineColorParam mDayLineColorParam;

    /**
     * ナイトモード設定
     */
    private NTTrafficRegulationLineColorParam mNightLineColorParam;

    public NTTrafficRegulationLineColor(final NTTrafficRegulationLineColorParam commonLineColorParam) {
        // Passes the same object for both day and night, so the color scheme has no effect on
        // which one is returned.
        this(commonLineColorParam, commonLineColorParam);
    }

    public NTTrafficRegulationLineColor(
            NTTrafficRegulationLineColorParam dayLineColorParam,
            NTTrafficRegulationLineColorParam nightLineColorParam) {
        mDayLineColorParam = dayLineColorParam;
        mNightLineColorParam = nightLineColorParam;
    }

    /**
     * デフォルトの線色を生成する
     * @return デフォルトの線色
     */
    public static NTTrafficRegulationLineColor createDefaultLineColor() {
        // Day and night are built with identical values, so the default looks the same in both
        // schemes.
        NTTrafficRegulationLineColorParam dayLineColorParam = new NTTrafficRegulationLineColorParam(0x282828, 0xFFFFFF);
        NTTrafficRegulationLineColorParam nightLineColorParam = new NTTrafficRegulationLineColorParam(0x282828, 0xFFFFFF);
        return new NTTrafficRegulationLineColor(dayLineColorParam, nightLineColorParam);
    }

    /**
     * ColorSchemeに対応した色を取得する。
     * @param colorScheme カラースキーム
     * @return デイ・ナイトいずれかの色
     */
    public NTTrafficRegulationLineColorParam getLineColorParam(final ColorScheme colorScheme) {
        NTTrafficRegulationLineColorParam colorParam;
        // Only DAY selects the day parameters. Every other scheme, and null, falls through to the
        // night parameters.
        if (colorScheme == ColorScheme.DAY) {
            colorParam = mDayLineColorParam;
        } else {
            colorParam = mNightLineColorParam;
        }
        return colorParam;
    }

    public NTTrafficRegulationLineColorParam getDayLineColorParam() {
        return mDayLineColorParam;
    }

    public NTTrafficRegulationLineColorParam getNightLineColorParam() {
        return mNightLineColorParam;
    }

}
