/*
 * Appends the class's full name to the builder and returns all of the builder's contents as a
 * string.
 */
package com.sysazo.local.navitimedrive.presentation.address.lower;

public final class ClassNameAppender {
    public static String appendClassName(Class clazz, StringBuilder sb) {
        sb.append(clazz.getName());
        return sb.toString();
    }
}
