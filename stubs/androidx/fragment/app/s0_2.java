// Stand-in for the helper that the code shrinker outlined under this name: it gives the wire text of
// an int-coded constant (the reroute's change reasons, codes 1 to 3). The constants' texts are not
// kept in the sources, so the text is the code itself.
package androidx.fragment.app;

public final class s0_2 {
    private s0_2() {
    }

    public static String f(int code) {
        return String.valueOf(code);
    }

    /** The GPS log header's device-type code of an int-coded constant; the table is not kept, so it is the code. */
    public static byte d(int code) {
        return (byte) code;
    }
}
