/*
 * Immutable choice of a highway entrance or exit by location ID and type; the type's getValue
 * gives 0 for entrance and 1 for exit.
 */
package com.sysazo.components.routesearch.route;

import java.io.Serializable;

/**
 * 高速道路の出入口地点の指定.
 */
public class NTHighwayPointData implements Serializable {

    /** 出入口の種別 */
    public enum HighwayPointType {
        /** 入口 */
        IC_IN(0),
        /** 出口 */
        IC_OUT(1);

        private final int value;

        HighwayPointType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private final int locationId;
    private final HighwayPointType type;

    /**
     * @param locationId 出入口（IC）のID
     * @param type       入口か出口か
     */
    public NTHighwayPointData(int locationId, HighwayPointType type) {
        this.locationId = locationId;
        this.type = type;
    }

    public NTHighwayPointData(NTHighwayPointData source) {
        // Copies both fields from source. The type is an enum constant, so sharing it is the same
        // as copying it, and a null source throws NullPointerException.
        this(source.locationId, source.type);
    }

    public int getLocationId() {
        return locationId;
    }

    public HighwayPointType getType() {
        return type;
    }
}
