package com.sysazo.components.mobilevision.ar;

/**
 * The road category of an AR link, held in NTArLink as its int code. The sources name only
 * UNKNOWN, the category of a code that matches no other.
 */
public enum RoadCategory {
    UNKNOWN(0);

    public final int code;

    RoadCategory(int code) {
        this.code = code;
    }
}
