package com.sysazo.components.routesearch.guidance;

/**
 * The helper that the code shrinker outlined under this name: the GPS log's byte code of a road type
 * (its 1-based ordinal). The table of the codes is not kept in the sources, so the code is the
 * ordinal itself.
 */
public final class q_2 {

    private q_2() {
    }

    public static byte b(int roadType) {
        return (byte) roadType;
    }
}
