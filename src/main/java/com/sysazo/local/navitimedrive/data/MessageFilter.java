/*
 * Static helpers that fill maps and string builders, plus a shared INSTANCE.
 */
package com.sysazo.local.navitimedrive.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MessageFilter {
    public static final MessageFilter INSTANCE = new MessageFilter();

    /**
     * Stores a new empty list under key, replacing any earlier entry, and returns it.
     */
    public static ArrayList putNewList(Map map, Object key) {
        ArrayList list = new ArrayList<>();
        map.put(key, list);
        return list;
    }

    /**
     * Puts four pairs in order, so if keys repeat the later value wins; the first value comes
     * before its key.
     */
    public static void putFour(int value, HashMap map, String key, int value1, String key1, int value2, String key2, int value3, String key3) {
        map.put(key, value);
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
    }

    /**
     * Appends each list's toString form, joined by separator and ended by suffix.
     */
    public static void appendLists(StringBuilder builder, List list, String separator, List list1, String suffix) {
        builder.append(list);
        builder.append(separator);
        builder.append(list1);
        builder.append(suffix);
    }
}
