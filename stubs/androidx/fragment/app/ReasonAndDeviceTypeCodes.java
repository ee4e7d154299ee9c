// Stand-in for two helpers that the built code calls in one class: one gives the wire text of an
// int-coded constant (the reroute's change reasons, codes 1 to 3). The constants' texts are not kept in
// the sources, so the text is the code itself. The other gives the GPS log header's device-type code.
package androidx.fragment.app;

public final class ReasonAndDeviceTypeCodes {
    private ReasonAndDeviceTypeCodes() {
    }

    public static String reasonText(int code) {
        return String.valueOf(code);
    }

    /** The GPS log header's device-type code of an int-coded constant; the table is not kept, so it is the code. */
    public static byte deviceTypeCode(int code) {
        return (byte) code;
    }
}
