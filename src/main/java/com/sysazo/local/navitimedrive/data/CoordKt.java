/*
 * Holds one private int constant, INVALID_COORD, set to Integer.MAX_VALUE.
 */
package com.sysazo.local.navitimedrive.data;

public final class CoordKt {
    private static final int INVALID_COORD = Integer.MAX_VALUE;
}
