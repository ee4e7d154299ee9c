/*
 * Joins a prefix, the string form of a SimpleTypeMarker and a suffix into a new StringBuilder.
 */
package com.sysazo.local.navitimedrive.presentation.setting.voicecontrol;

import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;

public final class TextAppender {

    /**
     * Appends in order using StringBuilder.append, so a null marker or string shows up as the text
     * "null".
     */
    public static StringBuilder appendWithMarker(String prefix, SimpleTypeMarker marker, String suffix) {
        return new StringBuilder().append(prefix).append(marker).append(suffix);
    }
}
