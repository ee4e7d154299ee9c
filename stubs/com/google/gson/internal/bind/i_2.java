// Stand-in for the string-building helper that the code shrinker outlined under this name: it only
// ends a message with a class name and a text.
package com.google.gson.internal.bind;

public final class i_2 {
    private i_2() {
    }

    public static String a(Class<?> type, StringBuilder builder, String text) {
        return builder.append(type.getName()).append(text).toString();
    }
}
