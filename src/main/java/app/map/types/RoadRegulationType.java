/*
 * Road regulation kinds, each paired with a lowercase string code, and fromCode maps such a code
 * back to its constant. All codes are distinct, so a lookup matches at most one constant. Any code
 * not listed, including null or empty, yields null rather than an exception, so callers must check
 * for null.
 */
package app.map.types;

import android.text.TextUtils;

public enum RoadRegulationType {
    /**
     * 通行止め
     */
    ROAD_CLOSED("closed"),
    /**
     * 進入禁止
     */
    NO_ENTRY("no_entry"),
    /**
     * 入口閉鎖
     */
    ENTRY_RAMP_CLOSED("entry_closed"),
    /**
     * 入口規制
     */
    ENTRY_RAMP_RESTRICTED("entry_restricted"),
    /**
     * 大型車通行止め
     */
    ROAD_CLOSE_LARGE_SIZE_CAR("large_car_closed"),
    /**
     * チェーン規制
     */
    CHAIN("chain"),
    /**
     * 片側交互通行
     */
    ONE_WAY_ALTERNATE("one_way_alternate"),
    /**
     * 対面通行
     */
    TWO_WAY_TRAFFIC("two_way_traffic"),
    /**
     * 車線規制
     */
    LANE_REGULATION("lane"),
    /**
     * 事故
     */
    ACCIDENT("accident"),
    /**
     * 故障車
     */
    DISABLED_VEHICLE("disabled_vehicle"),
    /**
     * 工事等
     */
    CONSTRUCTION_SITE("construction"),
    /**
     * 作業
     */
    WORK_OPERATION("work"),
    /**
     * 凍結
     */
    ICE_ROAD("ice_road"),
    /**
     * 落下物
     */
    TRAFFIC_OBSTACLE("obstacle"),
    /**
     * 火災
     */
    FIRE("fire"),
    /**
     * 出口閉鎖
     */
    EXIT_CLOSED("exit_closed");

    public final String code;

    RoadRegulationType(String code) {
        this.code = code;
    }

    /**
     * Exact, case-sensitive match: fromCode("lane") returns LANE_REGULATION, while "LANE" returns
     * null, as does "road_closed" because ROAD_CLOSED's code is "closed".
     */
    public static RoadRegulationType fromCode(String code) {
        // TextUtils.isEmpty is true for both null and "", so both return here before the loop
        // runs.
        if (TextUtils.isEmpty(code)) {
            return null;
        }
        // Linear scan over a fresh values() array of 17 constants on each call.
        for (RoadRegulationType type : RoadRegulationType.values()) {
            if (TextUtils.equals(code, type.code)) {
                return type;
            }
        }
        return null;
    }
}
