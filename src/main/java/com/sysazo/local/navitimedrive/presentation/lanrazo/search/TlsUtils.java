/*
 * Static lookups from small integer codes to fixed results, plus two string-building helpers.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.search;

public final class TlsUtils {
    /**
     * Maps 1, 2 and 3 to 3, 1 and 2. Any other input reaches throw null, which throws
     * NullPointerException.
     */
    public static int mapIndex(int i) {
        if (i == 1) {
            return 3;
        }
        if (i == 2) {
            return 1;
        }
        if (i == 3) {
            return 2;
        }
        throw null;
    }

    /**
     * Returns the same values as extendedSizeOf except for input 2, and throws
     * NullPointerException for codes outside 1 to 3.
     */
    public static int sizeOf(int i) {
        if (i == 1) {
            return 96;
        }
        if (i == 2) {
            return 384;
        }
        if (i == 3) {
            return -1;
        }
        throw null;
    }

    /**
     * Codes 1 to 5 name protocols from TLSv1.3 down to SSLv3. Other codes throw
     * NullPointerException.
     */
    public static String protocolName(int i) {
        if (i == 1) {
            return "TLSv1.3";
        }
        if (i == 2) {
            return "TLSv1.2";
        }
        if (i == 3) {
            return "TLSv1.1";
        }
        if (i == 4) {
            return "TLSv1";
        }
        if (i == 5) {
            return "SSLv3";
        }
        throw null;
    }

    public static int extendedSizeOf(int i) {
        if (i == 1) {
            return 96;
        }
        if (i == 2) {
            return 512;
        }
        if (i == 3) {
            return -1;
        }
        throw null;
    }

    /**
     * Returns a new builder with the five arguments concatenated in order, the int written in
     * decimal.
     */
    public static StringBuilder newStringBuilder(String str, String str2, String str3, int i, String str4) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(i);
        sb.append(str4);
        return sb;
    }

    /**
     * Appends into the caller's builder instead of creating one. A null string is appended as the
     * text null.
     */
    public static void appendAll(StringBuilder out, String first, String second, String third, String fourth) {
        out.append(first);
        out.append(second);
        out.append(third);
        out.append(fourth);
    }
}
