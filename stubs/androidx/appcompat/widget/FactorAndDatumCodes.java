// Stand-in for two helpers that the built code calls in one class: one gives the wire text of an
// int-coded constant (the reroute's change factors, codes 1 to 3); the constants' texts are not kept
// in the sources, so that text is the code itself. The other gives the GPS log header's datum code.
package androidx.appcompat.widget;

public final class FactorAndDatumCodes {
    private FactorAndDatumCodes() {
    }

    public static String factorText(int code) {
        return String.valueOf(code);
    }

    /** The GPS log header's datum code of an int-coded constant; the table is not kept, so it is the code. */
    public static byte datumCode(int code) {
        return (byte) code;
    }
}
