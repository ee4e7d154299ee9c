// Stand-in for the helpers that the code shrinker outlined under this name: a string join, and the
// unit suffix and size of the scale bar's distance units (1 metres, 2 kilometres; base unit metres).
package android.support.v4.media;

public final class b_2 {
    private b_2() {
    }

    public static String e(String text, Object value) {
        return text + value;
    }

    /** The suffix printed after a distance in the unit. */
    public static String b(int unit) {
        if (unit == 1) {
            return "m";
        }
        if (unit == 2) {
            return "km";
        }
        throw null;
    }

    /** Metres in one of the unit. */
    public static double c(int unit) {
        if (unit == 1) {
            return 1.0d;
        }
        if (unit == 2) {
            return 1000.0d;
        }
        throw null;
    }
}
