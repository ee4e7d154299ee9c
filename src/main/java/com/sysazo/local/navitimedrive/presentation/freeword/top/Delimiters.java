package com.sysazo.local.navitimedrive.presentation.freeword.top;

/**
 * The separators that QueryUrlBuilder joins request values with, by key.
 */
public final class Delimiters {

    private Delimiters() {
    }

    public static String get(final int key) {
        switch (key) {
            case 2:
                // Between the entries of a list parameter (rsp1, detailmap).
                return ".";
            case 3:
                // Between a key and its value.
                return "=";
            case 5:
                // Between the parts of one value, e.g. a longitude and its latitude.
                return ",";
            case 6:
                // Inside an id, e.g. m_533945.
                return "_";
            case 7:
                // Between a key and its value inside a value, e.g. a spot's label voiceguide:false or a via
                // spot's index and its priority (indivpriority).
                return ":";
            default:
                throw new IllegalArgumentException("no delimiter for key " + key);
        }
    }
}
