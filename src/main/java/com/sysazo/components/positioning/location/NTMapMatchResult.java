package com.sysazo.components.positioning.location;

/**
 * The map-matching part of a positioning result, which the native positioning fills into
 * NTPositioningData together with the rest of the result.
 */
public final class NTMapMatchResult {

    /** The point the fix was matched to. */
    public static final class MatchingPoint {
        /** The fix's own altitude in metres, before matching; NaN when unknown. */
        public float rawAltitude = Float.NaN;

        public float getRawAltitude() {
            return rawAltitude;
        }
    }

    public MatchingPoint matchingPoint = new MatchingPoint();

    public MatchingPoint getMatchingPoint() {
        return matchingPoint;
    }
}
