// Stand-in for the scale bar's distance units (1 metres, 2 kilometres; base unit metres): the unit
// suffix and size of a unit code.
package android.support.v4.media;

public final class DistanceUnits {
    private DistanceUnits() {
    }

    /** The suffix printed after a distance in the unit. */
    public static String suffix(int unit) {
        if (unit == 1) {
            return "m";
        }
        if (unit == 2) {
            return "km";
        }
        throw null;
    }

    /** Metres in one of the unit. */
    public static double metres(int unit) {
        if (unit == 1) {
            return 1.0d;
        }
        if (unit == 2) {
            return 1000.0d;
        }
        throw null;
    }
}
