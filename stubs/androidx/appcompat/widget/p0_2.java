// Stand-in for the helpers that the code shrinker outlined under this name: one joins four strings,
// one gives the wire text of an int-coded constant (the reroute's change factors, codes 1 to 3); the
// constants' texts are not kept in the sources, so that text is the code itself.
package androidx.appcompat.widget;

public final class p0_2 {
    private p0_2() {
    }

    public static String b(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String f(int code) {
        return String.valueOf(code);
    }

    /** The GPS log header's datum code of an int-coded constant; the table is not kept, so it is the code. */
    public static byte a(int code) {
        return (byte) code;
    }
}
