// Stand-in for the helper that the code shrinker outlined under this name: it gives the name of the
// positioning mode (1 to 4: car, walk, bicycle, bike, as NTNvPositioning.setTransportMode numbers them)
// that the native positioning loads its data for.
package com.peldato.speech;

public final class a_2 {
    private a_2() {
    }

    public static String b(int positioningMode) {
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
