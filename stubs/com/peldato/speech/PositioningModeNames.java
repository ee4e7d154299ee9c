// Stand-in for the helper that gives the name of the positioning mode (1 to 4: car, walk, bicycle, bike, as
// NTNvPositioning.setTransportMode numbers them) that the native positioning loads its data for.
package com.peldato.speech;

public final class PositioningModeNames {
    private PositioningModeNames() {
    }

    public static String nameOf(int positioningMode) {
        switch (positioningMode) {
            case 1:
                return "car";
            case 2:
                return "walk";
            case 3:
                return "bicycle";
            case 4:
                return "bike";
            default:
                throw new IllegalArgumentException("positioning mode " + positioningMode);
        }
    }
}
