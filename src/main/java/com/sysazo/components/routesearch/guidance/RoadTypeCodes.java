package com.sysazo.components.routesearch.guidance;

/**
 * The GPS log's byte code of a road type (its 1-based ordinal). The table of the codes is not kept in
 * the sources, so the code is the ordinal itself.
 */
public final class RoadTypeCodes {

    private RoadTypeCodes() {
    }

    public static byte gpsLogCode(int roadType) {
        return (byte) roadType;
    }
}
